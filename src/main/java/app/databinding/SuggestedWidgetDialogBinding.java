/*
 * Holds the widget-suggestion dialog's card root and its three controls, stored under action
 * names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout layout_dialog_suggest_widget; SuggestedWidgetDialogBinding2 finds the views.
 * addButton is txtAccept, closeButton is imgClose, laterButton is txtDenied.
 */
public final class SuggestedWidgetDialogBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;
    @NonNull
    public final TextView addButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView laterButton;

    /**
     * Parameters come in the order imgClose, txtAccept, txtDenied, unlike the field order.
     * txtAccept and txtDenied are both TextView, so swapping them at a call site still compiles
     * and wires add and later to each other's views.
     */
    public SuggestedWidgetDialogBinding(@NonNull CardView rootView, @NonNull ImageView imgClose,
                                        @NonNull TextView txtAccept, @NonNull TextView txtDenied) {
        this.rootView = rootView;
        this.closeButton = imgClose;
        this.addButton = txtAccept;
        this.laterButton = txtDenied;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
