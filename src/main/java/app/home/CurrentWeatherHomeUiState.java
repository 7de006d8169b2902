/*
 * Immutable snapshot of the current-weather section of the home screen: a status code, an optional
 * CurrentAndWeatherItem and a time string. The no-argument form gives status 0, no item and an
 * empty time. copy$default derives a new state from an old one by replacing only the chosen
 * fields. equals and hashCode go by value, so two snapshots with the same contents compare equal.
 */
package app.home;

import android.support.v4.media.MediaUtils;

import com.elrino.weatherapero.db.entity.CurrentAndWeatherItem;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentWeatherHomeUiState {
    public final CurrentAndWeatherItem currentAndWeatherItem;
    public final String time;
    public final int status;

    /**
     * time must not be null, while currentAndWeatherItem may be; a null time throws before any
     * field is set.
     */
    public CurrentWeatherHomeUiState(int status, CurrentAndWeatherItem currentAndWeatherItem, String time) {
        Intrinsics.checkNotNullParameter(time, "time");
        this.status = status;
        this.currentAndWeatherItem = currentAndWeatherItem;
        this.time = time;
    }

    public CurrentWeatherHomeUiState() {
        this(0, (CurrentAndWeatherItem) null, "");
    }

    /**
     * Each mask bit keeps the old field instead of the passed value: bit 1 for status, bit 2 for
     * the item, bit 4 for time. For example, mask 5 keeps status and time and takes only the new
     * item.
     */
    public static CurrentWeatherHomeUiState copy$default(CurrentWeatherHomeUiState state, int status, CurrentAndWeatherItem currentAndWeatherItem, String time, int mask) {
        if ((mask & 1) != 0) {
            status = state.status;
        }
        if ((mask & 2) != 0) {
            currentAndWeatherItem = state.currentAndWeatherItem;
        }
        if ((mask & 4) != 0) {
            time = state.time;
        }
        Intrinsics.checkNotNullParameter(time, "time");
        return new CurrentWeatherHomeUiState(status, currentAndWeatherItem, time);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CurrentWeatherHomeUiState(status=");
        sb.append(this.status);
        sb.append(", currentAndWeatherItem=");
        sb.append(this.currentAndWeatherItem);
        sb.append(", time=");
        return MediaUtils.finish(sb, this.time, ")");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CurrentWeatherHomeUiState)) {
            return false;
        }
        CurrentWeatherHomeUiState currentWeatherHomeUiState = (CurrentWeatherHomeUiState) object;
        if (this.status != currentWeatherHomeUiState.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentAndWeatherItem, currentWeatherHomeUiState.currentAndWeatherItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, currentWeatherHomeUiState.time)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (status*31 + itemHash)*31 + timeHash, with 0 for a null item,
        // covering the same fields that equals compares.
        int result = this.status * 31;
        CurrentAndWeatherItem currentAndWeatherItem = this.currentAndWeatherItem;
        int combined = (result + (currentAndWeatherItem == null ? 0 : currentAndWeatherItem.hashCode())) * 31;
        String time = this.time;
        return time.hashCode() + combined;
    }
}
