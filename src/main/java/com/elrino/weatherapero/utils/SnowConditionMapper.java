/*
 * Turns a nullable numeric snow weather code into a UiText string resource through a chain of
 * exact-match tests.
 */
package com.elrino.weatherapero.utils;

import com.accurate.weather.forecast.weather.live.R;

public abstract class SnowConditionMapper {
    // Maps a snow weather code to its description; unknown codes fall back to plain snow
    public static UiText.StringResource toSnowResource(Integer weatherCode) {
        // Codes are tested in the order 602, 611, 613, 612, 621, 622, 600, 615, 616, 620, and a
        // null code fails every test and also gets R.string.snow. For example, 611 gives sleet and
        // 616 gives rain_and_snow. Both 612 and 615 give light_shower_sleet.
        return (weatherCode == null || weatherCode.intValue() != 602) ? (weatherCode == null || weatherCode.intValue() != 611) ? (weatherCode == null || weatherCode.intValue() != 613) ? (weatherCode == null || weatherCode.intValue() != 612) ? (weatherCode == null || weatherCode.intValue() != 621) ? (weatherCode == null || weatherCode.intValue() != 622) ? (weatherCode == null || weatherCode.intValue() != 600) ? (weatherCode == null || weatherCode.intValue() != 615) ? (weatherCode == null || weatherCode.intValue() != 616) ? (weatherCode == null || weatherCode.intValue() != 620) ? new UiText.StringResource(R.string.snow) : new UiText.StringResource(R.string.light_shower_snow) : new UiText.StringResource(R.string.rain_and_snow) : new UiText.StringResource(R.string.light_shower_sleet) : new UiText.StringResource(R.string.light_snow) : new UiText.StringResource(R.string.heavy_shower_snow) : new UiText.StringResource(R.string.shower_snow) : new UiText.StringResource(R.string.light_shower_sleet) : new UiText.StringResource(R.string.shower_sleet) : new UiText.StringResource(R.string.sleet) : new UiText.StringResource(R.string.heavy_snow);
    }
}
