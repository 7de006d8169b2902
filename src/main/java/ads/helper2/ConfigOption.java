/*
 * Holds an ad unit id and a destroyed flag, both fixed in the constructor, and reports them
 * through LifecycleState, where isActive always returns true.
 */
package ads.helper2;

import ads.helper.LifecycleState;

public final class ConfigOption
implements LifecycleState {
    public final String adUnitId;
    public final boolean destroyed;
    public final boolean active;
    /**
     * Nothing here assigns tag, so it starts as null.
     */
    public String tag;


    public ConfigOption(String adUnitId, boolean destroyed) {
        this.adUnitId = adUnitId;
        this.destroyed = destroyed;
        this.active = true;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final boolean isDestroyed() {
        return this.destroyed;
    }
}
