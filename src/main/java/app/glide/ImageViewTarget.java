/*
 * Shows Glide load results in an ImageView and works out the view's size before a load may start.
 * The current request is stored as a tag on the view itself, so a later lookup finds it through
 * the view rather than through this object. getSize answers at once when the size is known;
 * otherwise it queues the callback in the shared SizeDeterminer and registers one PreDrawCallback,
 * which answers the queue once layout gives a size. onLoadCleared removes that listener and
 * empties the queue, and an Animatable result is started and stopped with the host lifecycle.
 */
package app.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.accurate.weather.forecast.weather.live.R;

import java.util.ArrayList;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Preconditions;

public abstract class ImageViewTarget extends TargetBase {

    public Animatable animatable;
    public final View view;
    public final SizeDeterminer sizeDeterminer;

    public ImageViewTarget(ImageView view) {
        Preconditions.checkNotNull(view);
        this.view = view;
        this.sizeDeterminer = new SizeDeterminer(view);
    }

    @Override
    public final Request getRequest() {
        // The tag is keyed by a resource id, so it does not collide with the view's plain tag. A
        // missing tag gives null, and a value that is not a Request under this key throws instead
        // of being returned.
        Object tag = this.view.getTag(R.id.glide_custom_view_target_tag);
        if (tag != null) {
            if (tag instanceof Request) {
                return (Request) tag;
            }
            throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
        }
        return null;
    }

    @Override
    public final void setRequest(Request request) {
        // Passing null clears the stored request, after which getRequest returns null.
        view.setTag(R.id.glide_custom_view_target_tag, request);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        // The size wait this load registered in getSize stays; the previous animation stops
        // before the placeholder shows.
        if (this.animatable != null) {
            this.animatable.stop();
        }

        // setResource(null) drops the old image and forgets the animatable; the placeholder then
        // replaces the image.
        setResource(null);
        ((ImageView) view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // The failure drawable replaces the cleared image. setResource(null) forgets the
        // animatable reference without stopping it first.
        setResource(null);
        ((ImageView) view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // A cleared load cancels any size wait it still has pending.
        SizeDeterminer sizeDeterminer = this.sizeDeterminer;
        // The observer is fetched fresh and checked with isAlive, because removing a listener from
        // an observer that is no longer alive throws.
        ViewTreeObserver viewTreeObserver = sizeDeterminer.view.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(sizeDeterminer.preDrawListener);
        }
        // Nulling the listener lets the next getSize register a new one, and clearing the queue
        // keeps earlier callbacks from firing after the clear.
        sizeDeterminer.preDrawListener = null;
        sizeDeterminer.callbacks.clear();
        setResource(null);
        ((ImageView) view).setImageDrawable(placeholder);
    }

    public final void setResource(Object resource) {
        // Every instance is expected to be an ImageTarget, because its viewType picks the setter.
        // A resource of the other type fails its cast.
        ImageTarget target = (ImageTarget) this;
        int i = target.viewType;
        View view = target.view;
        switch (i) {
            case 0: {
                Bitmap bitmap = (Bitmap) resource;
                ((ImageView) view).setImageBitmap(bitmap);
                break;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                ((ImageView) view).setImageDrawable(drawable);
            }
        }
        // Only an Animatable result is kept and started. Anything else, null included, clears the
        // reference, so onStart and onStop then do nothing.
        if (resource instanceof Animatable) {
            this.animatable = (Animatable) resource;
            this.animatable.start();
        } else {
            this.animatable = null;
        }

    }

    /**
     * onStart and onStop follow the host lifecycle, resuming or pausing the animation that
     * setResource kept.
     */
    @Override
    public final void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public final void onResourceReady(Object resource) {
        setResource(resource);
    }

    @Override
    public final void getSize(SizeReadyCallback callback) {
            SizeDeterminer sizeDeterminer = this.sizeDeterminer;
            int width = sizeDeterminer.getWidth();
            int height = sizeDeterminer.getHeight();
            // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL and counts as known, while 0 means layout
            // has not given a size yet. For example, width 300 with height 0 falls through and
            // waits.
            if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
                callback.onSizeReady(width, height);
                return;
            }
            // Duplicates are skipped, so a callback passed to getSize again before layout is still
            // answered only once.
            ArrayList callbacks = sizeDeterminer.callbacks;
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
            // At most one PreDrawCallback is registered per determiner; callbacks that arrive
            // later join the same queue.
            if (sizeDeterminer.preDrawListener == null) {
                ViewTreeObserver viewTreeObserver = sizeDeterminer.view.getViewTreeObserver();
                PreDrawCallback preDrawCallback = new PreDrawCallback(sizeDeterminer);
                sizeDeterminer.preDrawListener = preDrawCallback;
                viewTreeObserver.addOnPreDrawListener(preDrawCallback);
            }
    }

    @Override
    public final void removeCallback(SizeReadyCallback callback) {
            // Only dequeues the callback. The pre-draw listener stays registered, and once it
            // finds the queue empty it does nothing.
            sizeDeterminer.callbacks.remove(callback);
    }

    @Override
    public final String toString() {
        return describe();
    }

    public final String describe() {
        return "Target for: " + view;
    }

}
