package app.callbacks;

/**
 * Supplies a value.
 */
public interface ValueProvider {
    /**
     * The return type is Object, so callers must cast the value.
     */
    Object get();
}
