/*
 * Wraps each incoming value in a Timed that carries the scheduler's clock reading, taken at call
 * time, in the stored unit.
 */
package fenvolio;

import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Timed;

import java.util.concurrent.TimeUnit;

public final class TimeIntervalMapper implements Function {

    public final TimeUnit unit;
    public final Scheduler scheduler;

    public TimeIntervalMapper(TimeUnit unit, Scheduler scheduler) {
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public Object apply(Object v) {
        return new Timed(v, scheduler.now(unit), unit);
    }
}
