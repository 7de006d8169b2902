package app.callbacks;

/**
 * Callback that is handed a {@link ValueProvider}.
 */
public interface ResultCallback {
    /**
     * Receives the provider. Reading the value is left to the receiver.
     */
    void onResult(ValueProvider valueProvider);
}
