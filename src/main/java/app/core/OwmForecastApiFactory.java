/*
 * Creates the OwmForecastApi client on each get(). It uses the same pro host and data 2.5 path as
 * ClimateAPI, but because each factory calls build(), the two never share a Retrofit instance.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.elrino.weatherapero.network.OwmForecastApi;


import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OwmForecastApiFactory implements Provider {
    public final NetworkModule module;
    public final Provider retrofitProvider;


    public OwmForecastApiFactory(NetworkModule module, Provider retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder)this.retrofitProvider.get();
        // A null module makes this throw NullPointerException; there is no other use of it.
        this.module.getClass();
        Intrinsics.checkNotNullParameter((Object)builder, "retrofit");
        Object api = builder.baseUrl("https://pro.openweathermap.org/data/2.5/").build().create(OwmForecastApi.class);
        // Rejects a null from create(); the message text only labels the exception.
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.baseUrl(BuildCo\u2026mForecastApi::class.java)");
        return (OwmForecastApi)api;
    }
}
