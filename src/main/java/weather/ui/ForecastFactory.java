package weather.ui;

import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource;
import com.elrino.weatherapero.ui.forecast.Forecast16DaysViewModel;
import com.elrino.weatherapero.ui.forecast.hours.Forecast48HoursViewModel;

import javax.inject.Provider;

import app.api.LocationPlacesApis;
import app.datastore.PreferenceDataSource;
import app.weather.core.WeatherRepository;
import ui.WeatherViewModel;

/**
 * Builds the 16-day (kind 0) or 48-hour (kind 1) forecast view model from the weather
 * repository and the preferences, then sets dataSource and repository as the other factories do.
 */
public final class ForecastFactory implements Provider {
    public final Provider weatherRepositoryProvider;
    public final Provider preferenceDataSourceProvider;
    public final Provider weatherApisProvider;
    public final Provider dataSourceProvider;
    public final Provider repositoryProvider;
    public final int kind;

    public ForecastFactory(Provider weatherRepositoryProvider, Provider preferenceDataSourceProvider, Provider weatherApisProvider, Provider dataSourceProvider, Provider repositoryProvider, int kind) {
        this.weatherRepositoryProvider = weatherRepositoryProvider;
        this.preferenceDataSourceProvider = preferenceDataSourceProvider;
        this.weatherApisProvider = weatherApisProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        WeatherRepository weatherRepository = (WeatherRepository) weatherRepositoryProvider.get();
        PreferenceDataSource preferenceDataSource = (PreferenceDataSource) preferenceDataSourceProvider.get();
        WeatherViewModel viewModel = kind == 0
                ? new Forecast16DaysViewModel(weatherRepository, preferenceDataSource)
                : new Forecast48HoursViewModel(weatherRepository, preferenceDataSource);
        weatherApisProvider.get();
        viewModel.dataSource = (WeatherDatabaseDataSource) dataSourceProvider.get();
        viewModel.repository = (LocationPlacesApis) repositoryProvider.get();
        return viewModel;
    }
}
