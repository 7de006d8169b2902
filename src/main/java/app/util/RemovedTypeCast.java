package app.util;

/**
 * The throwing cast the shrinker left where a cast's target class was removed: the decompiled code
 * calls it in place of that cast.
 */
public final class RemovedTypeCast {
    private RemovedTypeCast() {
    }

    public static void cast(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
