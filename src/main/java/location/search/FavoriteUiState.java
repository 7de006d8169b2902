/*
 * Immutable pair of a location list and an int request state for the favourites section, with
 * value equality and a copy that changes only the state.
 */
package location.search;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteUiState {
    public final List locations;
    public final int requestState;

    @Override
    public final boolean equals(Object obj) {
        // The lists are compared null-safely through Intrinsics.areEqual, and then the states must
        // match exactly.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteUiState)) {
            return false;
        }
        FavoriteUiState favoriteUiState = (FavoriteUiState) obj;
        if (!Intrinsics.areEqual((Object) this.locations, (Object) favoriteUiState.locations)) {
            return false;
        }
        return this.requestState == favoriteUiState.requestState;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-based mix: a list hash of 5 with state 2 gives 157.
        return (this.locations.hashCode() * 31) + this.requestState;
    }

    @Override
    public final String toString() {
        return "FavoriteUiState(listLocation=" + this.locations + ", requestLocationState=" + this.requestState + ')';
    }

    public FavoriteUiState(List listLocation, int requestLocationState) {
        this.locations = listLocation;
        this.requestState = requestLocationState;
    }

    /** The same list with another request state. */
    public final FavoriteUiState copy(int requestLocationState) {
        return new FavoriteUiState(this.locations, requestLocationState);
    }
}
