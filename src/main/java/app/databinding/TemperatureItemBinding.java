/*
 * Binds an inflated temperature item layout by looking up its child views by id, failing fast when
 * any is absent. The bind method checks eight views but keeps only the root and three text views,
 * which it hands to the constructor; getRoot returns that root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.accurate.weather.forecast.weather.live.R;

public final class TemperatureItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView txtCity;

    @NonNull
    public final TextView txtContentWeather;

    @NonNull
    public final TextView txtTemperature;

    /**
     * Stores the views as given; bind is the path that ensures they were found.
     */
    public TemperatureItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtCity,
                                   @NonNull TextView txtContentWeather, @NonNull TextView txtTemperature) {
        this.rootLayout = rootView;
        this.txtCity = txtCity;
        this.txtContentWeather = txtContentWeather;
        this.txtTemperature = txtTemperature;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TemperatureItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so breaking out of this block leaves id naming
        // the first view that was not found, and later views are not searched.
        missingId: {
            id = R.id.imgBackground;
            // Image and layout views here are only checked for presence, not kept.
            ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }

            id = R.id.imgTheNext;
            ImageView imgTheNext = ViewBindings.findChildViewById(rootView, id);
            if (imgTheNext == null) {
                break missingId;
            }

            id = R.id.imgWeather;
            ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
            if (imgWeather == null) {
                break missingId;
            }

            id = R.id.rlTemperature;
            RelativeLayout rlTemperature = ViewBindings.findChildViewById(rootView, id);
            if (rlTemperature == null) {
                break missingId;
            }

            // Cast without a check: a root that is not a RelativeLayout throws ClassCastException
            // before the text views are looked up.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.txtCity;
            TextView txtCity = ViewBindings.findChildViewById(rootView, id);
            if (txtCity == null) {
                break missingId;
            }

            id = R.id.txtContentWeather;
            TextView txtContentWeather = ViewBindings.findChildViewById(rootView, id);
            if (txtContentWeather == null) {
                break missingId;
            }

            id = R.id.txtTemperature;
            TextView txtTemperature = ViewBindings.findChildViewById(rootView, id);
            if (txtTemperature == null) {
                break missingId;
            }

            id = R.id.txtTheNext;
            TextView txtTheNext = ViewBindings.findChildViewById(rootView, id);
            if (txtTheNext == null) {
                break missingId;
            }

            return new TemperatureItemBinding(root, txtCity,
                    txtContentWeather, txtTemperature);
        }
        // Turns the numeric id into its resource name; for example, if txtCity is absent the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
