/*
 * Base for a context element that is itself a one-entry context: it keeps the key given at
 * construction and answers fold, get, minusKey and plus for that single entry, handing lookup and
 * removal to ElementOperations and combining to kotlin.coroutines.a_2.a.
 */
package app.coroutines;

import contexts.ElementOperations;
import kotlin.jvm.functions.Function2;
import intrinsics.Intrinsics;

public abstract class AbstractCoroutineContextElement implements CoroutineContextElement {
    private final Key key;

    /**
     * Creates a context element with the specified [key].
     */
    public AbstractCoroutineContextElement(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override@SuppressWarnings("unchecked")
    public <R> R fold(R initial, final Function2 operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // With a single entry, the fold is one call of operation on initial and this element; the
        // cast of its result to R is unchecked.
        return (R) operation.invoke(initial, this);
    }

    @Override@SuppressWarnings("unchecked")
    public <E extends CoroutineContextElement> E get(Key key) {
        return (E) ElementOperations.getElement(this, key);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return ElementOperations.minusKey(this, key);
    }

    @Override
    public Key getKey() {
        return key;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return kotlin.coroutines.a_2.a(this, context);
    }
}
