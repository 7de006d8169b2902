/*
 * Creates the PlacesAPI client for the Google Maps web host. Unlike the weather factories, the
 * base URL is only the host root, so the interface's own relative paths carry the full route.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.elrino.weatherapero.network.PlacesAPI;


import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PlacesApiFactory implements Provider {
    public final NetworkModule module;
    public final Provider retrofitProvider;

    public PlacesApiFactory(NetworkModule module, Provider retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder)this.retrofitProvider.get();
        this.module.getClass();
        // Throws NullPointerException naming retrofit if the provider returned null, before any
        // URL is set.
        Intrinsics.checkNotNullParameter((Object)builder, "retrofit");
        Object api = builder.baseUrl("https://maps.googleapis.com/").build().create(PlacesAPI.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.baseUrl(BuildCo\u2026te(PlacesAPI::class.java)");
        return (PlacesAPI)api;
    }
}
