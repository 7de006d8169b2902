/*
 * Holds an hourly forecast list, a selected entry that may be null, and an int fetch state, all in
 * final fields. copy$default builds a changed copy. equals and hashCode take in all three fields,
 * so two states with equal contents count as equal.
 */
package app.weather.ui;

import android.support.v4.media.a_2;

import com.elrino.weatherapero.db.entity.HourlyAndWeatherItem;

import java.util.ArrayList;
import java.util.List;

import ld.b_2;

public final class HourlyUiState {
    public final int fetchDataState;
    public final List hourlyForecastData;
    public final HourlyAndWeatherItem hourlyForecastSelected;

    public HourlyUiState(List hourlyForecastData, HourlyAndWeatherItem hourlyForecastSelected, int fetchDataState) {
        b_2.w(hourlyForecastData, "hourlyForecastData");
        this.hourlyForecastData = hourlyForecastData;
        this.hourlyForecastSelected = hourlyForecastSelected;
        this.fetchDataState = fetchDataState;
    }

    /**
     * i2 is a bit mask of fields to keep from hourlyUiState: bit 1 keeps the old list instead of
     * arrayList, bit 2 keeps the selected entry, and bit 4 keeps the fetch state instead of i.
     * With bit 2 clear the selection becomes null, since there is no argument for it. For example,
     * mask 2 with i set to 3 gives the new list, the old selection and state 3.
     */
    public static HourlyUiState copy$default(HourlyUiState hourlyUiState, ArrayList arrayList, int i, int i2) {
        List hourlyForecastData = arrayList;
        if ((i2 & 1) != 0) {
            hourlyForecastData = hourlyUiState.hourlyForecastData;
        }
        HourlyAndWeatherItem hourlyForecastSelected = null;
        if ((i2 & 2) != 0) {
            hourlyForecastSelected = hourlyUiState.hourlyForecastSelected;
        }
        int fetchDataState = i;
        if ((i2 & 4) != 0) {
            fetchDataState = hourlyUiState.fetchDataState;
        }
        hourlyUiState.getClass();
        b_2.w(hourlyForecastData, "hourlyForecastData");
        return new HourlyUiState(hourlyForecastData, hourlyForecastSelected, fetchDataState);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("HourlyUiState(hourlyForecastData=");
        builder.append(this.hourlyForecastData);
        builder.append(", hourlyForecastSelected=");
        builder.append(this.hourlyForecastSelected);
        builder.append(", fetchDataState=");
        return a_2.p(builder, this.fetchDataState, ")");
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HourlyUiState)) {
            return false;
        }
        HourlyUiState hourlyUiState = (HourlyUiState) other;
        if (!b_2.g(this.hourlyForecastData, hourlyUiState.hourlyForecastData)) {
            return false;
        }
        if (!b_2.g(this.hourlyForecastSelected, hourlyUiState.hourlyForecastSelected)) {
            return false;
        }
        return this.fetchDataState == hourlyUiState.fetchDataState;
    }

    public final int hashCode() {
        int hashCode = this.hourlyForecastData.hashCode() * 31;
        HourlyAndWeatherItem hourlyForecastSelected = this.hourlyForecastSelected;
        // A null selection counts as 0: list hash 1, no selection and state 2 give (1*31 + 0)*31 +
        // 2 = 963.
        return ((hashCode + (hourlyForecastSelected == null ? 0 : hourlyForecastSelected.hashCode())) * 31) + this.fetchDataState;
    }
}
