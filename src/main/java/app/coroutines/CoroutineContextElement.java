package app.coroutines;

import kotlin.coroutines.CoroutineContext.Key;

/**
 * An element of the {@link CoroutineContext}, which is a context by itself.
 */
public interface CoroutineContextElement extends CoroutineContext {

    /**
     * A key of this coroutine context element.
     */
    Key getKey();
}
