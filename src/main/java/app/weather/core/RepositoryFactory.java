/*
 * Provider that builds a new object on every get call, picking the kind by caseIndex: the UV index
 * repository, the weather repository, or one of two view models whose data-source and repository
 * fields are set after construction. The four wrapped providers are read in constructor order, and
 * the type each one must return depends on the case; the field names only match case 0. A provider
 * that returns the wrong type causes a ClassCastException when get is called, not at construction.
 */
package app.weather.core;

import com.elrino.weatherapero.data.WeatherRepositoryImpl;
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource;
import com.elrino.weatherapero.network.OwmForecastApi;
import com.elrino.weatherapero.network.OwmOneCallApi;
import com.elrino.weatherapero.ui.searchlocation.SearchLocationViewModel;

import javax.inject.Provider;

import app.api.LocationPlacesApis;
import app.api.WeatherApis;
import app.datastore.PreferenceDataSource;
import app.weather.db.RoomDatabaseHolder;
import screens.PreferenceViewModel;
import kotlinx.datetime.Clock;
import ui.WeatherViewModel;
import javax.inject.Provider;

public final class RepositoryFactory implements Provider {
    public final Provider uvIndexDaoProvider;
    public final Provider preferenceDataSourceProvider;
    public final Provider timelyUvIndexMapperProvider;
    public final Provider weatherRepositoryProvider;
    public final int caseIndex;

    /**
     * The third and fourth parameters are stored as the third and fourth wrapped providers, so
     * callers must pass providers in the slot order that the chosen case casts them to.
     */
    public RepositoryFactory(Provider provider, Provider provider2, Provider provider4, Provider provider5, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.uvIndexDaoProvider = provider;
        this.preferenceDataSourceProvider = provider2;
        this.timelyUvIndexMapperProvider = provider4;
        this.weatherRepositoryProvider = provider5;
    }

    @Override
    public Object get() {
        Object result;
        switch (caseIndex){
            // Case 0 needs a database holder, a preference data source, the point mapper and a
            // weather repository, in that order.
            case 0:
                final RoomDatabaseHolder uvIndexDao = (RoomDatabaseHolder) uvIndexDaoProvider.get();
                final PreferenceDataSource preferenceDataSource = (PreferenceDataSource) preferenceDataSourceProvider.get();
                final AirPollutionPointMapper timelyUvIndexMapper = (AirPollutionPointMapper) timelyUvIndexMapperProvider.get();
                final WeatherRepository weatherRepository = (WeatherRepository) weatherRepositoryProvider.get();
                result = new UvIndexRepositoryImpl(uvIndexDao, preferenceDataSource, timelyUvIndexMapper, weatherRepository);
                break;
            case 1:
                // Case 1 reads the same four slots as a weather database data source, the one-call
                // API, the forecast API and a clock.
                result = new WeatherRepositoryImpl((WeatherDatabaseDataSource) uvIndexDaoProvider.get(), (OwmOneCallApi) preferenceDataSourceProvider.get(), (OwmForecastApi) timelyUvIndexMapperProvider.get(), (Clock) weatherRepositoryProvider.get());
                break;
            // Case 2 builds a preference view model from the first slot, then fills its data
            // source and repository from the third and fourth slots; the second slot is still
            // asked for a WeatherApis value.
            case 2: {
                WeatherViewModel viewModel = new PreferenceViewModel((PreferenceDataSource) uvIndexDaoProvider.get());
                WeatherApis weatherApis = (WeatherApis) preferenceDataSourceProvider.get();
                viewModel.dataSource = (WeatherDatabaseDataSource) timelyUvIndexMapperProvider.get();
                viewModel.repository = (LocationPlacesApis) weatherRepositoryProvider.get();
                result = viewModel;
                break;
            }
            // Every index other than 0, 1 or 2 builds the search-location view model, wired the
            // same way as case 2.
            default: {
                WeatherViewModel viewModel = new SearchLocationViewModel((PreferenceDataSource) uvIndexDaoProvider.get());
                WeatherApis weatherApis = (WeatherApis) preferenceDataSourceProvider.get();
                viewModel.dataSource = (WeatherDatabaseDataSource) timelyUvIndexMapperProvider.get();
                viewModel.repository = (LocationPlacesApis) weatherRepositoryProvider.get();
                result = viewModel;
                break;
            }
        }
        return result;
    }
}
