/*
 * Supplies the ClimateAPI client by setting a base URL on the provided builder and creating the
 * interface, once per get(). It uses the pro host, unlike AirPollutionApiFactory, with the same
 * data 2.5 path.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.elrino.weatherapero.network.ClimateAPI;


import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ClimateApiFactory implements Provider {
    public final NetworkModule module;
    public final Provider retrofitProvider;


    public ClimateApiFactory(NetworkModule module, Provider retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder)this.retrofitProvider.get();
        this.module.getClass();
        // Fails at once with a NullPointerException naming retrofit if the provider yielded null.
        Intrinsics.checkNotNullParameter((Object)builder, "retrofit");
        Object api = builder.baseUrl("https://pro.openweathermap.org/data/2.5/").build().create(ClimateAPI.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.baseUrl(BuildCo\u2026e(ClimateAPI::class.java)");
        return (ClimateAPI)api;
    }
}
