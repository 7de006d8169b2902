package app.injection;

import com.elrino.weatherapero.ui.onboarding.OnBoardingNewActivity;

public final class OnBoardingActivityInjector implements uc.b_2 {

    public final AppComponent component;
    public OnBoardingActivityInjector(AppComponent component) {
        this.component = component;
    }
    /**
     * Throws ClassCastException unless given an OnBoardingNewActivity. Every call assigns both
     * fields from the component, replacing earlier values.
     */
    @Override
    public void a(Object instance) {
        OnBoardingNewActivity castedInstance = (OnBoardingNewActivity) instance;
        castedInstance.androidInjector = component.buildInjectorMap();
        castedInstance.viewModelFactory = component.viewModelMapProvider.get();
    }
}
