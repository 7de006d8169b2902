/*
 * Builds a lookup table indexed by Lifecycle.Event ordinal, where ON_DESTROY maps to 1 and every
 * other event stays 0.
 */
package ads.helper;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] iArr = new int[Lifecycle.Event.values().length];
        iArr[Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = iArr;
    }
}
