package location.search;

/**
 * Marks the screen that handles taps on saved locations (SavedLocationAdapter casts it back to
 * SearchLocationFragment).
 */
public interface OnSearchActionListener {
}
