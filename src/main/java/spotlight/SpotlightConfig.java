/*
 * Groups the steps shown together on one spotlight screen; this constructor makes the config
 * non-cancelable with no click listener.
 */
package spotlight;

import android.view.View;

public final class SpotlightConfig {
    public final SpotlightStep[] steps;

    public final View.OnClickListener clickListener;
    public boolean cancelable = true;

    public SpotlightConfig(SpotlightStep[] steps) {
        this.cancelable = false;
        this.steps = steps;
        this.clickListener = null;
    }
}
