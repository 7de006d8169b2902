/*
 * Wraps a delegate continuation so a result is delivered once, whether it arrives before or after
 * the caller asks for it. The volatile result field is the shared state: it starts UNDECIDED or a
 * given singleton, and getOrThrowResult and resumeWith race on it through compare-and-set. If
 * resumeWith wins, the value is stored for getOrThrowResult to return; if getOrThrowResult wins,
 * it marks COROUTINE_SUSPENDED, and the later resumeWith flips that to RESUMED and forwards to the
 * delegate.
 */
package app.coroutines;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
import static kotlin.coroutines.intrinsics.CoroutineSingletons.RESUMED;
import static kotlin.coroutines.intrinsics.CoroutineSingletons.UNDECIDED;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Wrapper for [Continuation]s that help to ensure that [Continuation.resume] is invoked exactly once.
 * In case the resuming coroutine tries to resume it twice, [IllegalStateException] exception is thrown.
 */
public final class SafeContinuation implements Continuation, CoroutineStackFrame {
    /**
     * The updater reflects on the field named result, which must stay a volatile Object field of
     * this class or class initialization fails.
     */
    public final static AtomicReferenceFieldUpdater RESULT_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation delegate;
    private volatile Object result;

    /**
     * Creates a wrapper around the given [delegate] continuation.
     */
    public SafeContinuation(CoroutineSingletons result, Continuation delegate) {
        this.delegate = delegate;
        this.result = result;
    }

    /**
     * Returns the result of this continuation, COROUTINE_SUSPENDED if it is not available yet,
     * or throws the stored failure.
     */
    public final Object getOrThrowResult() {
        Object result = this.result;
        // Nothing has arrived yet, so try to claim the suspended state; the loop retries only
        // while the field still reads UNDECIDED and stops once another thread has changed it.
        if (result == UNDECIDED) {
            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
            boolean set = false;
            while (true){
                if (updater.compareAndSet(this, UNDECIDED, COROUTINE_SUSPENDED)) {
                    set = true;
                    break;
                }
                if (updater.get(this) != UNDECIDED) {
                    set = false;
                    break;
                }
            }
            if (set) return COROUTINE_SUSPENDED;
            // A resume won the race, so reread the field to see what it stored.
            result = this.result;
        }
        // RESUMED means the value already went straight to the delegate, so the caller is told to
        // suspend.
        if (result == RESUMED) {
            return COROUTINE_SUSPENDED;
        }
        if (result instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) result).exception);
        }
        return result;
    }

    @Override
    public final void resumeWith(Object result) {
        AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
        while (true) {
            Object cur = this.result;
            if (cur == UNDECIDED) {
                // A resume before anyone asked just stores the value; a failed swap means the
                // field changed, so the loop rereads it.
                if (updater.compareAndSet(this, UNDECIDED, result)) return;
                continue;
            } else {
                if (cur == COROUTINE_SUSPENDED) {
                    // The caller already suspended, so only the thread that moves the field to
                    // RESUMED forwards the value to the delegate.
                    if (updater.compareAndSet(this, COROUTINE_SUSPENDED, RESUMED)) {
                        this.delegate.resumeWith(result);
                        return;
                    } else continue;
                }
                // Any other state, a stored value or RESUMED, means this is a second resume.
                throw new IllegalStateException("Already resumed");
            }
        }
    }

    public SafeContinuation(Continuation delegate) {
        this.delegate = delegate;
        this.result = UNDECIDED;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation delegate = this.delegate;
        if (delegate instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) this.delegate;
        } else {
            return null;
        }
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
