/*
 * Fills a MainNewActivity's injected fields from the shared component by writing them directly, so
 * the injector map and view-model factory fields must stay public.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import injection.AppComponent;

import com.elrino.weatherapero.ui.main.MainNewActivity;

public final class MainActivityInjector implements AndroidInjector {

    public final AppComponent component;
    public MainActivityInjector(AppComponent component) {
        this.component = component;
    }
    /**
     * A non-MainNewActivity argument throws ClassCastException, and null throws
     * NullPointerException at the first assignment.
     */
    @Override
    public void inject(Object instance) {
        MainNewActivity castedInstance = (MainNewActivity) instance;
        castedInstance.androidInjector = component.buildInjectorMap();
        castedInstance.viewModelFactory = (ViewModelProvider.Factory) component.viewModelMapProvider.get();
    }
}
