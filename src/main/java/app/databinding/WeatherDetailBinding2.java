/*
 * Binds an inflated weather detail layout by locating its child views by id and failing fast if
 * any is absent. The bind method checks fourteen views, keeps the root and seven text views and
 * passes them to the constructor, whose fields give callers direct access; getRoot returns the
 * stored root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.accurate.weather.forecast.weather.live.R;

public final class WeatherDetailBinding2 implements ViewBinding {
    /**
     * The layout's root, which bind obtains by casting the view it was given.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView txtAddress;

    @NonNull
    public final TextView txtAmountOfRain;

    @NonNull
    public final TextView txtCity;

    @NonNull
    public final TextView txtContentWeather;

    @NonNull
    public final TextView txtTemperature;

    @NonNull
    public final TextView txtUV;

    @NonNull
    public final TextView txtVision;

    /**
     * Assigns each argument to its field without checking it, so the non-null guarantee rests on
     * bind having found every view.
     */
    public WeatherDetailBinding2(@NonNull RelativeLayout rootView, @NonNull TextView txtAddress,
                                  @NonNull TextView txtAmountOfRain, @NonNull TextView txtCity, @NonNull TextView txtContentWeather,
                                  @NonNull TextView txtTemperature, @NonNull TextView txtUV, @NonNull TextView txtVision) {
        this.rootLayout = rootView;
        this.txtAddress = txtAddress;
        this.txtAmountOfRain = txtAmountOfRain;
        this.txtCity = txtCity;
        this.txtContentWeather = txtContentWeather;
        this.txtTemperature = txtTemperature;
        this.txtUV = txtUV;
        this.txtVision = txtVision;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Searches the descendants of rootView for each required id in a fixed order, and returns a
     * new binding only when all fourteen are present.
     */
    @NonNull
    public static WeatherDetailBinding2 bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as the error exit: any failed lookup breaks out with id still set
        // to the view that was missing.
        missingId: {
            id = R.id.imgBackground;
            // This and the other lookups whose result is not passed to the constructor only
            // confirm that the layout contains the view.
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

            id = R.id.llWeather;
            LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
            if (llWeather == null) {
                break missingId;
            }

            id = R.id.rlTemperature;
            RelativeLayout rlTemperature = ViewBindings.findChildViewById(rootView, id);
            if (rlTemperature == null) {
                break missingId;
            }

            // Cast without a check, so a root other than a RelativeLayout throws
            // ClassCastException; it happens after the five layout lookups, so those are still
            // tried first.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.txtAddress;
            TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtAddress == null) {
                break missingId;
            }

            id = R.id.txtAmountOfRain;
            TextView txtAmountOfRain = ViewBindings.findChildViewById(rootView, id);
            if (txtAmountOfRain == null) {
                break missingId;
            }

            id = R.id.txtCalendar;
            TextView txtCalendar = ViewBindings.findChildViewById(rootView, id);
            if (txtCalendar == null) {
                break missingId;
            }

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

            id = R.id.txtUV;
            TextView txtUV = ViewBindings.findChildViewById(rootView, id);
            if (txtUV == null) {
                break missingId;
            }

            id = R.id.txtVision;
            TextView txtVision = ViewBindings.findChildViewById(rootView, id);
            if (txtVision == null) {
                break missingId;
            }

            // Argument order must match the constructor: address, rain amount, city, content,
            // temperature, UV, vision, all of them text views, so a swap compiles silently.
            return new WeatherDetailBinding2(root, txtAddress,
                    txtAmountOfRain, txtCity, txtContentWeather, txtTemperature, txtUV,
                    txtVision);
        }
        // For example, if txtUV is absent the lookups before it succeeded, id holds R.id.txtUV,
        // and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
