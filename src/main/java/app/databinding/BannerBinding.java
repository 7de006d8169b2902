package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of fragment_on_boarding_native_full_screen (impl PixelProBinding). The shimmer
 * placeholder is held as its view binding, not as a view.
 */
public abstract class BannerBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public final FrameLayout rootFrame;
    public final FrameLayout frAds;
    public final LayoutLoadingNativeOnBoardingFullScreenBinding icShimmerLoading;

    /**
     * frAds comes before rootFrame here, the reverse of the field order; subclasses must match
     * this signature.
     */
    public BannerBinding(Object _bindingComponent, View _root,  ConstraintLayout root, FrameLayout frAds, FrameLayout rootFrame, LayoutLoadingNativeOnBoardingFullScreenBinding icShimmerLoading) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.frAds = frAds;
        this.rootFrame = rootFrame;
        this.icShimmerLoading = icShimmerLoading;
    }
}
