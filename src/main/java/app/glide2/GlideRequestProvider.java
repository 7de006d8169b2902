/*
 * Exposes a DispatchingAndroidInjector through a single getter.
 */
package app.glide2;

import dagger.android.DispatchingAndroidInjector;

public interface GlideRequestProvider {
    DispatchingAndroidInjector getRequestBuilder();
}
