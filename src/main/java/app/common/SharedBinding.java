package app.common;

import android.view.View;
import android.widget.TextView;

import android.widget.Switch;

import com.accurate.weather.forecast.weather.live.R;

/**
 * Binding of one alert row of the Notification Pro screen (an included layout): its title and
 * its switch.
 */
public final class SharedBinding {
    public final View rootView;
    public final TextView txtTitle;
    public final Switch swithToggle;

    private SharedBinding(View rootView, TextView txtTitle, Switch swithToggle) {
        this.rootView = rootView;
        this.txtTitle = txtTitle;
        this.swithToggle = swithToggle;
    }

    public static SharedBinding bind(View view) {
        return new SharedBinding(view, view.findViewById(R.id.txtTitle), view.findViewById(R.id.swithToggle));
    }
}
