/*
 * Binds one suggestion row: bind finds the required txtDrive text, throws a NullPointerException
 * naming it when it is absent, and otherwise wraps the LinearLayout root and the text.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.accurate.weather.forecast.weather.live.R;

/**
 * View binding of one suggestion row of layout_suggestion: a LinearLayout root holding the
 * txtDrive text.
 */
public final class SuggestionItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView txtDrive;

    /**
     * Stores the views unchecked; only bind verifies them.
     */
    public SuggestionItemBinding(@NonNull LinearLayout root, @NonNull TextView txtDrive) {
        this.root = root;
        this.txtDrive = txtDrive;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SuggestionItemBinding bind(@NonNull View view) {
        TextView txtDrive = ViewBindings.findChildViewById(view, R.id.txtDrive);
        // Checked before the root cast, so a missing txtDrive is reported by name rather than as a
        // cast error.
        if (txtDrive == null) {
            String resourceName = view.getResources().getResourceName(R.id.txtDrive);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        // A root that is not a LinearLayout throws ClassCastException here.
        return new SuggestionItemBinding((LinearLayout) view, txtDrive);
    }
}
