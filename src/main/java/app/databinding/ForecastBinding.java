/*
 * Binds a forecast layout's views by resource id into a holder of final, non-null references. bind
 * searches below the given root for each required id in a fixed order, and the first one not found
 * aborts the search. That id is then turned into its resource name, and a NullPointerException
 * carrying the name is thrown. When every lookup succeeds, the root, cast to RelativeLayout, and a
 * subset of the found views go to the constructor, and getRoot later returns that root.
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

public final class ForecastBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot and also the view whose descendants bind searched.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Every view field is non-null when built through bind, because the constructor is reached
     * only after all lookups succeed.
     */
    @NonNull
    public final ImageView icAd;

    @NonNull
    public final ImageView imgWeatherWednesday;

    @NonNull
    public final TextView txtAddress;

    @NonNull
    public final TextView txtAmountOfRain;

    @NonNull
    public final TextView txtFriday;

    @NonNull
    public final TextView txtSaturday;

    @NonNull
    public final TextView txtSunday;

    @NonNull
    public final TextView txtTemperature;

    @NonNull
    public final TextView txtTemperatureFriday;

    @NonNull
    public final TextView txtTemperatureSaturday;

    @NonNull
    public final TextView txtTemperatureSunday;

    @NonNull
    public final TextView txtTemperatureThursday;

    @NonNull
    public final TextView txtTemperatureTuesday;

    @NonNull
    public final TextView txtTemperatureWednesday;

    @NonNull
    public final TextView txtThursday;

    @NonNull
    public final TextView txtTuesday;

    @NonNull
    public final TextView txtUV;

    @NonNull
    public final TextView txtVision;

    @NonNull
    public final TextView txtWednesday;

    /**
     * Only stores the references, with no lookups or checks, so a direct caller must supply the
     * non-null views itself.
     */
    public ForecastBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icAd,
            @NonNull ImageView imgWeatherWednesday, @NonNull TextView txtAddress,
            @NonNull TextView txtAmountOfRain, @NonNull TextView txtFriday, @NonNull TextView txtSaturday,
            @NonNull TextView txtSunday, @NonNull TextView txtTemperature,
            @NonNull TextView txtTemperatureFriday, @NonNull TextView txtTemperatureSaturday,
            @NonNull TextView txtTemperatureSunday, @NonNull TextView txtTemperatureThursday,
            @NonNull TextView txtTemperatureTuesday, @NonNull TextView txtTemperatureWednesday,
            @NonNull TextView txtThursday, @NonNull TextView txtTuesday, @NonNull TextView txtUV,
            @NonNull TextView txtVision, @NonNull TextView txtWednesday) {
        this.rootView = rootView;
        this.icAd = icAd;
        this.imgWeatherWednesday = imgWeatherWednesday;
        this.txtAddress = txtAddress;
        this.txtAmountOfRain = txtAmountOfRain;
        this.txtFriday = txtFriday;
        this.txtSaturday = txtSaturday;
        this.txtSunday = txtSunday;
        this.txtTemperature = txtTemperature;
        this.txtTemperatureFriday = txtTemperatureFriday;
        this.txtTemperatureSaturday = txtTemperatureSaturday;
        this.txtTemperatureSunday = txtTemperatureSunday;
        this.txtTemperatureThursday = txtTemperatureThursday;
        this.txtTemperatureTuesday = txtTemperatureTuesday;
        this.txtTemperatureWednesday = txtTemperatureWednesday;
        this.txtThursday = txtThursday;
        this.txtTuesday = txtTuesday;
        this.txtUV = txtUV;
        this.txtVision = txtVision;
        this.txtWednesday = txtWednesday;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ForecastBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that view's id, so after a break it still holds the id
        // whose lookup came back null.
        int id;
        // A labelled block stands in for a chain of nested ifs: any break jumps straight to the
        // error path below.
        missingId: {
            id = R.id.icAd;
            // findChildViewById searches beneath the root, not the root itself, and returns null
            // when nothing carries the id.
            ImageView icAd = ViewBindings.findChildViewById(rootView, id);
            if (icAd == null) {
                break missingId;
            }

            // This view and several others below are looked up but not passed to the constructor.
            // They still have to exist, because a missing one fails the bind the same way.
            id = R.id.imgBackground;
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

            id = R.id.imgWeatherFriday;
            ImageView imgWeatherFriday = ViewBindings.findChildViewById(rootView, id);
            if (imgWeatherFriday == null) {
                break missingId;
            }

            id = R.id.imgWeatherSaturday;
            ImageView imgWeatherSaturday = ViewBindings.findChildViewById(rootView, id);
            if (imgWeatherSaturday == null) {
                break missingId;
            }

            id = R.id.imgWeatherSunday;
            ImageView imgWeatherSunday = ViewBindings.findChildViewById(rootView, id);
            if (imgWeatherSunday == null) {
                break missingId;
            }

            id = R.id.imgWeatherThursday;
            ImageView imgWeatherThursday = ViewBindings.findChildViewById(rootView, id);
            if (imgWeatherThursday == null) {
                break missingId;
            }

            id = R.id.imgWeatherTuesday;
            ImageView imgWeatherTuesday = ViewBindings.findChildViewById(rootView, id);
            if (imgWeatherTuesday == null) {
                break missingId;
            }

            id = R.id.imgWeatherWednesday;
            ImageView imgWeatherWednesday = ViewBindings.findChildViewById(rootView, id);
            if (imgWeatherWednesday == null) {
                break missingId;
            }

            // The lookup order decides which id is reported. If both llOption and txtAddress are
            // absent, only llOption is named, because the search stops at the first gap.
            id = R.id.llOption;
            LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
            if (llOption == null) {
                break missingId;
            }

            id = R.id.rlLine;
            RelativeLayout rlLine = ViewBindings.findChildViewById(rootView, id);
            if (rlLine == null) {
                break missingId;
            }

            id = R.id.rl_viewWeather;
            RelativeLayout rlViewWeather = ViewBindings.findChildViewById(rootView, id);
            if (rlViewWeather == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a RelativeLayout fails
            // here with a ClassCastException, after the thirteen lookups above have passed.
            RelativeLayout rlWeather = (RelativeLayout) rootView;

            // Lookups resume after the cast. An id missing from this point on is still reported
            // through the same labelled break.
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

            id = R.id.txtFriday;
            TextView txtFriday = ViewBindings.findChildViewById(rootView, id);
            if (txtFriday == null) {
                break missingId;
            }

            id = R.id.txtSaturday;
            TextView txtSaturday = ViewBindings.findChildViewById(rootView, id);
            if (txtSaturday == null) {
                break missingId;
            }

            id = R.id.txtSunday;
            TextView txtSunday = ViewBindings.findChildViewById(rootView, id);
            if (txtSunday == null) {
                break missingId;
            }

            id = R.id.txtTemperature;
            TextView txtTemperature = ViewBindings.findChildViewById(rootView, id);
            if (txtTemperature == null) {
                break missingId;
            }

            id = R.id.txtTemperatureFriday;
            TextView txtTemperatureFriday = ViewBindings.findChildViewById(rootView, id);
            if (txtTemperatureFriday == null) {
                break missingId;
            }

            id = R.id.txtTemperatureSaturday;
            TextView txtTemperatureSaturday = ViewBindings.findChildViewById(rootView, id);
            if (txtTemperatureSaturday == null) {
                break missingId;
            }

            id = R.id.txtTemperatureSunday;
            TextView txtTemperatureSunday = ViewBindings.findChildViewById(rootView, id);
            if (txtTemperatureSunday == null) {
                break missingId;
            }

            id = R.id.txtTemperatureThursday;
            TextView txtTemperatureThursday = ViewBindings.findChildViewById(rootView, id);
            if (txtTemperatureThursday == null) {
                break missingId;
            }

            id = R.id.txtTemperatureTuesday;
            TextView txtTemperatureTuesday = ViewBindings.findChildViewById(rootView, id);
            if (txtTemperatureTuesday == null) {
                break missingId;
            }

            id = R.id.txtTemperatureWednesday;
            TextView txtTemperatureWednesday = ViewBindings.findChildViewById(rootView, id);
            if (txtTemperatureWednesday == null) {
                break missingId;
            }

            // txtTheNext, like txtCalendar above, is a required presence check with no matching
            // field.
            id = R.id.txtTheNext;
            TextView txtTheNext = ViewBindings.findChildViewById(rootView, id);
            if (txtTheNext == null) {
                break missingId;
            }

            id = R.id.txtThursday;
            TextView txtThursday = ViewBindings.findChildViewById(rootView, id);
            if (txtThursday == null) {
                break missingId;
            }

            id = R.id.txtTuesday;
            TextView txtTuesday = ViewBindings.findChildViewById(rootView, id);
            if (txtTuesday == null) {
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

            // This is the last lookup. Reaching the return means every id in the sequence was
            // found.
            id = R.id.txtWednesday;
            TextView txtWednesday = ViewBindings.findChildViewById(rootView, id);
            if (txtWednesday == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order. Most arguments
            // share the TextView type, so swapping two would compile and silently bind the wrong
            // views.
            return new ForecastBinding(rlWeather, icAd, imgWeatherWednesday,
                    txtAddress, txtAmountOfRain, txtFriday, txtSaturday, txtSunday,
                    txtTemperature, txtTemperatureFriday, txtTemperatureSaturday, txtTemperatureSunday,
                    txtTemperatureThursday, txtTemperatureTuesday, txtTemperatureWednesday, txtThursday,
                    txtTuesday, txtUV, txtVision, txtWednesday);
        }
        // The loop ends here only through a break. getResourceName turns the stored id into its
        // full resource name, which is used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing layout view is reported as a NullPointerException whose message names the
        // id, and bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
