package app.injection;

import com.elrino.weatherapero.ui.main.MainNewActivity;

public final class MainActivityInjector implements uc.b_2 {

    public final AppComponent component;
    public MainActivityInjector(AppComponent component) {
        this.component = component;
    }
    /**
     * Throws ClassCastException unless given a MainNewActivity. Both fields are refilled from the
     * component on every call.
     */
    @Override
    public void a(Object instance) {
        MainNewActivity castedInstance = (MainNewActivity) instance;
        castedInstance.androidInjector = component.buildInjectorMap();
        castedInstance.viewModelFactory = component.viewModelMapProvider.get();
    }
}
