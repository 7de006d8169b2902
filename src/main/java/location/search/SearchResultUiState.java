/*
 * Immutable pair of a location list and an int request state for search results, with value
 * equality and a copy that changes only the state.
 */
package location.search;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultUiState {
    public final List locations;
    public final int requestState;

    @Override
    public final boolean equals(Object obj) {
        // The lists are compared null-safely with Intrinsics.areEqual, and then the request states
        // must be identical.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResultUiState)) {
            return false;
        }
        SearchResultUiState searchResultUiState = (SearchResultUiState) obj;
        if (!Intrinsics.areEqual((Object) this.locations, (Object) searchResultUiState.locations)) {
            return false;
        }
        return this.requestState == searchResultUiState.requestState;
    }

    @Override
    public final int hashCode() {
        // A list hash of 5 with state 2 gives 5 * 31 + 2 = 157.
        return (this.locations.hashCode() * 31) + this.requestState;
    }

    @Override
    public final String toString() {
        return "SearchUiState2(listLocation=" + this.locations + ", requestLocationState=" + this.requestState + ')';
    }

    public SearchResultUiState(List listLocation, int requestLocationState) {
        this.locations = listLocation;
        this.requestState = requestLocationState;
    }

    /** The same list with another request state. */
    public final SearchResultUiState copy(int requestLocationState) {
        return new SearchResultUiState(this.locations, requestLocationState);
    }
}
