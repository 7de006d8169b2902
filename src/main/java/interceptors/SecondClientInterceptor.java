package interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Interceptor of the OpenWeatherMap client. When the system property weather.baseUrl is set, every
 * request goes to that scheme, host and port instead, with its path and query unchanged.
 */
public final class SecondClientInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(FirstClientInterceptor.redirect(chain.request()));
    }
}
