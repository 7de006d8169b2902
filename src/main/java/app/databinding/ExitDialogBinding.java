/*
 * Binds the views of an exit dialog layout. The static block maps view ids to array slots,
 * mapBindings fills that array from the root, and the constructor hands the slots to the base
 * binding in the base's own argument order. The native ad view is checked child by child, and a
 * missing child stops construction with an exception. One dirty flag, guarded by synchronizing on
 * the binding, is set by invalidateAll and cleared by executeBindings, which sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.weather.forecast.weather.live.R;

public final class ExitDialogBinding extends ExitDialogBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each id-bearing view to its slot in the array from mapBindings, for example txtYes to
     * slot 6; slots 0 and 1 have no entry because the root and the ad frame are found by their
     * tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeShimmer, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtSubTitle, 4);
        sViewsWithIds.put(R.id.llExit, 5);
        sViewsWithIds.put(R.id.txtYes, 6);
        sViewsWithIds.put(R.id.txtNo, 7);
        sViewsWithIds.put(R.id.ctlExitCancel, 8);
        sViewsWithIds.put(R.id.txtCancel, 9);
        sViewsWithIds.put(R.id.txtNoOption, 10);
        sViewsWithIds.put(R.id.txtYesOption, 11);
    }
    public ExitDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private ExitDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the base constructor, not slot order: slot 8 comes first and slot
        // 6 (txtYes) is the eighth argument, so moving an id in sViewsWithIds means moving its
        // cast as well.
        super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[1]
        , bindNativeAd((Object) bindings[2])
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        );
        // Clears the tags that mapBindings used to locate these views; the root's tag is cleared
        // before setRootTag stores this binding on it, so those two steps cannot swap.
        this.adFrame.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root, the tag-found ad frame in slot 1, and ids 2 through 11.
        return ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    }
    /**
     * Returns null when slot 2 holds no view; otherwise each required child is looked up in turn.
     */
    private static NativeAdBinding2 bindNativeAd(Object viewRoot) {
        if (viewRoot == null) {
            return null;
        }
        View root = (View) viewRoot;
        // i always holds the id being looked for, so the exception names the first missing child;
        // if the icon and body are found but the call-to-action is not, i is
        // R.id.ad_call_to_action.
        int i = R.id.ad_app_icon;
        android.widget.ImageView adAppIcon = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.ad_app_icon);
        if (adAppIcon != null) {
            i = R.id.ad_body;
            android.widget.TextView adBody = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.ad_body);
            if (adBody != null) {
                i = R.id.ad_call_to_action;
                android.widget.TextView adCallToAction = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.ad_call_to_action);
                if (adCallToAction != null) {
                    i = R.id.ad_headline;
                    android.widget.TextView adHeadline = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.ad_headline);
                    if (adHeadline != null) {
                        i = R.id.ad_media;
                        com.google.android.gms.ads.nativead.MediaView adMedia = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.ad_media);
                        if (adMedia != null) {
                            i = R.id.ad_unit_content;
                            androidx.constraintlayout.widget.ConstraintLayout adUnitContent = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.ad_unit_content);
                            if (adUnitContent != null) {
                                i = R.id.constraintLayout2;
                                androidx.constraintlayout.widget.ConstraintLayout constraintLayout2 = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.constraintLayout2);
                                if (constraintLayout2 != null) {
                                    i = R.id.cv_ad;
                                    androidx.cardview.widget.CardView cvAd = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.cv_ad);
                                    if (cvAd != null) {
                                        i = R.id.cv_ad_app_icon;
                                        androidx.cardview.widget.CardView cvAdAppIcon = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.cv_ad_app_icon);
                                        if (cvAdAppIcon != null) {
                                            // All nine children were found; the root is cast to
                                            // ShimmerFrameLayout, which throws ClassCastException
                                            // for any other view type, and passed in two argument
                                            // positions.
                                            return new NativeAdBinding2((com.facebook.shimmer.ShimmerFrameLayout) root, adAppIcon, adBody, adCallToAction, adHeadline, adMedia, adUnitContent, constraintLayout2, cvAd, cvAdAppIcon, (com.facebook.shimmer.ShimmerFrameLayout) root);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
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
            // True from construction until executeBindings runs, since both -1 and 1 are nonzero.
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
            // Only resets the flag; no view values are set here, so a rebind just clears pending
            // state.
            mDirtyFlags = 0;
        }
    }
}
