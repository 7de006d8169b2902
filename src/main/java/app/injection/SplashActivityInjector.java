/*
 * Fills a SplashActivity's injector map and view-model factory from the shared component by direct
 * field assignment, so both fields must stay public.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import injection.AppComponent;

import com.elrino.weatherapero.ui.splash.SplashActivity;

public final class SplashActivityInjector implements AndroidInjector {

    public final AppComponent component;
    public SplashActivityInjector(AppComponent component) {
        this.component = component;
    }
    /**
     * Any other type throws ClassCastException at the cast; a null argument throws
     * NullPointerException at the first field write.
     */
    @Override
    public void inject(Object instance) {
        SplashActivity castedInstance = (SplashActivity) instance;
        castedInstance.androidInjector = component.buildInjectorMap();
        castedInstance.viewModelFactory = (ViewModelProvider.Factory) component.viewModelMapProvider.get();
    }
}
