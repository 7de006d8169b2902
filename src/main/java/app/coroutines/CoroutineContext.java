package app.coroutines;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext.Key;

/**
 * Context for a coroutine, made of {@link CoroutineContextElement elements}.
 */
public interface CoroutineContext {

    /**
     * Returns the element with the given [key] from this context.
     */
    <E extends CoroutineContextElement> E get(Key key);

    /**
     * Returns a context combining this context with the other [context].
     */
    CoroutineContext plus(CoroutineContext context);

    <R> R fold(R initial, Function2 operation);
    /**
     * Removes the element stored under key and returns the remaining context.
     */
    CoroutineContext minusKey(Key key);
}
