/*
 * Provider that builds a new object on every get call, chosen by caseIndex: the air pollution
 * repository, the home view model, or the UV view model. The six wrapped providers are read in a
 * fixed slot order, but the type each slot must return depends on the case, so the field names
 * only describe case 0. In the two view model cases, the three later slots fill fields on the view
 * model after construction.
 */
package app.weather.core;

import com.elrino.weatherapero.data.AirPollutionRepositoryImpl;
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource;
import com.elrino.weatherapero.network.AirPollutionApi;
import com.elrino.weatherapero.ui.home.HomeViewModel;
import com.elrino.weatherapero.ui.uv.UvViewModel;

import javax.inject.Provider;

import app.api.LocationPlacesApis;
import app.api.WeatherApis;
import app.datastore.PreferenceDataSource;
import app.weather.db.AirPollutionDao;
import helpers.AppScope;
import kotlinx.datetime.Clock;
import ui.WeatherViewModel;
import javax.inject.Provider;

public final class ViewModelFactory implements Provider {
    public final Provider preferenceDataSourceProvider;
    public final Provider apiProvider;
    public final Provider uvIndexRepositoryProvider;
    public final Provider mapperProvider;
    public final Provider utilityProvider;
    public final int caseIndex;
    /**
     * The parameter names do not follow their slot order: provider14 goes to the fifth slot,
     * utilityProvider, and provider12 goes to the sixth slot, clientProvider.
     */
    public ViewModelFactory(Provider provider, Provider provider2, Provider provider4, Provider provider8, Provider provider14, Provider provider12, int caseIndex){
        this.caseIndex = caseIndex;
        this.preferenceDataSourceProvider = provider;
        this.apiProvider = provider2;
        this.uvIndexRepositoryProvider = provider4;
        this.mapperProvider = provider8;
        this.utilityProvider = provider14;
        this.clientProvider = provider12;
    }

    @Override
    public Object get() {
        WeatherViewModel viewModel0;
        switch (caseIndex){
            // Case 0 returns a repository straight away instead of going through the view model
            // variable, and it reads all six slots.
            case 0: {
                PreferenceDataSource preferenceDataSource = (PreferenceDataSource) preferenceDataSourceProvider.get();
                AirPollutionApi api = (AirPollutionApi) apiProvider.get();
                AirPollutionDao dao = (AirPollutionDao) uvIndexRepositoryProvider.get();
                AirPollutionEntityMapper mapper = (AirPollutionEntityMapper) mapperProvider.get();
                Clock clock = (Clock) utilityProvider.get();
                AppScope scope = (AppScope) clientProvider.get();
                return new AirPollutionRepositoryImpl(preferenceDataSource, api, dao, mapper, clock, scope);
            }
            case 1: {
                // The home view model takes a weather repository, an air pollution repository and
                // preferences from the first three slots; the fourth slot is still asked for a
                // WeatherApis value.
                viewModel0 = new HomeViewModel((WeatherRepository) preferenceDataSourceProvider.get(), (AirPollutionRepository) apiProvider.get(), (PreferenceDataSource) uvIndexRepositoryProvider.get());
                WeatherApis weatherApis = (WeatherApis) mapperProvider.get();
                viewModel0.dataSource = (WeatherDatabaseDataSource) utilityProvider.get();
                viewModel0.repository = (LocationPlacesApis) clientProvider.get();
                break;
            }
            // Every index other than 0 or 1 builds the UV view model, whose first slot must supply
            // a clock and whose second slot must supply a UV index repository.
            default: {
                viewModel0 = new UvViewModel((Clock) preferenceDataSourceProvider.get(), (UvIndexRepository) apiProvider.get(), (PreferenceDataSource) uvIndexRepositoryProvider.get());
                WeatherApis weatherApis = (WeatherApis) mapperProvider.get();
                viewModel0.dataSource = (WeatherDatabaseDataSource) utilityProvider.get();
                viewModel0.repository = (LocationPlacesApis) clientProvider.get();
                break;
            }
        }
        return viewModel0;

    }
    public final Provider clientProvider;
}
