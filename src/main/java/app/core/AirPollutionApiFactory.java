/*
 * Supplies the AirPollutionApi client. get() takes a Retrofit.Builder from the injected provider,
 * sets the data 2.5 base URL on the api host, builds a Retrofit and creates the interface proxy.
 * Nothing is cached, so every get() produces a new Retrofit and a new proxy.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.elrino.weatherapero.network.AirPollutionApi;


import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AirPollutionApiFactory implements Provider {
    public final NetworkModule module;
    public final Provider retrofitProvider;


    public AirPollutionApiFactory(NetworkModule module, Provider retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder)this.retrofitProvider.get();
        // getClass() acts only as a null check: it throws NullPointerException when the module is
        // null and has no other effect.
        this.module.getClass();
        Intrinsics.checkNotNullParameter((Object)builder, "retrofit");
        Object api = builder.baseUrl("https://api.openweathermap.org/data/2.5/").build().create(AirPollutionApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.baseUrl(BuildCo\u2026PollutionApi::class.java)");
        return (AirPollutionApi)api;
    }
}
