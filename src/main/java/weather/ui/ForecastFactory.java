/*
 * Builds one of two forecast view models on each get call. Both are constructed from the weather
 * repository and preference source, then given a database data source and a places API through
 * public fields. The kind number fixed at construction picks the 16-day model for 0 and the
 * 48-hour model for any other value. Each get reads all five providers once, whichever branch
 * runs.
 */
package weather.ui;

import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource;
import com.elrino.weatherapero.ui.forecast.Forecast16DaysViewModel;
import com.elrino.weatherapero.ui.forecast.hours.Forecast48HoursViewModel;

import javax.inject.Provider;

import app.api.LocationPlacesApis;
import app.datastore.PreferenceDataSource;
import app.weather.core.WeatherRepository;

/**
 * kind 0 builds Forecast16DaysViewModel, kind 1 Forecast48HoursViewModel, from the weather
 * repository and the preference data source; the data source and APIs are set as on every
 * WeatherViewModel.
 */
public final class ForecastFactory implements Provider {
    public final Provider weatherRepositoryProvider;
    public final Provider preferenceDataSourceProvider;
    public final Provider weatherApisProvider;
    public final Provider dataSourceProvider;
    public final Provider placesApisProvider;
    /**
     * 0 selects the 16-day view model; every other value, not just 1, selects the 48-hour one.
     */
    public final int kind;

    public ForecastFactory(Provider weatherRepositoryProvider, Provider preferenceDataSourceProvider,
                           Provider weatherApisProvider, Provider dataSourceProvider,
                           Provider placesApisProvider, int kind) {
        this.weatherRepositoryProvider = weatherRepositoryProvider;
        this.preferenceDataSourceProvider = preferenceDataSourceProvider;
        this.weatherApisProvider = weatherApisProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.placesApisProvider = placesApisProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // These casts throw ClassCastException if a provider supplies another type.
        WeatherRepository repository = (WeatherRepository) this.weatherRepositoryProvider.get();
        PreferenceDataSource preferences = (PreferenceDataSource) this.preferenceDataSourceProvider.get();
        this.weatherApisProvider.get();
        if (this.kind == 0) {
            Forecast16DaysViewModel viewModel = new Forecast16DaysViewModel(repository, preferences);
            // The data source and places API are assigned after construction, so the constructor
            // cannot use them.
            viewModel.dataSource = (WeatherDatabaseDataSource) this.dataSourceProvider.get();
            // The places API goes into the field named repository; the weather repository was
            // already passed to the constructor.
            viewModel.repository = (LocationPlacesApis) this.placesApisProvider.get();
            return viewModel;
        }
        Forecast48HoursViewModel viewModel = new Forecast48HoursViewModel(repository, preferences);
        viewModel.dataSource = (WeatherDatabaseDataSource) this.dataSourceProvider.get();
        viewModel.repository = (LocationPlacesApis) this.placesApisProvider.get();
        return viewModel;
    }
}
