package app.weather.core;

import app.coroutines.Continuation2;
import app.ushort.UnitValue;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import streams.DailyWeatherFlow;
import streams.ValueCollector;

/**
 * Collects the upstream flow through an {@link ActivityResultCallback2} bound to the UV index repository.
 */
public final class UvIndexFlow implements DailyWeatherFlow {
    public final UvIndexRepositoryImpl repository;
    public final int caseIndex;
    public final DailyWeatherFlow upstreamFlow;
    public UvIndexFlow(kotlinx.coroutines.flow.internal.d upstreamFlow, UvIndexRepositoryImpl repository, int caseIndex) {
        this.caseIndex = caseIndex;
        this.upstreamFlow = upstreamFlow;
        this.repository = repository;
    }

    @Override
    public Object collect(ValueCollector collector, Continuation2 cont) {
        Object unit = UnitValue.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // caseIndex is only passed on to the callback. Both branches collect the same upstream
        // flow.
        switch (caseIndex){
            case 0: {
                Object result = upstreamFlow.collect(new ActivityResultCallback2(collector, repository, 0), cont);
                // COROUTINE_SUSPENDED is passed up so the caller resumes later. Any completed
                // result is replaced with Unit.
                return result == suspended ? result : unit;
            }
            default: {
                Object result = upstreamFlow.collect(new ActivityResultCallback2(collector, repository, 1), cont);
                return result == suspended ? result : unit;
            }
        }
    }
}
