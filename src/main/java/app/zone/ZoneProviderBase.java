package app.zone;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the process-wide provider slot and the one-shot initialization flag. The registry's static
 * block sets both once.
 */
public abstract class ZoneProviderBase {

    /**
     * The currently set provider.
     */
    public static final AtomicReference<ZoneProviderBase> provider = new AtomicReference<>();

    /**
     * Whether initialization has already been started.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Constructs an instance.
     */
    public ZoneProviderBase() {}

    /**
     * Initializes the provider.
     */
    public abstract void initialize();
}
