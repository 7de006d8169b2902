/*
 * Holds twelve policy values, one BasePolicy threshold and eleven Policy settings, fixed in the
 * constructor and read through public final fields. Being abstract, it gets its values from
 * concrete subclasses.
 */
package policy;

import config.BasePolicy;
import config.Policy;

public abstract class RequestPolicies {
    /**
     * This is the only BasePolicy-typed field; every other setting is a Policy.
     */
    public final BasePolicy threshold;
    public final Policy rpcTimeoutSetup;
    public final Policy geoCacheExpiration;
    public final Policy geoMaxRetryCount;
    public final Policy globeMilestoneThreshold;
    public final Policy highAccuracyMinTime;
    public final Policy highAccuracyMinDistance;
    public final Policy lowAccuracyMinTime;
    public final Policy lowAccuracyMinDistance;
    public final Policy minFarSideTime;
    public final Policy minFarSideDistance;
    public final Policy lastGeohashThreshold;

    // The second argument is accepted but not stored.
    public RequestPolicies(BasePolicy threshold, Policy rpcMaxIdleMs, Policy rpcTimeoutSetup, Policy geoCacheExpiration,
                           Policy geoMaxRetryCount, Policy globeMilestoneThreshold, Policy highAccuracyMinTime,
                           Policy highAccuracyMinDistance, Policy lowAccuracyMinTime, Policy lowAccuracyMinDistance,
                           Policy minFarSideTime, Policy minFarSideDistance, Policy lastGeohashThreshold) {
        // Every parameter after the first is a Policy, so arguments passed in the wrong order
        // still compile. Each field takes the parameter of the same name, so the order at the call
        // site decides every value.
        this.threshold = threshold;
        this.rpcTimeoutSetup = rpcTimeoutSetup;
        this.geoCacheExpiration = geoCacheExpiration;
        this.geoMaxRetryCount = geoMaxRetryCount;
        this.globeMilestoneThreshold = globeMilestoneThreshold;
        this.highAccuracyMinTime = highAccuracyMinTime;
        this.highAccuracyMinDistance = highAccuracyMinDistance;
        this.lowAccuracyMinTime = lowAccuracyMinTime;
        this.lowAccuracyMinDistance = lowAccuracyMinDistance;
        this.minFarSideTime = minFarSideTime;
        this.minFarSideDistance = minFarSideDistance;
        this.lastGeohashThreshold = lastGeohashThreshold;
    }


}
