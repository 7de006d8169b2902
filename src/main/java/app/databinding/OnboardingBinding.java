/*
 * Binding for an onboarding pager screen. The constructor maps eleven slots and passes the frame,
 * animation view, dot indicator row, two texts, three dot views and the custom pager to the
 * ViewPagerLayoutBinding base. It also binds an included ad loading layout when one is present. It
 * then clears tags, registers itself on the root and schedules a rebind. Later passes only reset
 * the dirty flag.
 */
package app.databinding;

public final class OnboardingBinding extends app.databinding.ViewPagerLayoutBinding {

    /**
     * The ids start at slot 3 because, as the constructor's casts show, slots 0, 1 and 2 hold the
     * root ConstraintLayout, the FrameLayout and the ad layout.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.vpSlideOnBoarding, 3);

        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.tvAction, 4);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.lavTut, 5);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.txtTut, 6);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.llDotSlide, 7);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.viewDotSlide1, 8);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.viewDotSlide2, 9);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.viewDotSlide3, 10);
    }

    public long dirtyFlags = -1L;

    public OnboardingBinding(@androidx.annotation.NonNull android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Eleven slots cover 0 to 10; the highest is viewDotSlide3 at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private OnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                              Object[] bindings) {
        super(bindingComponent, root, ((android.widget.FrameLayout) bindings[1]), ((com.airbnb.lottie.LottieAnimationView) bindings[5]), ((android.widget.LinearLayout) bindings[7]), ((android.widget.TextView) bindings[4]), ((android.widget.TextView) bindings[6]), ((android.view.View) bindings[8]), ((android.view.View) bindings[9]), ((android.view.View) bindings[10])

                , ((com.elrino.weatherapero.utils.widget.CustomViewPager) bindings[3]));

        this.frameLayout.setTag(null);

        // Slot 2 can be null. Only when a view filled it is that view bound as
        // LayoutLoadingNativeLfoAndOnbBinding, and the returned binding is not kept in a field.
        final Object adLayoutObj = bindings[2];
        if (adLayoutObj != null) {
            app.databinding.LayoutLoadingNativeLfoAndOnbBinding.bind((android.view.View) adLayoutObj);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no change notification marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
