/*
 * By kind, builds a Moshi instance with Kotlin reflection support, builds one of two OkHttp
 * clients, or returns a read-only view of a map given at construction. The two clients share a
 * Stetho network interceptor, a logging interceptor and one-minute read and write timeouts, and
 * differ only in the last application interceptor. createClient() switches on the same kind field
 * as get(). Called directly with kind 0, it builds the second client; with kind 3, its
 * NetworkModule cast throws. No result is cached except that the map view is built once in the
 * constructor.
 */
package app.core;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import javax.inject.Provider;

import interceptors.FirstClientInterceptor;
import interceptors.SecondClientInterceptor;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import dagger.internal.Preconditions;

public final class HttpClientFactory implements Provider {
    /** 0: registry, 1 and 2: HTTP clients, 3: the wrapped map. */
    public int kind;
    /**
     * The NetworkModule for kinds 0 to 2, or the unmodifiable map for kind 3.
     */
    public final Object instance;
    
    @Override
    public final Object get() {
        switch(this.kind) {
            case 0:
            {
               ((NetworkModule)this.instance).getClass();
               Moshi.Builder builder = new Moshi.Builder();
               // Adds reflection-based adapters for Kotlin classes, so classes without their own
               // adapters can still be read and written.
               builder.add(new KotlinJsonAdapterFactory());
               return builder.build();
            }
            case 1:
                return createClient();
            // Kinds 1 and 2 both delegate, and createClient() switches on kind again to pick the
            // interceptor.
            case 2:
                return createClient();
            default:
                // Reached by kind 3 and by any kind above 2, which then need instance to hold the
                // map.
                return (Map)this.instance;
        }
    }
    
    public HttpClientFactory(NetworkModule module, int kind) {
        this.kind = kind;
        this.instance = module;
    }
    
    public final OkHttpClient createClient() {
        OkHttpClient client;
        switch(this.kind) {
         case 1:
         {
             NetworkModule module = (NetworkModule)this.instance;
             module.getClass();
             // Stetho is a network interceptor, so it sees the request as sent. Logging and
             // FirstClientInterceptor are application interceptors and run in the order added. The
             // logging interceptor is left at its default level.
             client = (new OkHttpClient.Builder()).addNetworkInterceptor(new StethoInterceptor()).addInterceptor(new HttpLoggingInterceptor()).addInterceptor(new FirstClientInterceptor()).readTimeout(1L, TimeUnit.MINUTES).writeTimeout(1L, TimeUnit.MINUTES).build();
             Preconditions.checkNotNullFromProvides(client);
             return client;
         }
         default:
         {
             NetworkModule module = (NetworkModule)this.instance;
             module.getClass();
             // Same setup as case 1, except that SecondClientInterceptor takes the place of
             // FirstClientInterceptor.
             client = (new OkHttpClient.Builder()).addNetworkInterceptor(new StethoInterceptor()).addInterceptor(new HttpLoggingInterceptor()).addInterceptor(new SecondClientInterceptor()).readTimeout(1L, TimeUnit.MINUTES).writeTimeout(1L, TimeUnit.MINUTES).build();
             Preconditions.checkNotNullFromProvides(client);
             return client;
         }
        }
    }
    
    /**
     * Wraps the map as kind 3; the delegated constructor ignores its int argument.
     */
    public HttpClientFactory(LinkedHashMap instance) {
        this(instance, 0);
    }

    public HttpClientFactory(LinkedHashMap instance, int marker) {
        this.kind = 3;
        // unmodifiableMap wraps rather than copies, so later changes to the passed LinkedHashMap
        // show through the view.
        this.instance = Collections.unmodifiableMap((Map)instance);
    }
}
