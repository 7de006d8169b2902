/*
 * Holds direct references to the views of a shimmer-wrapped native ad placeholder, so callers
 * reach them without lookups. The constructor only stores what it is handed. Nothing in this class
 * finds or checks views, so whoever builds it supplies every view, and getRoot hands back the
 * stored root for the host to attach.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

/**
 * View binding of the exit dialog's native ad placeholder (the includeShimmer view): a
 * ShimmerFrameLayout root, which is also shimmerContainerNative, and the ad's views.
 */
public final class NativeAdBinding2 implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;
    @NonNull
    public final ImageView adAppIcon;
    @NonNull
    public final TextView adBody;
    @NonNull
    public final TextView adCallToAction;
    @NonNull
    public final TextView adHeadline;
    @NonNull
    public final MediaView adMedia;
    @NonNull
    public final ConstraintLayout adUnitContent;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final CardView cvAd;
    @NonNull
    public final CardView cvAdAppIcon;
    /**
     * Stored independently of rootView: nothing here ties the two together, so they are the same
     * object only when a caller passes the root view for both.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerContainerNative;

    public NativeAdBinding2(@NonNull ShimmerFrameLayout rootView, @NonNull ImageView adAppIcon,
                            @NonNull TextView adBody, @NonNull TextView adCallToAction,
                            @NonNull TextView adHeadline, @NonNull MediaView adMedia,
                            @NonNull ConstraintLayout adUnitContent, @NonNull ConstraintLayout constraintLayout2,
                            @NonNull CardView cvAd, @NonNull CardView cvAdAppIcon,
                            @NonNull ShimmerFrameLayout shimmerContainerNative) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adUnitContent = adUnitContent;
        this.constraintLayout2 = constraintLayout2;
        this.cvAd = cvAd;
        this.cvAdAppIcon = cvAdAppIcon;
        this.shimmerContainerNative = shimmerContainerNative;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
