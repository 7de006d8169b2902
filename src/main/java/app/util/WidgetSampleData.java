/*
 * Builds fixed, hard-coded weather values, one factory for each Weather.WidgetWeather class from 1
 * to 7, all using the same partly cloudy icon. Each call builds new objects, including a new
 * Location with provider name "tvd", so results are not shared between calls.
 */
package app.util;

import android.location.Location;

import com.accurate.weather.forecast.weather.live.R;
import com.elrino.weatherapero.model.Weather;
import com.elrino.weatherapero.model.WeatherDay;
import com.elrino.weatherapero.model.WeatherTime;

import java.util.ArrayList;

public abstract class WidgetSampleData {

    public static Weather.WidgetWeather1 sampleWidget1() {
        // Location(String) only names a provider; no coordinates are set, so latitude and
        // longitude read as 0.
        return new Weather.WidgetWeather1(28, new Location("tvd"),
                "Partly Cloudy", "New York", R.drawable.ic_sunny_and_cloudy_widget);
    }

    public static Weather.WidgetWeather2 sampleWidget2() {
        // Unlike samples 1 and 3, this one passes two extra integers and no place name.
        return new Weather.WidgetWeather2(37, new Location("tvd"),
                "Partly Cloudy", 38, 32,
                R.drawable.ic_sunny_and_cloudy_widget);
    }

    public static Weather.WidgetWeather3 sampleWidget3() {
        return new Weather.WidgetWeather3(36, new Location("tvd"),
                "Most cloud", "New York",
                R.drawable.ic_sunny_and_cloudy_widget);
    }
    public static Weather.WidgetWeather4 sampleWidget4() {
        return new Weather.WidgetWeather4(25, new Location("tvd"),
                "Most cloud", R.drawable.ic_sunny_and_cloudy_widget,
                2.3, 81, 4);
    }

    public static Weather.WidgetWeather5 sampleWidget5() {
        return new Weather.WidgetWeather5(37, new Location("tvd"),
                "Scattered clouds", R.drawable.ic_sunny_and_cloudy_widget,
                2.3, 81, 4, "New York,  America", "New York");
    }

    public static Weather.WidgetWeather6 sampleWidget6() {
        // Entries go in at explicit indices 0 to 5 in order, the same as appending, giving six
        // days from TUE to SUN.
        ArrayList dayList = new ArrayList();
        dayList.add(0, new WeatherDay(36, R.drawable.ic_sunny_and_cloudy_widget, "TUE"));
        dayList.add(1, new WeatherDay(37, R.drawable.ic_rain_with_lightning_widget, "WED"));
        dayList.add(2, new WeatherDay(36, R.drawable.ic_sunny_and_cloudy_widget, "THU"));
        dayList.add(3, new WeatherDay(37, R.drawable.ic_sunny_and_cloudy_widget, "FRI"));
        dayList.add(4, new WeatherDay(36, R.drawable.ic_sunny_and_cloudy_widget, "SAT"));
        dayList.add(5, new WeatherDay(37, R.drawable.ic_sunny_and_cloudy_widget, "SUN"));

        return new Weather.WidgetWeather6(36, new Location("tvd"),
                "Most cloud", R.drawable.ic_sunny_and_cloudy_widget,
                2.3, 81, 4, "New York,  America",
                dayList);
    }

    public static Weather.WidgetWeather7 sampleWidget7() {
        // Three entries, 08:00 to 12:00 in two-hour steps.
        ArrayList timeList = new ArrayList();
        timeList.add(0, new WeatherTime(36, R.drawable.ic_sunny_and_cloudy_widget, "08:00"));
        timeList.add(1, new WeatherTime(38, R.drawable.ic_sunny_and_cloudy_widget, "10:00"));
        timeList.add(2, new WeatherTime(34, R.drawable.ic_sunny_and_cloudy_widget, "12:00"));

        // Of the seven samples, only this one also takes a message string after its list.
        return new Weather.WidgetWeather7(37, new Location("tvd"),
                "Most cloud", "New York,  America", R.drawable.ic_sunny_and_cloudy_widget,
                timeList, "For your safety, find shelter indoors and stay updated continuously on weather alerts.");
    }
}
