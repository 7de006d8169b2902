package location.search;

/**
 * Marks the screen that handles a tap on a local city result (LocationAdapter casts it back to
 * SearchLocationFragment).
 */
public interface LocationSelectListener {
}
