package app.injection;

import com.elrino.weatherapero.ui.splash.SplashActivity;

public final class SplashActivityInjector implements uc.b_2 {

    public final AppComponent component;
    public SplashActivityInjector(AppComponent component) {
        this.component = component;
    }
    /**
     * Throws ClassCastException unless given a SplashActivity. Both fields are assigned from the
     * component on every call.
     */
    @Override
    public void a(Object instance) {
        SplashActivity castedInstance = (SplashActivity) instance;
        castedInstance.androidInjector = component.buildInjectorMap();
        castedInstance.viewModelFactory = component.viewModelMapProvider.get();
    }
}
