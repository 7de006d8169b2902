/*
 * get builds a new Retrofit.Builder on every call and takes Moshi and the OkHttpClient from their
 * providers at that moment. Unlike CurrentWeatherApiFactory, it also adds
 * ApiResponseCallAdapterFactory.
 */
package core;

import com.squareup.moshi.Moshi;

import app.core.NetworkModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import response.ApiResponseCallAdapterFactory;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The Retrofit.Builder the OpenWeatherMap API factories start from: Moshi converter and the
 * OpenWeatherMap HTTP client. Each API factory sets its own base URL.
 */
public final class PreferencesFactory implements Provider {
    public final NetworkModule module;
    public final Provider moshiProvider;
    public final Provider clientProvider;

    public PreferencesFactory(NetworkModule module, Provider moshiProvider, Provider clientProvider) {
        this.module = module;
        this.moshiProvider = moshiProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        // Throws NullPointerException here when module is null, before anything is built.
        this.module.getClass();
        // The casts throw ClassCastException if a provider yields another type.
        Retrofit.Builder builder = new Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create((Moshi) this.moshiProvider.get()))
                .addCallAdapterFactory(new ApiResponseCallAdapterFactory())
                .client((OkHttpClient) this.clientProvider.get());
        // Dagger's check throws on null; a newly built builder is never null, so it is returned
        // unchanged.
        return Preconditions.checkNotNullFromProvides(builder);
    }
}
