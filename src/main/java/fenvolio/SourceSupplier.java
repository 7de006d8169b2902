package fenvolio;

import java.util.concurrent.Callable;

import stream.TaskScheduler;

import timing.DefaultSchedulerHolder;
import timing.PrimarySchedulerHolder;
import timing.SecondarySchedulerHolder;
import timing.TertiarySchedulerHolder;

public final class SourceSupplier implements Callable {

    public final int kind;

    public SourceSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {

        // Kind 0 supplies null; kinds 1 to 3 supply their own holder; any other kind, negative
        // included, supplies the default holder.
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
    public TaskScheduler getSource() {

        // Called directly with kind 0, this returns the default holder, not null.
        switch (kind) {
            case 1:
                return PrimarySchedulerHolder.DEFAULT;
            case 2:
                return SecondarySchedulerHolder.DEFAULT;
            case 3:
                return TertiarySchedulerHolder.DEFAULT;
            default:
                return DefaultSchedulerHolder.DEFAULT;
        }
    }
}
