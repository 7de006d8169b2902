/*
 * Provides a single shared INSTANCE of a field-less BaseState subclass.
 */
package app.ads.state;

import common.BaseState;

public final class IdleAd extends BaseState {
    public static final IdleAd INSTANCE = new IdleAd();
}
