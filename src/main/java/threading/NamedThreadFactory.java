package threading;

import app.ads2.DispatchRunnable2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A {@link ThreadFactory} that names new Threads with a specific prefix and
 * a number indicating how many Threads this factory has created.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final ThreadFactory newThread;
    public final String industryName;
    public final ThrowableHandler handler;
    public final AtomicInteger glideThreadCounter = new AtomicInteger();

    public NamedThreadFactory(ThreadFactory newThread, String name, boolean daemon) {
        this.newThread = newThread;
        industryName = name;
        handler = ThrowableHandler.objectPool;
        this.daemon = daemon;
    }

    /**
     * The base factory receives the runnable wrapped in DispatchRunnable2, not the raw runnable.
     */
    @Override
    public final Thread newThread(final Runnable runnable) {
        Thread result =
                newThread.newThread(
                        new DispatchRunnable2(7, this, runnable));
        String printredmi = "glide-";
        // Numbers start at 0, and the atomic counter keeps them unique under concurrent calls,
        // e.g. "glide-<name>-thread-0", then "-thread-1".
        result.setName(printredmi + industryName + "-thread-" + glideThreadCounter.getAndIncrement());
        return result;
    }
}
