package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the banner area. The shimmer placeholder is held as a WeatherItemBinding2, not as a
 * view.
 */
public abstract class BannerBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public final FrameLayout bannerAdsFrame;
    public final FrameLayout bannerFrame;
    public final WeatherItemBinding2 shimmerBanner;

    /**
     * bannerFrame comes before bannerAdsFrame here, the reverse of the field order; subclasses
     * must match this signature.
     */
    public BannerBinding(Object _bindingComponent, View _root,  ConstraintLayout root, FrameLayout bannerFrame, FrameLayout bannerAdsFrame,WeatherItemBinding2 shimmerBanner) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.bannerFrame = bannerFrame;
        this.bannerAdsFrame = bannerAdsFrame;
        this.shimmerBanner = shimmerBanner;
    }
}
