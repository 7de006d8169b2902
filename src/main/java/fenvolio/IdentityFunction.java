/*
 * Function that hands back its input unchanged, null included; toString gives a fixed label.
 */
package fenvolio;

import io.reactivex.functions.Function;

public final class IdentityFunction implements Function {
    @Override public Object apply(Object o) {
        return o;
    }

    @Override public String toString() {
        return "IdentityFunction";
    }
}
