package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.accurate.weather.forecast.weather.live.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

/**
 * View binding of layout_loading_native_on_boarding_full_screen, the shimmer shown while the
 * full-screen onboarding native ad loads. The root is also the shimmerContainerNative view.
 */
public final class LayoutLoadingNativeOnBoardingFullScreenBinding implements ViewBinding {
    public final ShimmerFrameLayout rootView;
    public final TextView adBody;
    public final AppCompatButton adCallToAction;
    public final TextView adHeadline;
    public final MediaView adMedia;
    public final ShimmerFrameLayout shimmerContainerNative;
    public final AppCompatTextView txtAds;

    public LayoutLoadingNativeOnBoardingFullScreenBinding(ShimmerFrameLayout rootView, TextView adBody, AppCompatButton adCallToAction, TextView adHeadline, MediaView adMedia, ShimmerFrameLayout shimmerContainerNative, AppCompatTextView txtAds) {
        this.rootView = rootView;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.shimmerContainerNative = shimmerContainerNative;
        this.txtAds = txtAds;
    }

    /**
     * Children are checked in the order ad_body, ad_call_to_action, ad_headline, ad_media, txtAds,
     * and id names the first one missing. The root is cast before txtAds is looked up, so a wrong
     * root type throws even when txtAds exists.
     */
    public static LayoutLoadingNativeOnBoardingFullScreenBinding bind(View root) {
        int id = R.id.ad_body;
        TextView adBody = ViewBindings.findChildViewById(root, id);
        if (adBody != null) {
            id = R.id.ad_call_to_action;
            AppCompatButton adCallToAction = ViewBindings.findChildViewById(root, id);
            if (adCallToAction != null) {
                id = R.id.ad_headline;
                TextView adHeadline = ViewBindings.findChildViewById(root, id);
                if (adHeadline != null) {
                    id = R.id.ad_media;
                    MediaView adMedia = ViewBindings.findChildViewById(root, id);
                    if (adMedia != null) {
                        ShimmerFrameLayout shimmerRoot = (ShimmerFrameLayout) root;
                        id = R.id.txtAds;
                        AppCompatTextView txtAds = ViewBindings.findChildViewById(root, id);
                        if (txtAds != null) {
                            // shimmerRoot fills both the root and shimmerContainerNative.
                            return new LayoutLoadingNativeOnBoardingFullScreenBinding(shimmerRoot, adBody, adCallToAction, adHeadline, adMedia, shimmerRoot, txtAds);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
