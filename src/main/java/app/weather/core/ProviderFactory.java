package app.weather.core;

import helpers.ArraysToListKt;
import helpers.DefaultInstances;
import time.UtcClock;
import logging.Logger2;
import inject.DaggerProvider;

public final class ProviderFactory implements DaggerProvider {
    public ProviderFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public Object get() {
        // caseIndex picks the result. 0 and 1 return a new mapper on each call. 2 returns the
        // shared logger, which must be non-null. Any other value returns the UtcClock instance.
        switch (caseIndex){
            case 0:
                return new AirPollutionEntityMapper();
            case 1:
                return new AirPollutionPointMapper();
            case 2: {
                Logger2 log = DefaultInstances.logger;
                ArraysToListKt.checkNotNull(log);
                return log;
            }
            default:
                return UtcClock.instance;
        }
    }

    public final int caseIndex;
}
