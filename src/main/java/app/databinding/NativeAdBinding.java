/*
 * Binding for a native ad layout whose root shimmer frame layout goes to the shimmer base class.
 * The constructor maps nine slots by view id and casts the ad icon, headline, body, call-to-action
 * and container views from their slots. It then clears the root tag, registers the binding on the
 * root and schedules a rebind. Rebinding only clears the dirty flag; no ad view is filled here.
 */
package app.databinding;

public final class NativeAdBinding extends app.databinding.ShimmerBinding {

    /**
     * Maps each ad view id to its slot. The ids take slots 1 to 8, and slot 0 holds the shimmer
     * root.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.ad_unit_content, 1);

        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.constraintLayout2, 2);

        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.cv_ad_app_icon, 3);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.ad_app_icon, 4);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.imgAd, 5);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.ad_headline, 6);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.ad_body, 7);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.ad_call_to_action, 8);
    }

    public long dirtyFlags = -1L;

    public NativeAdBinding(@androidx.annotation.NonNull android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine slots: the root in slot 0 plus the eight mapped ids. The count must stay one above
        // the largest slot value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private NativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                            Object[] bindings) {
        super(bindingComponent, root, ((com.facebook.shimmer.ShimmerFrameLayout) bindings[0]));

        android.widget.ImageView adAppIcon = ((android.widget.ImageView) bindings[4]);

        android.widget.TextView adBody = ((android.widget.TextView) bindings[7]);

        android.widget.TextView adCallToAction = ((android.widget.TextView) bindings[8]);

        android.widget.TextView adHeadline = ((android.widget.TextView) bindings[6]);

        androidx.constraintlayout.widget.ConstraintLayout adUnitContent = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);

        androidx.constraintlayout.widget.ConstraintLayout constraintLayout2 = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2]);

        androidx.cardview.widget.CardView cvAdAppIcon = ((androidx.cardview.widget.CardView) bindings[3]);

        // imgAd is cast as a TextView, not an image view; the cast succeeds only if the view at
        // that id is a TextView or a subclass of it.
        android.widget.TextView imgAd = ((android.widget.TextView) bindings[5]);

        // Clears the tag on the shimmer root now that it is stored in slot 0.
        this.shimmerLayout.setTag(null);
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
        // Returns true for every id and value without storing them.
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
            this.dirtyFlags = 0;
        }
    }
}
