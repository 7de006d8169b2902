/*
 * Holds the weather and climate API clients as one fixed pair. The constructor throws if either
 * argument is null.
 */
package app.api;

import com.elrino.weatherapero.network.ClimateAPI;
import com.elrino.weatherapero.network.WeatherAPI;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherApis {

  public final WeatherAPI weatherApi;

  public final ClimateAPI climateApi;

  public WeatherApis(WeatherAPI api, ClimateAPI climateAPI) {
    Intrinsics.checkNotNullParameter(api, "api");
    Intrinsics.checkNotNullParameter(climateAPI, "climateAPI");
    this.weatherApi = api;
    this.climateApi = climateAPI;
  }
}
