package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.elrino.weatherapero.network.LocationAPI;


import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LocationApiFactory implements Provider {
    public final NetworkModule module;
    public final Provider retrofitProvider;


    public LocationApiFactory(NetworkModule module, Provider retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder)this.retrofitProvider.get();
        // Called only to throw NullPointerException on a null module.
        this.module.getClass();
        Intrinsics.checkNotNullParameter((Object)builder, "retrofit");
        // Uses the geo path rather than data/2.5. Retrofit requires the trailing '/'.
        Object api = builder.baseUrl("https://api.openweathermap.org/geo/1.0/").build().create(LocationAPI.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.baseUrl(BuildCo\u2026(LocationAPI::class.java)");
        return (LocationAPI)api;
    }
}
