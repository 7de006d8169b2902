/*
 * Four static instances each carry one public, mutable Context field that starts null until
 * assigned and is not shared between instances.
 */
package visibility;

import android.content.Context;

public final class ContextProvider {

    public static final ContextProvider FIRST = new ContextProvider();

    public static final ContextProvider SECOND = new ContextProvider();

    public static final ContextProvider THIRD = new ContextProvider();

    public static final ContextProvider FOURTH = new ContextProvider();

    public Context context;
}
