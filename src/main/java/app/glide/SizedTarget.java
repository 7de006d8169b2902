/*
 * Base target for loads that do not draw into a view. It reports one fixed size for both
 * dimensions, keeps the request in a plain field, and ignores failure, clearing and lifecycle
 * events. Subclasses supply onLoadStarted and onResourceReady.
 */
package app.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Util;

public abstract class SizedTarget implements Target {

    public SizedTarget() {
        int sizeOriginal = Integer.MIN_VALUE;
        // Both dimensions are the constant Integer.MIN_VALUE, the SIZE_ORIGINAL value that the
        // message names.
        if (!Util.isValidDimensions(sizeOriginal, sizeOriginal)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + sizeOriginal + " and height: " + sizeOriginal);
        }
        this.width = sizeOriginal;
        this.height = sizeOriginal;
    }

    public Request request;

    public final int width, height;

    @Override
    public final void onLoadFailed(Drawable drawable) {

    }

    @Override
    public final void onLoadCleared(Drawable drawable) {

    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onStop() {

    }

    @Override
    public final void onDestroy() {

    }

    @Override
    public final void getSize(SizeReadyCallback callback) {
        // Answers synchronously, so the request never waits for layout; removeCallback therefore
        // has nothing queued to remove.
        callback.onSizeReady(width, height);
    }

    @Override
    public final void removeCallback(SizeReadyCallback callback) {
    }

    @Override
    public final Request getRequest() {
        return request;
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }

}
