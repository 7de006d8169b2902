/*
 * Immutable pair of a location list and an int request state for recent searches, compared by
 * value; copy changes only the state.
 */
package location.search;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecentlyUiState {
    public final List locations;
    public final int requestState;

    @Override
    public final boolean equals(Object obj) {
        // The lists compare through Intrinsics.areEqual, which accepts null on either side, and
        // the states must be equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentlyUiState)) {
            return false;
        }
        RecentlyUiState recentlyUiState = (RecentlyUiState) obj;
        if (!Intrinsics.areEqual((Object) this.locations, (Object) recentlyUiState.locations)) {
            return false;
        }
        return this.requestState == recentlyUiState.requestState;
    }

    @Override
    public final int hashCode() {
        // A list hash of 5 with state 2 gives 5 * 31 + 2 = 157.
        return (this.locations.hashCode() * 31) + this.requestState;
    }

    @Override
    public final String toString() {
        return "RecentlyUiState(listLocation=" + this.locations + ", requestLocationState=" + this.requestState + ')';
    }

    public RecentlyUiState(List listLocation, int requestLocationState) {
        this.locations = listLocation;
        this.requestState = requestLocationState;
    }

    /** The same list with another request state. */
    public final RecentlyUiState copy(int requestLocationState) {
        return new RecentlyUiState(this.locations, requestLocationState);
    }
}
