/*
 * Binds an onboarding slide layout: mapBindings fills a fourteen-slot array, and the constructor
 * hands banner and native ad frames, the background image, a Lottie hand animation, a shimmer ad
 * layout, text views and three dot views to FragmentOnBoardingSlideReloadBinding. It then clears
 * mapping tags and binds one more included view. Dirty state is one flag guarded by the binding's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.weather.forecast.weather.live.R;

public final class OnboardingSlideBinding extends FragmentOnBoardingSlideReloadBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1, 2 and 4 have no entry here; like the root in slot 0 they are found by tag, and
        // slot 4 is the hand view bound in the constructor.
        sViewsWithIds.put(R.id.shimmerAdNative, 3);
        sViewsWithIds.put(R.id.imgBackground, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvDescription, 7);
        sViewsWithIds.put(R.id.llDotSlide, 8);
        sViewsWithIds.put(R.id.viewDotSlide1, 9);
        sViewsWithIds.put(R.id.viewDotSlide2, 10);
        sViewsWithIds.put(R.id.viewDotSlide3, 11);
        sViewsWithIds.put(R.id.tv_action_new_2, 12);
        sViewsWithIds.put(R.id.ltvHand, 13);
    }
    public OnboardingSlideBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private OnboardingSlideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for instance slot 13
        // (ltvHand) is fourth, and slot 7 (tvDescription) comes before slot 6 (tvTitle).
        super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[13]
        , bindOptionalAdLayout((Object) bindings[3])
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        );
        // These two frames are read back from the base fields set just above and lose their
        // mapping tags.
        this.flBannerAds.setTag(null);
        this.flAdNative.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 4 is null if the layout lacks that view, in which case no bind is attempted.
        Object imgHand = (Object) bindings[4];
        if (imgHand != null) {
            // Binds the included layout; the result is not kept.
            androidx.databinding.DataBindingUtil.bind((View) imgHand);
        }
        // Comes after the root's tag is cleared, so the root ends up tagged with this binding.
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    }
    private static LayoutLoadingNativeLfoAndOnbBinding bindOptionalAdLayout(Object viewRoot) {
        // An absent shimmer view leaves the base field null instead of throwing.
        if (viewRoot == null) {
            return null;
        }
        View adLayout = (View) viewRoot;
        return LayoutLoadingNativeLfoAndOnbBinding.bind(adLayout);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
