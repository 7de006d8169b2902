package interceptors;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor of the Google Places client. When the system property weather.baseUrl is set, every
 * request goes to that scheme, host and port instead, with its path and query unchanged.
 */
public final class FirstClientInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(redirect(chain.request()));
    }

    static Request redirect(Request request) {
        String base = System.getProperty("weather.baseUrl");
        HttpUrl target = base == null || base.isEmpty() ? null : HttpUrl.parse(base);
        if (target == null) {
            return request;
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return request.newBuilder().url(url).build();
    }
}
