/*
 * Supplies an RxJava scheduler chosen by kind, or null for kind 0.
 */
package fenvolio;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class SourceSupplier implements Callable {

    public final int kind;

    public SourceSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {

        // Kind 0 returns null without touching any scheduler; kinds 1 to 3 and every other value
        // defer to getSource.
        switch (kind) {
            case 0:
                return null;
            case 1:
                return getSource();
            case 2:
                return getSource();
            case 3:
                return getSource();
            default:
                return getSource();
        }
    }
    public Scheduler getSource() {

        // Example: kind 2 gives Schedulers.newThread(). Kind 7, a negative kind, or kind 0 reached
        // by calling getSource directly all fall to Schedulers.computation().
        switch (kind) {
            case 1:
                return Schedulers.io();
            case 2:
                return Schedulers.newThread();
            case 3:
                return Schedulers.single();
            default:
                return Schedulers.computation();
        }
    }
}
