package fenvolio;

import functions.MapFunction;

public final class IdentityFunction implements MapFunction {
    /**
     * Returns the same reference it received, null included.
     */
    @Override public Object apply(Object o) {
        return o;
    }

    @Override public String toString() {
        return "IdentityFunction";
    }
}
