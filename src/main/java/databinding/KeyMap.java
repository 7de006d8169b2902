/*
 * Holds one static entry mapping binding id 0 to the name "_all".
 */
package databinding;

import android.util.SparseArray;

public abstract class KeyMap {
    public final static SparseArray keyNames = new SparseArray(1);

    static {
        keyNames.put(0, "_all");
    }
}
