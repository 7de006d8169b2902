/*
 * Fills an OnBoardingNewActivity's injected fields from the shared component by direct assignment,
 * so its injector map and view-model factory fields must stay public.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import injection.AppComponent;

import com.elrino.weatherapero.ui.onboarding.OnBoardingNewActivity;

public final class OnBoardingActivityInjector implements AndroidInjector {

    public final AppComponent component;
    public OnBoardingActivityInjector(AppComponent component) {
        this.component = component;
    }
    /**
     * Any other type throws ClassCastException at the cast; a null argument throws
     * NullPointerException at the first field write.
     */
    @Override
    public void inject(Object instance) {
        OnBoardingNewActivity castedInstance = (OnBoardingNewActivity) instance;
        castedInstance.androidInjector = component.buildInjectorMap();
        castedInstance.viewModelFactory = (ViewModelProvider.Factory) component.viewModelMapProvider.get();
    }
}
