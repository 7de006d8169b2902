/*
 * Stores the banner frame and the animation view that a subclass passes in, with no observable
 * fields; subclasses supply the binding behavior itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base binding for a flBanner frame holding a Lottie animation view.
 */
public abstract class LottieAnimationBindingBase extends ViewDataBinding {
    public final FrameLayout flBanner;
    public final LottieAnimationView lottieView;

    public LottieAnimationBindingBase(Object obj, View view, FrameLayout frameLayout, LottieAnimationView lottieAnimationView) {
        // The 0 declares no observed local fields.
        super(obj, view, 0);
        this.flBanner = frameLayout;
        this.lottieView = lottieAnimationView;
    }
}
