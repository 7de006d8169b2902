/*
 * Immutable pair of a location list and an int request state for the search screen, with value
 * equality and both a static and an instance copy that change only the state.
 */
package location.search;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchUiState {
    public final List locations;
    public final int requestState;

    // Copies the state with a new request state, keeping the locations.
    public static SearchUiState copy(SearchUiState searchUiState, int requestLocationState) {
        List locations = searchUiState.locations;
        return new SearchUiState(locations, requestLocationState);
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference match returns true at once; otherwise the lists are compared null-safely
        // with Intrinsics.areEqual and the states must be identical.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchUiState)) {
            return false;
        }
        SearchUiState searchUiState = (SearchUiState) obj;
        if (!Intrinsics.areEqual((Object) this.locations, (Object) searchUiState.locations)) {
            return false;
        }
        return this.requestState == searchUiState.requestState;
    }

    @Override
    public final int hashCode() {
        // A list hash of 5 with state 2 gives 5 * 31 + 2 = 157.
        return (this.locations.hashCode() * 31) + this.requestState;
    }

    @Override
    public final String toString() {
        return "SearchUiState(listLocation=" + this.locations + ", requestLocationState=" + this.requestState + ')';
    }

    public SearchUiState(List listLocation, int requestLocationState) {
        this.locations = listLocation;
        this.requestState = requestLocationState;
    }

    /** The same list with another request state. */
    public final SearchUiState copy(int requestLocationState) {
        return new SearchUiState(this.locations, requestLocationState);
    }
}
