package app.weather.core;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import time.UtcClock;
import javax.inject.Provider;

public final class ProviderFactory implements Provider {
    public ProviderFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public Object get() {
        // caseIndex picks the result. 0 and 1 return a new mapper on each call. 2 returns the
        // IO dispatcher, which must be non-null. Any other value returns the UtcClock instance.
        switch (caseIndex){
            case 0:
                return new AirPollutionEntityMapper();
            case 1:
                return new AirPollutionPointMapper();
            case 2: {
                CoroutineDispatcher log = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(log);
                return log;
            }
            default:
                return UtcClock.instance;
        }
    }

    public final int caseIndex;
}
