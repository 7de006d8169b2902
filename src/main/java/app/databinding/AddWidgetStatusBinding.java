/*
 * Holds the five views of the add-widget status dialog as a ViewBinding. getRoot returns the
 * CardView root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout dialog_add_widget_status; AddWidgetStatusDialogBinding2 finds the views.
 * closeButton is txtAccept, retryButton is txtQuestion.
 */
public final class AddWidgetStatusBinding implements ViewBinding {
    /**
     * Typed CardView, so the layout's root view must be a CardView for a binding to be built.
     */
    @NonNull
    public final CardView rootView;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView retryButton;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters use the layout's id names but are stored under the renamed fields. All four text
     * parameters are TextViews, so a swapped argument still compiles but wires the wrong button or
     * text.
     */
    public AddWidgetStatusBinding(@NonNull CardView rootView, @NonNull TextView txtAccept,
                                  @NonNull TextView txtDescription, @NonNull TextView txtQuestion,
                                  @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.closeButton = txtAccept;
        this.descriptionText = txtDescription;
        this.retryButton = txtQuestion;
        this.titleText = txtTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
