/*
 * Immutable pair of a status code and the seven-day forecast list, with value-based equals,
 * hashCode and toString. The no-argument form gives status 0 and a fresh empty list, and a null
 * list is rejected at construction.
 */
package app.home;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SevenDailyUiState {

    public final int status;
    public final List sevenDailyList;

    public SevenDailyUiState(int status, List sevenDailyList) {
        Intrinsics.checkNotNullParameter(sevenDailyList, "sevenDailyList");
        this.status = status;
        this.sevenDailyList = sevenDailyList;
    }

    public SevenDailyUiState() {
        this(0, new ArrayList());
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SevenDailyUiState)) {
            return false;
        }
        SevenDailyUiState sevenDailyUiState = (SevenDailyUiState) object;
        if (this.status != sevenDailyUiState.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sevenDailyList, sevenDailyUiState.sevenDailyList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The Integer hash of status is the status itself, so this is status*31 plus the list
        // hash.
        return this.sevenDailyList.hashCode() + (Integer.valueOf(this.status).hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SevenDailyUiState(status=");
        sb.append(this.status);
        sb.append(", sevenDailyList=");
        sb.append(this.sevenDailyList);
        sb.append(")");
        return sb.toString();
    }
}
