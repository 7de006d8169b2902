/*
 * A Flow wrapper that, when collected, collects the upstream flow through an
 * ActivityResultCallback2 built from the downstream collector, the repository and a mode of 0 or
 * 1. The repository creates one wrapper with mode 0 for the hourly stream and one with mode 1 for
 * the daily stream.
 */
package app.weather.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the upstream flow through an {@link ActivityResultCallback2} bound to the UV index repository.
 */
public final class UvIndexFlow implements Flow {
    public final UvIndexRepositoryImpl repository;
    public final int caseIndex;
    public final Flow upstreamFlow;
    public UvIndexFlow(Flow upstreamFlow, UvIndexRepositoryImpl repository, int caseIndex) {
        this.caseIndex = caseIndex;
        this.upstreamFlow = upstreamFlow;
        this.repository = repository;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation cont) {
        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only caseIndex 0 selects mode 0; every other value, including negative ones, gives mode
        // 1.
        switch (caseIndex){
            case 0: {
                Object result = upstreamFlow.collect(new ActivityResultCallback2(collector, repository, 0), cont);
                // Passes the coroutine suspension marker back up when the upstream collection
                // suspends, and otherwise reports completion as Unit.
                return result == suspended ? result : unit;
            }
            default: {
                Object result = upstreamFlow.collect(new ActivityResultCallback2(collector, repository, 1), cont);
                return result == suspended ? result : unit;
            }
        }
    }
}
