package app.coroutines;

/**
 * Coroutine context element that intercepts continuations.
 */
public interface ContinuationInterceptor extends CoroutineContextElement {

    static int createInterceptorKey() {
        return 0;
    }

    /**
     * Always 0. It is set once, when the interface is initialized.
     */
    int INTERCEPTOR_KEY = createInterceptorKey();

    Continuation2 interceptContinuation(Continuation2 continuation);

    void releaseInterceptedContinuation(Continuation2 continuation);

}
