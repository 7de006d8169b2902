package fenvolio;

import functions.MapFunction;

import java.util.concurrent.TimeUnit;

import stream.TaskScheduler;

import timing.TimedValue;

public final class TimeIntervalMapper implements MapFunction {

    public final TimeUnit unit;
    public final TaskScheduler scheduler;

    public TimeIntervalMapper(TimeUnit unit, TaskScheduler scheduler) {
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public Object apply(Object v) {
        // Each value is paired with the time read at apply, in unit, so the stamp marks when it
        // was mapped.
        return new TimedValue(v, TaskScheduler.currentTime(unit), unit);
    }
}
