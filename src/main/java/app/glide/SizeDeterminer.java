/*
 * Works out a view's usable width and height without padding for ImageViewTarget's size wait. It
 * also holds the queue of callbacks waiting for that size and the single pre-draw listener that
 * watches layout. Each dimension prefers the layout-param size, then the measured size; a result
 * of 0 means unknown and makes the caller wait.
 */
package app.glide;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;

import com.bumptech.glide.util.Preconditions;

public final class SizeDeterminer {

    public SizeDeterminer(View view) {
        this.view = view;
        callbacks = new ArrayList();
    }

    public final View view;
    public PreDrawCallback preDrawListener;
    public final ArrayList callbacks;

    /**
     * Set the first time a WRAP_CONTENT dimension is resolved and shared by all instances. It is
     * the larger of the default display's width and height, so a later rotation does not change
     * it.
     */
    public static Integer screenDimension;

    public final int getDimension(int viewSize, int paramSize, int padding) {
        // Example: a layout width of 200 with padding 16 + 16 gives 168. MATCH_PARENT (-1) or
        // WRAP_CONTENT (-2) minus non-negative padding is never positive, so those fall through to
        // the measured size.
        int adjustedParamSize = paramSize - padding;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        } else {
            int adjustedViewSize = viewSize - padding;
            if (adjustedViewSize > 0) {
                return adjustedViewSize;
            } else {
                View view = this.view;
                boolean layoutRequested = view.isLayoutRequested();
                // When the measured size is also unusable, WRAP_CONTENT on a view with no layout
                // pending resolves to the screen size. Otherwise 0 is returned, and the caller
                // waits for the next layout.
                if (!layoutRequested && paramSize == -2) {
                    if (Log.isLoggable("ViewTarget", 4)) {
                        Log.i("ViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
                    }
                    Context context = view.getContext();
                    if (screenDimension == null) {
                        Object systemService = context.getSystemService("window");

                        Preconditions.checkNotNull(systemService);
                        Display display = ((WindowManager) systemService).getDefaultDisplay();
                        Point point = new Point();
                        display.getSize(point);
                        screenDimension = Integer.valueOf(Math.max(point.x, point.y));
                    }
                    return screenDimension.intValue();
                } else {
                    return 0;
                }
            }
        }
    }

    public final int getHeight() {
        View view = this.view;
        int paddingTop = view.getPaddingTop();
        int paddingHeight = paddingTop + view.getPaddingBottom();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Without layout params the param size counts as 0, so the measured height decides.
        int layoutParamHeight = layoutParams != null ? layoutParams.height : 0;
        return getDimension(view.getHeight(), layoutParamHeight, paddingHeight);
    }

    public final int getWidth() {
            View view = this.view;
            int paddingLeft = view.getPaddingLeft();
            int paddingWidth = paddingLeft + view.getPaddingRight();
            ViewGroup.LayoutParams layoutParam = view.getLayoutParams();
            int layoutParamWidth = layoutParam != null ? layoutParam.width : 0;
            return getDimension(view.getWidth(), layoutParamWidth, paddingWidth);
    }

}
