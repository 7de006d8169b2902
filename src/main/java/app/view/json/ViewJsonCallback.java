package app.view.json;

/**
 * Callback handed to {@link ViewJsonExtractor#fillViewData}.
 */
public interface ViewJsonCallback {
}
