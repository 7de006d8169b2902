/*
 * Immutable holder for the hourly and daily forecast lists and a status code, compared and hashed
 * by value. Both lists must be non-null; the no-argument form starts with two new empty lists and
 * status 0. The lists are stored as passed, so a caller that later changes them also changes what
 * equals and hashCode see.
 */
package app.home;

import androidx.compose.foundation.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListHourlyUiState {
    public final int status;
    public final List hourlyList;
    public final List dailyList;

    public ListHourlyUiState(List hourlyList, List dailyList, int status) {
        Intrinsics.checkNotNullParameter(hourlyList, "hourlyList");
        Intrinsics.checkNotNullParameter(dailyList, "dailyList");
        this.status = status;
        this.hourlyList = hourlyList;
        this.dailyList = dailyList;
    }

    @Override
    public final int hashCode() {
        // Starts from status*31, folds in hourlyList through combineHash, then adds the dailyList
        // hash. An equal status and equal lists therefore give equal hashes, as equals requires.
        int result = this.status * 31;
        int combined = FormatUtils.combineHash(this.hourlyList, result, 31);
        return this.dailyList.hashCode() + combined;
    }

    public ListHourlyUiState() {
        this(new ArrayList(), new ArrayList(), 0);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ListHourlyUiState)) {
            return false;
        }
        ListHourlyUiState listHourlyUiState = (ListHourlyUiState) object;
        if (this.status != listHourlyUiState.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hourlyList, listHourlyUiState.hourlyList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dailyList, listHourlyUiState.dailyList)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ListHourlyUiState(status=");
        sb.append(this.status);
        sb.append(", hourlyList=");
        sb.append(this.hourlyList);
        sb.append(", dailyList=");
        sb.append(this.dailyList);
        sb.append(")");
        return sb.toString();
    }
}
