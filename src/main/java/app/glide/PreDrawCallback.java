/*
 * Pre-draw listener that completes the size wait queued by ImageViewTarget.getSize. It holds the
 * SizeDeterminer only weakly, so a registered listener does not by itself keep the determiner
 * alive. On each pre-draw pass it measures again; once both dimensions are known it answers every
 * queued callback, unregisters itself and empties the queue.
 */
package app.glide;

import android.util.Log;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class PreDrawCallback implements ViewTreeObserver.OnPreDrawListener {

    public PreDrawCallback(SizeDeterminer sizeDeterminer) {
        this.sizeDeterminerRef = new WeakReference(sizeDeterminer);
    }

    public final WeakReference sizeDeterminerRef;

    @Override
    public final boolean onPreDraw() {
        boolean isLoggable = Log.isLoggable("ViewTarget", 2);
        if (isLoggable) {
            Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
        }
        // If the determiner has been collected, or nothing is waiting, the pass does nothing and
        // the listener stays registered.
        SizeDeterminer sizeDeterminer = (SizeDeterminer) this.sizeDeterminerRef.get();
        if (sizeDeterminer != null) {
            ArrayList callbacks = sizeDeterminer.callbacks;
            if (!callbacks.isEmpty()) {
                int width = sizeDeterminer.getWidth();
                int height = sizeDeterminer.getHeight();
                boolean dimensionsSet = (width > 0 || width == Integer.MIN_VALUE)
                    && (height > 0 || height == Integer.MIN_VALUE);
                if (dimensionsSet) {
                    // Iterate over a copy so callbacks may modify the original list
                    ArrayList copy = new ArrayList(callbacks);
                    Iterator iterator = copy.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        ((com.bumptech.glide.request.target.SizeReadyCallback) next).onSizeReady(width, height);
                    }
                    // The listener is removed only after the sizes are delivered, and
                    // preDrawListener is nulled so a later getSize can register a new one.
                    ViewTreeObserver observer = sizeDeterminer.view.getViewTreeObserver();
                    if (observer.isAlive()) {
                        observer.removeOnPreDrawListener(sizeDeterminer.preDrawListener);
                    }
                    sizeDeterminer.preDrawListener = null;
                    callbacks.clear();
                }
            }
        }
            // Returning true lets the current draw proceed in every case.
            return true;
    }

}
