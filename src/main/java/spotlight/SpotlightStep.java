/*
 * Describes one highlighted item: views to capture, of which only the first is used, an anchor
 * placed beside it, gravities, pixel offsets, and an optional background and click listener. The
 * constructor sets horizontal gravity to 1, which is Gravity.CENTER_HORIZONTAL.
 */
package spotlight;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class SpotlightStep {
    public Drawable background;
    public int verticalOffset;
    public int horizontalGravity = 8388611;
    public int verticalGravity = 80;
    public int horizontalOffset;
    public View.OnClickListener clickListener;

    public final View anchor;
    public final View[] views;

    public SpotlightStep(View anchor, int verticalGravity, View... views) {
        this.horizontalGravity = 1;
        this.verticalGravity = verticalGravity;
        this.anchor = anchor;
        this.views = views;
    }
}
