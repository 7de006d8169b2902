/*
 * Value holder for the location label: a status, the city name and an optional LocationEntity,
 * compared field by field. HomeStateCollector shows cityName only when status is 2 and a fallback
 * string otherwise, so the name has no effect in other states.
 */
package app.home;

import com.elrino.weatherapero.db.entity.LocationEntity;

import kotlin.jvm.internal.Intrinsics;

public final class CityNameUiState {
    public final int status;
    public final String cityName;
    public final LocationEntity locationEntity;

    public CityNameUiState() {
        // Starts at status 0 with an empty name and no location; the empty string passes the
        // non-null check in the main constructor.
        this(0, "", null);
    }

    @Override
    public final int hashCode() {
        // Combines status, name and location with the multiplier 31; null parts add 0, so (2, "",
        // null) gives (62 + 0) * 31 + 0 = 1922.
        int hash = this.status * 31;
        hash = (hash + (cityName == null ? 0 : cityName.hashCode())) * 31;
        LocationEntity locationEntity = this.locationEntity;
        return hash + (locationEntity == null ? 0 : locationEntity.hashCode());
    }

    public CityNameUiState(int status, String cityName, LocationEntity locationEntity) {
        // A null cityName throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(cityName, "cityName");
        this.status = status;
        this.cityName = cityName;
        this.locationEntity = locationEntity;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CityNameUiState)) {
            return false;
        }
        CityNameUiState cityNameUiState = (CityNameUiState) o;
        if (this.status != cityNameUiState.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityName, cityNameUiState.cityName)) {
            return false;
        }
        return Intrinsics.areEqual(this.locationEntity, cityNameUiState.locationEntity);
    }

    @Override
    public final String toString() {
        return "CityNameUiState(status=" + this.status + ", cityName=" + this.cityName + ", locationEntity=" + this.locationEntity + ")";
    }
}
