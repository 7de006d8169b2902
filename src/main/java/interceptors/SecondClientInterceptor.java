package interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Application interceptor of the weather HTTP client, where an API key would be added. The code holds no key
 * for these APIs, so the request goes on unchanged.
 */
public final class SecondClientInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
