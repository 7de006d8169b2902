/*
 * Contract for a context element that wraps a continuation and is later told to release one it
 * wrapped; INTERCEPTOR_KEY is whatever createInterceptorKey returns, here 0.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext.Key;

/**
 * Coroutine context element that intercepts continuations.
 */
public interface ContinuationInterceptor extends CoroutineContextElement {

    static int createInterceptorKey() {
        return 0;
    }

    int INTERCEPTOR_KEY = createInterceptorKey();

    Continuation interceptContinuation(Continuation continuation);

    void releaseInterceptedContinuation(Continuation continuation);

}
