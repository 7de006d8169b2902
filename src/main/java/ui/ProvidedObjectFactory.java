/*
 * Builds one object per get() call for dependency injection, choosing what to build from an
 * integer kind fixed at construction. Kind 1 combines the three providers' location, places and
 * new-places APIs into a LocationPlacesApis. Every other kind creates a new view model or
 * injectable, reads the first provider, and assigns the second provider's
 * WeatherDatabaseDataSource and the third's LocationPlacesApis to its dataSource and repository
 * fields. Nothing is cached, so each get() returns a new object and calls all three providers
 * again. A provider whose value has the wrong type fails with ClassCastException at the cast.
 */
package ui;

import app.api.LocationPlacesApis;
import app.api.WeatherApis;
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource;
import com.elrino.weatherapero.network.LocationAPI;
import com.elrino.weatherapero.network.PlacesAPI;
import com.elrino.weatherapero.network.PlacesNewAPI;

import javax.inject.Provider;

import forecast.ForecastChartViewModel;
import forecast.ForecastDetailViewModel;
import notifypro.NotificationProViewModel;
import forecast.ForecastViewModel;
import languagelist.LanguageInjectable;
import hourinfo.HourInformationViewModel;
import viewmodel.MainViewModel;
import onboarding.OnBoardingViewModel;
import search.SearchViewModel;
import app.settings.listeners.SettingInjectable;
import viewmodel.SplashViewModel;
import viewmodel.WidgetViewModel;
import onboarding.OnBoardingNativeViewModel;
import onboarding.OnBoardingSlide1ViewModel;
import onboarding.OnBoardingSlide2ViewModel;
import onboarding.OnBoardingSlide3ViewModel;

public final class ProvidedObjectFactory implements Provider {

    /**
     * Selects the branch in get(); values 0 to 12 and 14 to 17 each name a specific class.
     */
    public final int kind;

    /**
     * Called first in every branch; kind 1 casts its value to LocationAPI, and most other kinds
     * cast it to WeatherApis.
     */
    public final Provider firstProvider;

    /**
     * Supplies the PlacesAPI for kind 1 and the WeatherDatabaseDataSource stored as dataSource for
     * every other kind.
     */
    public final Provider secondProvider;

    public final Provider thirdProvider;

