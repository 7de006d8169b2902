/*
 * Creates the OwmOneCallApi client on each get() from the provided builder. It uses the same api
 * host and data 2.5 base URL as AirPollutionApiFactory.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.elrino.weatherapero.network.OwmOneCallApi;


import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OwmOneCallApiFactory implements Provider {
    public final NetworkModule module;
    public final Provider retrofitProvider;


    public OwmOneCallApiFactory(NetworkModule module, Provider retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        // The builder is fetched from the provider on every call rather than held, so each get()
        // uses whatever the provider returns at that moment.
        Retrofit.Builder builder = (Retrofit.Builder)this.retrofitProvider.get();
        this.module.getClass();
        Intrinsics.checkNotNullParameter((Object)builder, "retrofit");
        Object api = builder.baseUrl("https://api.openweathermap.org/data/2.5/").build().create(OwmOneCallApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.baseUrl(BuildCo\u2026wmOneCallApi::class.java)");
        return (OwmOneCallApi)api;
    }
}
