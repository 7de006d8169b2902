/*
 * Image view target that carries a viewType: 0 makes setResource show a Bitmap, and any other
 * value a Drawable.
 */
package app.glide;

import android.widget.ImageView;

public final class ImageTarget extends ImageViewTarget {

    public ImageTarget(ImageView view, int viewType) {
        super(view);
        this.viewType = viewType;
    }

    public final int viewType;
}