    /**
     * Providers are stored in argument order as first, second and third, and kind comes last. A
     * provider in the wrong slot goes unnoticed until get() casts its value.
     */
    public ProvidedObjectFactory(Provider provider, Provider provider2, Provider provider3, int i) {
        this.kind = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    @Override
    public final Object get() {
        // The local names run in reverse: provider is the third provider and provider3 is the
        // first, so provider3.get() is the first call in each branch.
        Provider provider = this.thirdProvider;
        Provider provider2 = this.secondProvider;
        Provider provider3 = this.firstProvider;
        switch (this.kind) {
            // Kind 0 builds the base WeatherViewModel itself; kinds 2 to 12 repeat the same three
            // provider calls with other classes.
            case 0:
                WeatherViewModel weatherViewModel = new WeatherViewModel();
                // The dependencies are assigned after construction, not passed to a constructor,
                // so the object holds null dataSource and repository until these two lines run.
                WeatherApis weatherApis = (WeatherApis) provider3.get();
                weatherViewModel.dataSource = (WeatherDatabaseDataSource) provider2.get();
                weatherViewModel.repository = (LocationPlacesApis) provider.get();
                return weatherViewModel;
            // Kind 1 is the only branch that builds no view model: the three providers feed the
            // LocationPlacesApis constructor in first, second, third order.
            case 1:
                LocationAPI locationApi = (LocationAPI) provider3.get();
                PlacesAPI placesApi = (PlacesAPI) provider2.get();
                PlacesNewAPI placesNewApi = (PlacesNewAPI) provider.get();
                return new LocationPlacesApis(locationApi, placesApi, placesNewApi);
            case 2:
                WeatherViewModel locationViewModel = new HourInformationViewModel();
                WeatherApis weatherApis2 = (WeatherApis) provider3.get();
                locationViewModel.dataSource = (WeatherDatabaseDataSource) provider2.get();
                locationViewModel.repository = (LocationPlacesApis) provider.get();
                return locationViewModel;
            case 3:
                // MainViewModel here, and SettingInjectable at kind 10, are held in their own
                // types rather than a WeatherViewModel variable, but they receive the same two
                // fields.
                MainViewModel mainViewModel = new MainViewModel();
                WeatherApis weatherApis3 = (WeatherApis) provider3.get();
                mainViewModel.dataSource = (WeatherDatabaseDataSource) provider2.get();
                mainViewModel.repository = (LocationPlacesApis) provider.get();
                return mainViewModel;
            case 4:
                WeatherViewModel weatherViewModel2 = new SearchViewModel();
                WeatherApis weatherApis4 = (WeatherApis) provider3.get();
                weatherViewModel2.dataSource = (WeatherDatabaseDataSource) provider2.get();
                weatherViewModel2.repository = (LocationPlacesApis) provider.get();
                return weatherViewModel2;
            case 5:
                WeatherViewModel weatherViewModel3 = new OnBoardingViewModel();
                WeatherApis weatherApis5 = (WeatherApis) provider3.get();
                weatherViewModel3.dataSource = (WeatherDatabaseDataSource) provider2.get();
                weatherViewModel3.repository = (LocationPlacesApis) provider.get();
                return weatherViewModel3;
            case 6:
                WeatherViewModel weatherViewModel4 = new ForecastViewModel();
                WeatherApis weatherApis6 = (WeatherApis) provider3.get();
                weatherViewModel4.dataSource = (WeatherDatabaseDataSource) provider2.get();
                weatherViewModel4.repository = (LocationPlacesApis) provider.get();
                return weatherViewModel4;
            case 7:
                WeatherViewModel weatherViewModel5 = new ForecastDetailViewModel();
                WeatherApis weatherApis7 = (WeatherApis) provider3.get();
                weatherViewModel5.dataSource = (WeatherDatabaseDataSource) provider2.get();
                weatherViewModel5.repository = (LocationPlacesApis) provider.get();
                return weatherViewModel5;
            case 8:
                WeatherViewModel weatherViewModel6 = new ForecastChartViewModel();
                WeatherApis weatherApis8 = (WeatherApis) provider3.get();
                weatherViewModel6.dataSource = (WeatherDatabaseDataSource) provider2.get();
                weatherViewModel6.repository = (LocationPlacesApis) provider.get();
                return weatherViewModel6;
            case 9:
                WeatherViewModel weatherViewModel7 = new NotificationProViewModel();
                WeatherApis weatherApis9 = (WeatherApis) provider3.get();
                weatherViewModel7.dataSource = (WeatherDatabaseDataSource) provider2.get();
                weatherViewModel7.repository = (LocationPlacesApis) provider.get();
                return weatherViewModel7;
            case 10:
                SettingInjectable settingInjectable = new SettingInjectable();
                WeatherApis weatherApis10 = (WeatherApis) provider3.get();
                settingInjectable.dataSource = (WeatherDatabaseDataSource) provider2.get();
                settingInjectable.repository = (LocationPlacesApis) provider.get();
                return settingInjectable;
            case 11:
                WeatherViewModel weatherViewModel8 = new WidgetViewModel();
                WeatherApis weatherApis11 = (WeatherApis) provider3.get();
                weatherViewModel8.dataSource = (WeatherDatabaseDataSource) provider2.get();
                weatherViewModel8.repository = (LocationPlacesApis) provider.get();
                return weatherViewModel8;
            case 12:
                WeatherViewModel weatherViewModel9 = new LanguageInjectable();
                WeatherApis weatherApis12 = (WeatherApis) provider3.get();
                weatherViewModel9.dataSource = (WeatherDatabaseDataSource) provider2.get();
                weatherViewModel9.repository = (LocationPlacesApis) provider.get();
                return weatherViewModel9;
            // A kind outside 0 to 12 and 14 to 17 gives a SplashViewModel, so an unexpected kind yields that
            // model without throwing.
            case 14:
            case 15:
            case 16:
            case 17:
                // Kinds 14, 15 and 16 pick slides 1, 2 and 3, and kind 17 reaches the last arm and
                // gets OnBoardingNativeViewModel.
                WeatherViewModel onBoardingViewModel = this.kind == 14 ? new OnBoardingSlide1ViewModel()
                        : this.kind == 15 ? new OnBoardingSlide2ViewModel()
                        : this.kind == 16 ? new OnBoardingSlide3ViewModel()
                        : new OnBoardingNativeViewModel();
                provider3.get();
                onBoardingViewModel.dataSource = (WeatherDatabaseDataSource) provider2.get();
                onBoardingViewModel.repository = (LocationPlacesApis) provider.get();
                return onBoardingViewModel;
            // The fallback builds a SplashViewModel with the same three provider calls as kind 0.
            default:
                WeatherViewModel weatherViewModel10 = new SplashViewModel();
                WeatherApis weatherApis13 = (WeatherApis) provider3.get();
                weatherViewModel10.dataSource = (WeatherDatabaseDataSource) provider2.get();
                weatherViewModel10.repository = (LocationPlacesApis) provider.get();
                return weatherViewModel10;
        }
    }
}
