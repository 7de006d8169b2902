package app.ads4;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

/** A loaded native ad: an AdMob NativeAd to inflate into layoutId, or a built MAX view. */
public final class NativeWrapper {
    public final NativeAd admobNativeAd;
    public final View nativeView;
    public final int layoutId;

    public NativeWrapper(NativeAd admobNativeAd, int layoutId) {
        this.admobNativeAd = admobNativeAd;
        this.nativeView = null;
        this.layoutId = layoutId;
    }

    public NativeWrapper(View nativeView, int layoutId) {
        this.admobNativeAd = null;
        this.nativeView = nativeView;
        this.layoutId = layoutId;
    }
}
