/*
 * Supplies the WeatherAPI service: get() takes a Retrofit.Builder from the injected provider, sets
 * the OpenWeatherMap base URL on it, builds it and creates the API interface, with a null result
 * rejected by Preconditions.
 */
package core;

import com.elrino.weatherapero.network.WeatherAPI;

import app.core.NetworkModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryProviderFactory implements Provider {
    public final NetworkModule module;
    public final Provider retrofitProvider;

    public RepositoryProviderFactory(NetworkModule module, Provider retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit.Builder builder = (Retrofit.Builder) this.retrofitProvider.get();
        // getClass() throws NullPointerException when module is null; its result is otherwise
        // unused.
        this.module.getClass();
        return Preconditions.checkNotNullFromProvides(
                builder.baseUrl("https://api.openweathermap.org/data/2.5/").build().create(WeatherAPI.class));
    }
}
