/*
 * Same pattern as PlacesApiFactory, but for PlacesNewAPI against the separate Places host root.
 * Each get() builds a fresh Retrofit from the provided builder and returns the proxy.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.elrino.weatherapero.network.PlacesNewAPI;


import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PlacesNewApiFactory implements Provider {
    public final NetworkModule module;
    public final Provider retrofitProvider;


    public PlacesNewApiFactory(NetworkModule module, Provider retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder)this.retrofitProvider.get();
        this.module.getClass();
        Intrinsics.checkNotNullParameter((Object)builder, "retrofit");
        // baseUrl sets the URL on the builder it is called on; build() then fixes that URL into
        // the new Retrofit.
        Object api = builder.baseUrl("https://places.googleapis.com/").build().create(PlacesNewAPI.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.baseUrl(BuildCo\u2026PlacesNewAPI::class.java)");
        return (PlacesNewAPI)api;
    }
}
