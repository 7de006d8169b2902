/*
 * Binds the shimmer placeholder shown while a native ad loads: bind looks up each required child
 * by id in a fixed order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find. The constructor only stores what it
 * is given, so code that builds the binding directly skips every check. getRoot hands the shimmer
 * layout back to ViewBinding users.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.accurate.weather.forecast.weather.live.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

/**
 * View binding of layout_loading_native_lfo_and_onb, the shimmer shown while a native ad of the
 * language picker or an onboarding slide loads. The root is also the shimmerContainerNative view.
 */
public final class LayoutLoadingNativeLfoAndOnbBinding implements ViewBinding {
    public final ShimmerFrameLayout rootView;
    public final ImageView adAppIcon;
    public final TextView adBody;
    public final AppCompatButton adCallToAction;
    public final TextView adHeadline;
    public final MediaView adMedia;
    public final ConstraintLayout ctlHeader;
    public final ShimmerFrameLayout shimmerContainerNative;
    public final TextView txtAds;

    /**
     * Stores the views with no checks; only bind makes sure each one exists.
     */
    public LayoutLoadingNativeLfoAndOnbBinding(ShimmerFrameLayout rootView, ImageView adAppIcon, TextView adBody, AppCompatButton adCallToAction, TextView adHeadline, MediaView adMedia, ConstraintLayout ctlHeader, ShimmerFrameLayout shimmerContainerNative, TextView txtAds) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.ctlHeader = ctlHeader;
        this.shimmerContainerNative = shimmerContainerNative;
        this.txtAds = txtAds;
    }

    public static LayoutLoadingNativeLfoAndOnbBinding bind(View rootView) {
        // id always holds the id being looked up, so when a lookup fails the throw at the end
        // names that view. The order is ad_app_icon, ad_body, ad_call_to_action, ad_headline,
        // ad_media, ctlHeader, then txtAds.
        int id = R.id.ad_app_icon;
        ImageView adAppIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (adAppIcon != null) {
            id = R.id.ad_body;
            TextView adBody = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (adBody != null) {
                id = R.id.ad_call_to_action;
                final AppCompatButton adCallToAction = (AppCompatButton)ViewBindings.findChildViewById(rootView, id);
                if (adCallToAction != null) {
                    id = R.id.ad_headline;
                    final TextView adHeadline = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (adHeadline != null) {
                        id = R.id.ad_media;
                        final MediaView adMediaView = (MediaView)ViewBindings.findChildViewById(rootView, id);
                        if (adMediaView != null) {
                            id = R.id.ctlHeader;
                            final ConstraintLayout ctlHeader = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                            if (ctlHeader != null) {
                                // The root is cast before txtAds is looked up, so a root that is
                                // not a ShimmerFrameLayout throws ClassCastException even when
                                // every child exists.
                                final ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout)rootView;
                                id = R.id.txtAds;
                                final TextView txtAds = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (txtAds != null) {
                                    // Reached only when all seven children were found; the one
                                    // cast root fills both the rootView and the
                                    // shimmerContainerNative parameters.
                                    return new LayoutLoadingNativeLfoAndOnbBinding(shimmerFrameLayout, adAppIcon, adBody, adCallToAction, adHeadline, adMediaView, ctlHeader, shimmerFrameLayout, txtAds);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after any failed lookup; getResourceName turns the numeric id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // Returns the cast ShimmerFrameLayout, typed as View for the ViewBinding contract.
        return rootView;
    }
}
