package app.injection;

import com.elrino.weatherapero.reminder.ReminderLockScreenActivity;

public final class ReminderLockScreenActivityInjector implements uc.b_2 {

    public final AppComponent component;
    public ReminderLockScreenActivityInjector(AppComponent component) {
        this.component = component;
    }
    /**
     * Throws ClassCastException for anything but a ReminderLockScreenActivity. Beyond the two
     * fields every injector here sets, this one also gets data sources, a repository and a scope
     * from the component.
     */
    @Override
    public void a(Object instance) {
        ReminderLockScreenActivity castedInstance = (ReminderLockScreenActivity) instance;
        castedInstance.androidInjector = component.buildInjectorMap();
        castedInstance.viewModelFactory = component.viewModelMapProvider.get();
        castedInstance.databaseDataSource = AppComponent.createLocalDataSource(component);
        castedInstance.preferenceDataSource = component.preferenceDataSource.get();
        castedInstance.airPollutionRepository = component.airPollutionRepository.get();
        castedInstance.scope = component.scope.get();
    }
}
