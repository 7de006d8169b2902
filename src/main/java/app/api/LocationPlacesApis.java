/*
 * Bundles the location API and both places API clients into one holder, so code that needs all
 * three receives them together. The constructor throws through Kotlin's null checks if any
 * argument is null.
 */
package app.api;

import com.elrino.weatherapero.network.LocationAPI;
import com.elrino.weatherapero.network.PlacesAPI;
import com.elrino.weatherapero.network.PlacesNewAPI;

import kotlin.jvm.internal.Intrinsics;

public final class LocationPlacesApis {

  public final LocationAPI locationApi;

  public final PlacesAPI placesApi;

  public final PlacesNewAPI placesNewApi;

  public LocationPlacesApis(LocationAPI api, PlacesAPI placesAPI, PlacesNewAPI placesAPINew) {
    Intrinsics.checkNotNullParameter(api, "api");
    Intrinsics.checkNotNullParameter(placesAPI, "placesAPI");
    Intrinsics.checkNotNullParameter(placesAPINew, "placesAPINew");
    this.locationApi = api;
    this.placesApi = placesAPI;
    this.placesNewApi = placesAPINew;
  }
}
