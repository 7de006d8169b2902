/*
 * Each call builds a new empty ArrayList with the stored initial capacity, so no two callers share
 * a list; a negative capacity makes call throw IllegalArgumentException.
 */
package fenvolio;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ListSupplier implements Callable {

    public final int capacity;

    public ListSupplier(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public Object call() {
        return new ArrayList<>(capacity);
    }
}
