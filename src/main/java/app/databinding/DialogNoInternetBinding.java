/*
 * Holds the root and three texts of the no-internet dialog as a ViewBinding, with getRoot
 * returning the RelativeLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_no_internet: the root and its title, description and retry texts.
 */
public final class DialogNoInternetBinding implements ViewBinding {
    /**
     * Typed RelativeLayout, so the dialog layout's root view must be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView txtDescription;
    @NonNull
    public final TextView txtRetry;
    @NonNull
    public final TextView txtTitle;

    /**
     * The three texts are all TextViews, passed as description, retry, title. A swapped argument
     * compiles but puts the retry action on the wrong view.
     */
    public DialogNoInternetBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtDescription,
                                   @NonNull TextView txtRetry, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.txtDescription = txtDescription;
        this.txtRetry = txtRetry;
        this.txtTitle = txtTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
