/*
 * Declares the data-binding base of the exit dialog. It fixes the cancel container, the ad frame
 * with its shimmer placeholder binding, the exit row and five option texts. The constructor is
 * protected, so only subclasses or classes in this package can build one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of dialog_exit_app, with the fields ExitDialogBinding hands to it in the order of
 * its constructor's parameters.
 */
public abstract class ExitDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout ctlExitCancel;
    @NonNull
    public final FrameLayout adFrame;
    public final NativeAdBinding2 includeShimmer;
    @NonNull
    public final LinearLayout llExit;
    @NonNull
    public final TextView txtCancel;
    @NonNull
    public final TextView txtNo;
    @NonNull
    public final TextView txtNoOption;
    @NonNull
    public final TextView txtYes;
    @NonNull
    public final TextView txtYesOption;

    /**
     * Five TextView parameters arrive in a row: cancel, no, no-option, yes, yes-option. Swapping
     * yes and no compiles but reverses the dialog's answers.
     */
    protected ExitDialogBaseBinding(Object bindingComponent, View root, ConstraintLayout ctlExitCancel,
                                    FrameLayout adFrame, NativeAdBinding2 includeShimmer, LinearLayout llExit,
                                    TextView txtCancel, TextView txtNo, TextView txtNoOption, TextView txtYes,
                                    TextView txtYesOption) {
        // A localFieldCount of 0 leaves ViewDataBinding no observed-variable slots.
        super(bindingComponent, root, 0);
        this.ctlExitCancel = ctlExitCancel;
        this.adFrame = adFrame;
        this.includeShimmer = includeShimmer;
        this.llExit = llExit;
        this.txtCancel = txtCancel;
        this.txtNo = txtNo;
        this.txtNoOption = txtNoOption;
        this.txtYes = txtYes;
        this.txtYesOption = txtYesOption;
    }
}
