/*
 * Key base that records a safeCast function and the topmost base key, so chained keys all point at
 * one root key.
 */
package app.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext.Key;

public abstract class AbstractCoroutineContextKey implements Key {
    public final Function1 safeCast;
    public final Key topmostKey;

    public AbstractCoroutineContextKey(Key baseKey, Function1 safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = safeCast;
        // Taking the base's own topmostKey flattens chains: for C built on B built on plain key A,
        // both B and C hold A.
        if (baseKey instanceof AbstractCoroutineContextKey) {
            topmostKey = ((AbstractCoroutineContextKey) baseKey).topmostKey;
        } else {
            topmostKey = baseKey;
        }
    }
}
