/*
 * Holds the image assets for one animation and the folder they are read from, and attaches decoded
 * bitmaps to assets by id under one class-wide lock.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;
import java.util.Map;


public final class ImageAssetManager {
    public final Map imageAssets;
    public final Context context;
    public final String imagesFolder;

    public static final Object LOCK = new Object();

    public ImageAssetManager(Drawable.Callback callback, String str, Map map) {
        // A slash is appended when missing, so "images" becomes "images/"; a null or empty folder
        // is kept as given.
        if (!TextUtils.isEmpty(str) && str.charAt(str.length() - 1) != '/') {
            this.imagesFolder = str.concat("/");
        } else {
            this.imagesFolder = str;
        }
        if (callback instanceof View) {
            this.context = ((View) callback).getContext();
            this.imageAssets = map;
            return;
        }
        // Without a host view there is no context, so the supplied map is replaced by an empty
        // one.
        Logger.warning("LottieDrawable must be inside of a view for images to work.");
        this.imageAssets = new HashMap();
        this.context = null;
    }

    public final void putBitmap(String str, Bitmap bitmap) {
        // LOCK is static, so updates are serialized across every instance; an id absent from the
        // map makes get return null and this call throw NullPointerException.
        synchronized (LOCK) {
            ((LottieImageAsset) this.imageAssets.get(str)).setBitmap(bitmap);
        }
    }

}
