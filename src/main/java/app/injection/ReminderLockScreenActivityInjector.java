/*
 * Fills the injected fields of a ReminderLockScreenActivity from the shared component by direct
 * assignment: the injector map, a view-model factory, a local data source, preferences, the air
 * pollution repository and a coroutine scope.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import app.datastore.PreferenceDataSource;
import app.weather.core.AirPollutionRepository;
import kotlinx.coroutines.CoroutineScope;

import dagger.android.AndroidInjector;
import injection.AppComponent;

import com.elrino.weatherapero.reminder.ReminderLockScreenActivity;

public final class ReminderLockScreenActivityInjector implements AndroidInjector {

    public final AppComponent component;
    public ReminderLockScreenActivityInjector(AppComponent component) {
        this.component = component;
    }
    /**
     * The database source comes from a static AppComponent method given the component; the other
     * four values come from component providers and are cast to the field types. A wrong instance
     * type fails at the first cast.
     */
    @Override
    public void inject(Object instance) {
        ReminderLockScreenActivity castedInstance = (ReminderLockScreenActivity) instance;
        castedInstance.androidInjector = component.buildInjectorMap();
        castedInstance.viewModelFactory = (ViewModelProvider.Factory) component.viewModelMapProvider.get();
        castedInstance.databaseDataSource = AppComponent.createLocalDataSource(component);
        castedInstance.preferenceDataSource = (PreferenceDataSource) component.preferenceDataSourceProvider.get();
        castedInstance.airPollutionRepository = (AirPollutionRepository) component.airPollutionRepositoryProvider.get();
        castedInstance.scope = (CoroutineScope) component.coroutineScopeProvider.get();
    }
}
