/*
 * Holds a reference to a SearchLocationFragment and adds no behaviour of its own.
 */
package location.search;

import com.elrino.weatherapero.ui.searchlocation.SearchLocationFragment;

public final class SearchFragmentHolder {
    public final SearchLocationFragment fragment;

    public SearchFragmentHolder(SearchLocationFragment fragment) {
        this.fragment = fragment;
    }
}
