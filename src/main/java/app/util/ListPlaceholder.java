/*
 * The constructor creates an ArrayList but keeps no reference to it.
 */
package app.util;

import java.util.ArrayList;

public final class ListPlaceholder {
    public ListPlaceholder() {
        new ArrayList<>();
    }
}
