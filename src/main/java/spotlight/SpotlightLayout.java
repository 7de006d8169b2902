/*
 * A RelativeLayout that, after normal layout, pushes each non-gone child back inside its own width
 * and height. It then sizes the child from an explicit positive layout size, or from its measured
 * size otherwise.
 */
package spotlight;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class SpotlightLayout extends RelativeLayout {

    public SpotlightLayout(Context context) {
        super(context);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int count = getChildCount();
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Example with width 1080: a child at left -20 moves by +20, and a child whose
                // right edge is 1100 moves by -20. Fully inside, it doesn't move.
                int x = child.getLeft() < 0 ? -child.getLeft() : (child.getRight() > width ? width - child.getRight() : 0);
                // Example: a child whose top is -30 is shifted down by 30.
                int y = child.getTop() < 0 ? -child.getTop() : (child.getTop() > height ? height - child.getBottom() : 0);
                ViewGroup.LayoutParams params = child.getLayoutParams();
                // MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 are not positive, so those fall back
                // to the measured size.
                int childWidth = params.width > 0 ? params.width : child.getMeasuredWidth();
                int childHeight = params.height > 0 ? params.height : child.getMeasuredHeight();
                child.layout(x + child.getLeft(), y + child.getTop(), x + child.getLeft() + childWidth, y + child.getTop() + childHeight);
            }
        }
    }
}
