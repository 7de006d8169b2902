/*
 * Holds the views and include bindings of a detail screen for a subclass to fill, each set once as
 * a public final field. A subclass maps the layout and passes each view in the constructor's
 * parameter order, which differs from the field order. The base is told of 0 observable fields, so
 * nothing here watches data or triggers a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.common.SharedBinding;

public abstract class WeatherDetailBinding extends ViewDataBinding {

    public final View separateView;
    public final SharedBinding iclAirWarning;
    public final SharedBinding iclRainy;
    public final SharedBinding iclStorm;
    public final SharedBinding iclSummary;
    public final SharedBinding iclTemperature;
    public final ImageView imgBack;
    public final ImageView imgIconSample;
    public final LinearLayout llBannerAds;
    public final TextView txtContentSample;
    public final TextView txtConfirm;
    public final TextView txtTitleSample;
    /**
     * The banner shimmer's root view. May be null: HomeBinding passes null when the shimmer view
     * is absent, and the same holds for each icl* include.
     */
    public final View adView;
    public final View divideView;
    public final FrameLayout frameSummary;
    public final FrameLayout frameConfirm;



    /**
     * Eighteen parameters in a fixed order: adView, divideView and the two frames first, then the
     * five includes in alphabetical order, then the two images, llBannerAds, three texts, and
     * separateView last. Several parameters share a type, so a swapped argument still compiles.
     */
    public WeatherDetailBinding(Object _bindingComponent, View _root, View adView, View divideView, FrameLayout frameSummary , FrameLayout frameConfirm, SharedBinding iclAirWarning, SharedBinding iclRainy, SharedBinding iclStorm, SharedBinding iclSummary, SharedBinding iclTemperature, ImageView imgBack, ImageView imgIconSample, LinearLayout llBannerAds, TextView txtConfirm, TextView txtContentSample, TextView txtTitleSample, View separateView) {
        super(_bindingComponent, _root, 0);
        this.adView = adView;
        this.divideView = divideView;
        this.frameSummary = frameSummary;
        this.frameConfirm = frameConfirm;
        this.iclAirWarning = iclAirWarning;
        this.iclRainy = iclRainy;
        this.iclStorm = iclStorm;
        this.iclSummary = iclSummary;
        this.iclTemperature = iclTemperature;
        this.imgBack = imgBack;
        this.imgIconSample = imgIconSample;
        this.llBannerAds = llBannerAds;
        this.txtConfirm = txtConfirm;
        this.txtContentSample = txtContentSample;
        this.txtTitleSample = txtTitleSample;
        this.separateView = separateView;
    }
}
