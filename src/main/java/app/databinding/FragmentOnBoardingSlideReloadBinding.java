/*
 * Declares the data-binding base of a reloadable onboarding slide. It holds a banner ad frame and
 * a native ad frame, the shimmer binding shown while the native ad loads, a background, a Lottie
 * hand animation, the texts and three slide-indicator dots. Only subclasses can call the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding base of fragment_on_boarding_slide_reload (impl OnboardingSlideBinding).
 */
public abstract class FragmentOnBoardingSlideReloadBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flBannerAds;
    @NonNull
    public final FrameLayout flAdNative;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final LottieAnimationView ltvHand;
    /**
     * A LayoutLoadingNativeLfoAndOnbBinding. Its bind requires a ShimmerFrameLayout root plus
     * seven child ids, and it throws NullPointerException naming the first missing id.
     */
    @NonNull
    public final LayoutLoadingNativeLfoAndOnbBinding shimmerAdNative;
    @NonNull
    public final TextView tvActionNew2;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewDotSlide1;
    @NonNull
    public final View viewDotSlide2;
    @NonNull
    public final View viewDotSlide3;

    /**
     * The three dot Views share one type, so passing them out of order compiles but highlights the
     * wrong slide's dot.
     */
    protected FragmentOnBoardingSlideReloadBinding(Object bindingComponent, View root,
            FrameLayout flBannerAds, FrameLayout flAdNative, ImageView ivBackground,
            LottieAnimationView ltvHand, LayoutLoadingNativeLfoAndOnbBinding shimmerAdNative, TextView tvActionNew2,
            TextView tvDescription, TextView tvTitle, View viewDotSlide1, View viewDotSlide2,
            View viewDotSlide3) {
        // A localFieldCount of 0: the base reserves no observed-variable slots.
        super(bindingComponent, root, 0);
        this.flBannerAds = flBannerAds;
        this.flAdNative = flAdNative;
        this.ivBackground = ivBackground;
        this.ltvHand = ltvHand;
        this.shimmerAdNative = shimmerAdNative;
        this.tvActionNew2 = tvActionNew2;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.viewDotSlide1 = viewDotSlide1;
        this.viewDotSlide2 = viewDotSlide2;
        this.viewDotSlide3 = viewDotSlide3;
    }
}
