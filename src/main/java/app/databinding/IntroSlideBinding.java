/*
 * Concrete slide binding that maps view ids to eight array slots, casts the close image, indicator
 * texts and pager into the base class, and keeps the root FrameLayout. The constructor fills the
 * slots through mapBindings, clears the root tag, links the binding to the root view and marks
 * itself dirty. Later rebind passes only reset the dirty flag, because no variable or field is
 * bound.
 */
package app.databinding;

public final class IntroSlideBinding extends app.databinding.BaseSlideBinding {

        /**
         * Id-to-slot table read by mapBindings. Slot 0 holds the root frame, so the ids start at
         * 1, and the slot count passed in the constructor must stay one above the largest slot (7,
         * so 8).
         */
        public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
        static {
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.txtTitle, 1);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.vpSlide, 2);

        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.llIndicator, 3);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.txtIndicatorFirst, 4);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.txtIndicatorSecond, 5);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.txtIndicatorThird, 6);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.imgClose, 7);
    }

    @androidx.annotation.NonNull
        public final android.widget.FrameLayout rootFrame;

        /**
         * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x1
         * before construction finishes.
         */
        public long dirtyFlags = -1L;

    public IntroSlideBinding(@androidx.annotation.NonNull android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
        }

        private IntroSlideBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                Object[] bindings) {
                super(bindingComponent, root, ((androidx.appcompat.widget.AppCompatImageView) bindings[7]), ((androidx.appcompat.widget.AppCompatTextView) bindings[4]), ((androidx.appcompat.widget.AppCompatTextView) bindings[5]), ((androidx.appcompat.widget.AppCompatTextView) bindings[6]), ((androidx.viewpager2.widget.ViewPager2) bindings[2])

                        );

                        // llIndicator and txtTitle are only cast here; a view of another type at
                        // those ids throws ClassCastException in this constructor.
                        android.widget.LinearLayout llIndicator = ((android.widget.LinearLayout) bindings[3]);

                        androidx.appcompat.widget.AppCompatTextView txtTitle = ((androidx.appcompat.widget.AppCompatTextView) bindings[1]);
                        this.rootFrame = ((android.widget.FrameLayout) bindings[0]);
                        this.rootFrame.setTag(null);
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
                return false;
        }

        @Override
        public final void executeBindings() {
                synchronized(this) {
                        this.dirtyFlags = 0;
                }
        }
}
