/*
 * Base view model that keeps a CompositeDisposable for subscriptions, two observable flags that
 * start enabled and not refreshing, and two dependency fields assigned from outside after
 * construction. onCleared disposes the subscriptions, and getDataSource throws if the data source
 * has not been assigned yet.
 */
package ui;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.LocationPlacesApis;
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public class WeatherViewModel extends ViewModel {
    public final CompositeDisposable disposables;
    public final ObservableBoolean isEnabled;
    public final ObservableBoolean isRefreshing;
    /**
     * Public and non-final so that ProvidedObjectFactory can set it after construction; it stays
     * null until then.
     */
    public WeatherDatabaseDataSource dataSource;
    public LocationPlacesApis repository;

    @Inject
    public WeatherViewModel() {
        this.disposables = new CompositeDisposable();
        this.isEnabled = new ObservableBoolean(true);
        this.isRefreshing = new ObservableBoolean(false);
        new MutableLiveData();
        Boolean bool = Boolean.FALSE;
        new MutableLiveData(bool);
        new MutableLiveData(bool);
    }

    @Override
    public void onCleared() {
        this.disposables.dispose();
        super.onCleared();
    }

    public final WeatherDatabaseDataSource getDataSource() {
        WeatherDatabaseDataSource weatherDatabaseDataSource = this.dataSource;
        if (weatherDatabaseDataSource != null) {
            return weatherDatabaseDataSource;
        }
        // Throws UninitializedPropertyAccessException naming databaseDataSource, so a read before
        // injection fails loudly instead of returning null.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("databaseDataSource");
        throw null;
    }
}
