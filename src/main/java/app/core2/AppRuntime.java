/*
 * Holds a shared default TypedHandler built from the arguments 2 and 0, and a static slot for one
 * AppRuntime.
 */
package app.core2;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import perf.logging.TypedHandler;

public final class AppRuntime {
    public static final TypedHandler defaultConfig = new TypedHandler(2, 0);
    /**
     * Volatile, so a write to this slot from one thread is seen by readers on other threads
     * without locking.
     */
    public static volatile AppRuntime instance;

    public AppRuntime() {
        new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
        new AtomicInteger(0);
    }
}
