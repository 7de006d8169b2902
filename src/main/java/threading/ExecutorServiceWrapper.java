/*
 * Passes every ExecutorService call to a wrapped thread pool. Callers only see the ExecutorService
 * interface and cannot reach setters such as core pool size. Each method returns the delegate's
 * result as it is and lets its exceptions through. The wrapper keeps no state of its own besides
 * the delegate.
 */
package threading;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Much like {@link java.util.concurrent.Executors}'s unconfigurable wrappers, this class wraps
 * an {@link ExecutorService} and only provides access to non configuration methods.
 */
public final class ExecutorServiceWrapper implements ExecutorService {

    /**
     * Typed as ExecutorService even though the constructor takes a ThreadPoolExecutor, so not even
     * this class can call configuration methods.
     */
    public final ExecutorService delegate;
    /**
     * Ten seconds, so this holds 10000.
     */
    public static final long KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(10);
    /**
     * volatile makes each write visible to other threads at once, but it does not make
     * read-modify-write updates atomic.
     */
    public static volatile int count = 0 ;
    public ExecutorServiceWrapper(ThreadPoolExecutor executor) {
        this.delegate = executor;
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        // Returns the queued tasks that never started running.
        return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        // Returns false if the timeout passes before all tasks finish after shutdown.
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        return delegate.submit(task);
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        return delegate.submit(task, result);
    }

    @Override
    public Future<?> submit(Runnable task) {
        return delegate.submit(task);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
            throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    @Override
    public <T> List<Future<T>> invokeAll(
            Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
            throws InterruptedException, ExecutionException {
        // Returns the result of one task that finished without throwing; the other tasks are
        // cancelled.
        return delegate.invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(
            Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public void execute(Runnable command) {
        // Unlike submit, an exception thrown by the command reaches the worker thread instead of
        // being kept in a Future.
        delegate.execute(command);
    }

    @Override
    public String toString() {
        // ThreadPoolExecutor's toString reports its run state and its pool and task counts, so
        // logs show the pool itself.
        return delegate.toString();
    }
}
