/*
 * Immutable snapshot of the home screen's daily conditions: current readings, rainfall totals,
 * sunrise and sunset, today's temperature range, and five int advice fields that start as
 * string-resource ids. The no-argument constructor fills a starting state, and copy$default builds
 * a changed copy field by field under a bit mask. equals, hashCode and toString all walk the same
 * twenty-four fields in constructor order, so equal states also hash alike. Every field is final,
 * so building a new instance is the only way to change a value.
 */
package app.home;

import com.accurate.weather.forecast.weather.live.R;

public final class DailyConditionHomeUiState {
    /**
     * Advice slot that the no-argument state sets to
     * R.string.text_visibility_aeronautical_suggestion_good; it is bit 1048576 in copy$default.
     */
    public final int airPlane;
    public final int airQualityIndex;
    /**
     * Double amount that starts at 1.0 in the no-argument state, unlike windSpeedMaxWind, which
     * starts at 0.
     */
    public final double amountRainFall;
    public final float dewPoint;
    /**
     * Advice slot that the no-argument state sets to
     * R.string.text_visibility_driving_suggestion_good; it is bit 65536 in copy$default.
     */
    public final int driver;
    public final float feelLike;
    public final int humidityPercent;
    /**
     * Starts at 1.0f in the no-argument state, but copy$default has no parameter for it, so a copy
     * either keeps it or resets it to 0.
     */
    public final float last24hRainfall;
    public final double maxTempToday;
    /**
     * Advice slot that the no-argument state sets to R.string.text_air_quality_suggestion_good,
     * even though the field name does not match that resource.
     */
    public final int medicine;
    public final double minTempToday;
    public final double next24hAmountRainFall;
    public final float next24hForecastRainfall;
    /**
     * Advice slot that the no-argument state sets to
     * R.string.text_uv_index_jogging_suggestion_low.
     */
    public final int runSport;
    /**
     * Advice slot that the no-argument state sets to
     * R.string.text_uv_index_activity_suggestion_low.
     */
    public final int sport;
    /**
     * First constructor argument and bit 1 of the copy mask; it starts at 0 in the no-argument
     * state.
     */
    public final int status;
    /**
     * Nullable and null in the no-argument state; hashCode counts a null here as 0.
     */
    public final Integer sunriseToday;
    public final Integer sunsetToday;
    public final float temperature;
    public final float uvIndex;
    public final float visibility;
    public final float windDegree;
    public final float windSpeed;
    /**
     * Last constructor argument and the highest copy bit, 8388608.
     */
    public final double windSpeedMaxWind;

    /**
     * The starting state: readings at 0, the two float rainfall fields and the two double amounts
     * at 1.0, sunrise and sunset null, and the five advice ints at their good or low suggestion
     * strings.
     */
    public DailyConditionHomeUiState() {
        // Arguments follow the full constructor's order, not the fields' alphabetical order; the
        // windSpeed argument 0.0f / 18 evaluates to 0.0f.
        this(0, 0.0f / 18, 0.0f, 0, 0.0f, 0.0f, 0, 1.0f, 1.0f, 0.0f, 0.0f, 0.0f, null, null, 0.0d, 0.0d, R.string.text_visibility_driving_suggestion_good, R.string.text_air_quality_suggestion_good, R.string.text_uv_index_jogging_suggestion_low, R.string.text_uv_index_activity_suggestion_low, R.string.text_visibility_aeronautical_suggestion_good, 1.0d, 1.0d, 0.0d);
    }

    // Each set bit in mask keeps the current value of the matching field; the two
    // rainfall fields without a parameter fall back to 0 when their bit is clear.
    public static DailyConditionHomeUiState copy$default(DailyConditionHomeUiState dailyConditionHomeUiState, int status, float windSpeed, float windDegree, int humidityPercent, float dewPoint, float uvIndex, int airQualityIndex, float temperature, float feelLike, float visibility, Integer sunriseToday, Integer sunsetToday, double minTempToday, double maxTempToday, int driver, int medicine, int runSport, int sport, int airPlane, double amountRainFall, double next24hAmountRainFall, double windSpeedMaxWind, int mask) {
        // Mask bit k matches constructor parameter k+1, from status at bit 1 to windSpeedMaxWind
        // at bit 8388608. For example, mask 3 keeps the source's status and windSpeed, takes every
        // other value from the parameters, and sets both rainfall floats to 0 because bits 128 and
        // 256 are clear.
        int newStatus = (mask & 1) != 0 ? dailyConditionHomeUiState.status : status;
        float newWindSpeed = (mask & 2) != 0 ? dailyConditionHomeUiState.windSpeed : windSpeed;
        float newWindDegree = (mask & 4) != 0 ? dailyConditionHomeUiState.windDegree : windDegree;
        int newHumidityPercent = (mask & 8) != 0 ? dailyConditionHomeUiState.humidityPercent : humidityPercent;
        float newDewPoint = (mask & 16) != 0 ? dailyConditionHomeUiState.dewPoint : dewPoint;
        float newUvIndex = (mask & 32) != 0 ? dailyConditionHomeUiState.uvIndex : uvIndex;
        int newAirQualityIndex = (mask & 64) != 0 ? dailyConditionHomeUiState.airQualityIndex : airQualityIndex;
        // Bit 128 has no matching parameter, so a caller that needs a new last24hRainfall value
        // must use the full constructor.
        float newLast24hRainfall = (mask & 128) != 0 ? dailyConditionHomeUiState.last24hRainfall : 0.0f;
        float newNext24hForecastRainfall = (mask & 256) != 0 ? dailyConditionHomeUiState.next24hForecastRainfall : 0.0f;
        float newTemperature = (mask & 512) != 0 ? dailyConditionHomeUiState.temperature : temperature;
        float newFeelLike = (mask & 1024) != 0 ? dailyConditionHomeUiState.feelLike : feelLike;
        float newVisibility = (mask & 2048) != 0 ? dailyConditionHomeUiState.visibility : visibility;
        Integer newSunriseToday = (mask & 4096) != 0 ? dailyConditionHomeUiState.sunriseToday : sunriseToday;
        Integer newSunsetToday = (mask & 8192) != 0 ? dailyConditionHomeUiState.sunsetToday : sunsetToday;
        double newMinTempToday = (mask & 16384) != 0 ? dailyConditionHomeUiState.minTempToday : minTempToday;
        double newMaxTempToday = (mask & 32768) != 0 ? dailyConditionHomeUiState.maxTempToday : maxTempToday;
        int newDriver = (mask & 65536) != 0 ? dailyConditionHomeUiState.driver : driver;
        int newMedicine = (mask & 131072) != 0 ? dailyConditionHomeUiState.medicine : medicine;
        int newRunSport = (mask & 262144) != 0 ? dailyConditionHomeUiState.runSport : runSport;
        int newSport = (mask & 524288) != 0 ? dailyConditionHomeUiState.sport : sport;
        int newAirPlane = (mask & 1048576) != 0 ? dailyConditionHomeUiState.airPlane : airPlane;
        double newAmountRainFall = (mask & 2097152) != 0 ? dailyConditionHomeUiState.amountRainFall : amountRainFall;
        double newNext24hAmountRainFall = (mask & 4194304) != 0 ? dailyConditionHomeUiState.next24hAmountRainFall : next24hAmountRainFall;
        double newWindSpeedMaxWind = (mask & 8388608) != 0 ? dailyConditionHomeUiState.windSpeedMaxWind : windSpeedMaxWind;
        // The locals are passed in the same order as the mask bits, which is the full
        // constructor's parameter order.
        return new DailyConditionHomeUiState(newStatus, newWindSpeed, newWindDegree, newHumidityPercent, newDewPoint, newUvIndex, newAirQualityIndex, newLast24hRainfall, newNext24hForecastRainfall, newTemperature, newFeelLike, newVisibility, newSunriseToday, newSunsetToday, newMinTempToday, newMaxTempToday, newDriver, newMedicine, newRunSport, newSport, newAirPlane, newAmountRainFall, newNext24hAmountRainFall, newWindSpeedMaxWind);
    }

    /**
     * Returns false at the first field that differs, checking fields in constructor order. Floats
     * and doubles go through Float.compare and Double.compare, so two NaN readings count as equal
     * while 0.0 and -0.0 differ, which keeps equals consistent with the bit-based hash.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass instance can
        // get past this check.
        if (!(obj instanceof DailyConditionHomeUiState)) {
            return false;
        }
        DailyConditionHomeUiState dailyConditionHomeUiState = (DailyConditionHomeUiState) obj;
        if (this.status != dailyConditionHomeUiState.status) {
            return false;
        }
        if (Float.compare(this.windSpeed, dailyConditionHomeUiState.windSpeed) != 0) {
            return false;
        }
        if (Float.compare(this.windDegree, dailyConditionHomeUiState.windDegree) != 0) {
            return false;
        }
        if (this.humidityPercent != dailyConditionHomeUiState.humidityPercent) {
            return false;
        }
        if (Float.compare(this.dewPoint, dailyConditionHomeUiState.dewPoint) != 0) {
            return false;
        }
        if (Float.compare(this.uvIndex, dailyConditionHomeUiState.uvIndex) != 0) {
            return false;
        }
        if (this.airQualityIndex != dailyConditionHomeUiState.airQualityIndex) {
            return false;
        }
        if (Float.compare(this.last24hRainfall, dailyConditionHomeUiState.last24hRainfall) != 0) {
            return false;
        }
        if (Float.compare(this.next24hForecastRainfall, dailyConditionHomeUiState.next24hForecastRainfall) != 0) {
            return false;
        }
        if (Float.compare(this.temperature, dailyConditionHomeUiState.temperature) != 0) {
            return false;
        }
        if (Float.compare(this.feelLike, dailyConditionHomeUiState.feelLike) != 0) {
            return false;
        }
        if (Float.compare(this.visibility, dailyConditionHomeUiState.visibility) != 0) {
            return false;
        }
        // The two nullable Integers go through ld.b_2.g rather than !=, which on boxed values
        // would compare references.
        if (!ld.b_2.g(this.sunriseToday, dailyConditionHomeUiState.sunriseToday)) {
            return false;
        }
        if (!ld.b_2.g(this.sunsetToday, dailyConditionHomeUiState.sunsetToday)) {
            return false;
        }
        if (Double.compare(this.minTempToday, dailyConditionHomeUiState.minTempToday) != 0) {
            return false;
        }
        if (Double.compare(this.maxTempToday, dailyConditionHomeUiState.maxTempToday) != 0) {
            return false;
        }
        if (this.driver != dailyConditionHomeUiState.driver) {
            return false;
        }
        if (this.medicine != dailyConditionHomeUiState.medicine) {
            return false;
        }
        if (this.runSport != dailyConditionHomeUiState.runSport) {
            return false;
        }
        if (this.sport != dailyConditionHomeUiState.sport) {
            return false;
        }
        if (this.airPlane != dailyConditionHomeUiState.airPlane) {
            return false;
        }
        if (Double.compare(this.amountRainFall, dailyConditionHomeUiState.amountRainFall) != 0) {
            return false;
        }
        // The last two doubles are joined with &&, so both must match for the states to be equal.
        return Double.compare(this.next24hAmountRainFall, dailyConditionHomeUiState.next24hAmountRainFall) == 0 && Double.compare(this.windSpeedMaxWind, dailyConditionHomeUiState.windSpeedMaxWind) == 0;
    }

    /**
     * Combines the same fields as equals, in the same order, with multiplier 31: int fields are
     * added and the running total is multiplied by 31, and each float goes through a_2.c with the
     * running total and 31.
     */
    @Override
    public final int hashCode() {
        int result = this.status * 31;
        result = android.support.v4.media.a_2.c(this.windSpeed, result, 31);
        result = (android.support.v4.media.a_2.c(this.windDegree, result, 31) + this.humidityPercent) * 31;
        result = android.support.v4.media.a_2.c(this.dewPoint, result, 31);
        result = (android.support.v4.media.a_2.c(this.uvIndex, result, 31) + this.airQualityIndex) * 31;
        result = android.support.v4.media.a_2.c(this.last24hRainfall, result, 31);
        result = android.support.v4.media.a_2.c(this.next24hForecastRainfall, result, 31);
        result = android.support.v4.media.a_2.c(this.temperature, result, 31);
        result = android.support.v4.media.a_2.c(this.feelLike, result, 31);
        result = android.support.v4.media.a_2.c(this.visibility, result, 31);
        // A null sunrise adds 0, the same as Integer 0, so those two states give the same hash at
        // this step.
        result = (result + (this.sunriseToday == null ? 0 : this.sunriseToday.hashCode())) * 31;
        result = (result + (this.sunsetToday != null ? this.sunsetToday.hashCode() : 0)) * 31;
        // Each double contributes its IEEE bits with the high and low halves XORed, as
        // Double.hashCode does. For example, 1.0 has bits 0x3FF0000000000000, which gives
        // 0x3FF00000 = 1072693248.
        long minTempBits = Double.doubleToLongBits(this.minTempToday);
        long maxTempBits = Double.doubleToLongBits(this.maxTempToday);
        // int overflow wraps silently here, which is harmless for a hash value.
        result = (((((((result + (int) (minTempBits ^ (minTempBits >>> 32))) * 31
                + (int) (maxTempBits ^ (maxTempBits >>> 32))) * 31 + this.driver) * 31 + this.medicine) * 31
                + this.runSport) * 31 + this.sport) * 31 + this.airPlane) * 31;
        long amountRainFallBits = Double.doubleToLongBits(this.amountRainFall);
        long next24hAmountRainFallBits = Double.doubleToLongBits(this.next24hAmountRainFall);
        long windSpeedMaxWindBits = Double.doubleToLongBits(this.windSpeedMaxWind);
        return ((result + (int) (amountRainFallBits ^ (amountRainFallBits >>> 32))) * 31
                + (int) (next24hAmountRainFallBits ^ (next24hAmountRainFallBits >>> 32))) * 31
                + (int) (windSpeedMaxWindBits ^ (windSpeedMaxWindBits >>> 32));
    }

    /**
     * Prints fields in constructor order. windSpeed is shown as Speed(ms=…) and visibility as
     * Distance(mm=…), and each float rainfall passes the prefix Rainfall(value=, its Distance text
     * and a closing parenthesis to a_2.n. dewPoint, temperature and feelLike take their text from
     * com.bumptech.glide.c.u.
     */
    @Override
    public final String toString() {
        String windSpeedText = "Speed(ms=" + this.windSpeed + ")";
        String dewPointText = com.bumptech.glide.c.u(this.dewPoint);
        String last24hRainfallText = android.support.v4.media.a_2.n("Rainfall(value=", "Distance(mm=" + this.last24hRainfall + ")", ")");
        String next24hForecastRainfallText = android.support.v4.media.a_2.n("Rainfall(value=", "Distance(mm=" + this.next24hForecastRainfall + ")", ")");
        String temperatureText = com.bumptech.glide.c.u(this.temperature);
        String feelLikeText = com.bumptech.glide.c.u(this.feelLike);
        String visibilityText = "Distance(mm=" + this.visibility + ")";
        StringBuilder sb = new StringBuilder("DailyConditionHomeUiState(status=");
        sb.append(this.status);
        sb.append(", windSpeed=");
        sb.append(windSpeedText);
        sb.append(", windDegree=");
        sb.append(this.windDegree);
        sb.append(", humidityPercent=");
        sb.append(this.humidityPercent);
        sb.append(", dewPoint=");
        sb.append(dewPointText);
        sb.append(", uvIndex=");
        sb.append(this.uvIndex);
        sb.append(", airQualityIndex=");
        sb.append(this.airQualityIndex);
        sb.append(", last24hRainfall=");
        sb.append(last24hRainfallText);
        sb.append(", next24hForecastRainfall=");
        sb.append(next24hForecastRainfallText);
        sb.append(", temperature=");
        sb.append(temperatureText);
        sb.append(", feelLike=");
        sb.append(feelLikeText);
        sb.append(", visibility=");
        sb.append(visibilityText);
        sb.append(", sunriseToday=");
        sb.append(this.sunriseToday);
        sb.append(", sunsetToday=");
        sb.append(this.sunsetToday);
        sb.append(", minTempToday=");
        sb.append(this.minTempToday);
        sb.append(", maxTempToday=");
        sb.append(this.maxTempToday);
        sb.append(", driver=");
        sb.append(this.driver);
        sb.append(", medicine=");
        sb.append(this.medicine);
        sb.append(", runSport=");
        sb.append(this.runSport);
        sb.append(", sport=");
        sb.append(this.sport);
        sb.append(", airPlane=");
        sb.append(this.airPlane);
        sb.append(", amountRainFall=");
        sb.append(this.amountRainFall);
        sb.append(", next24hAmountRainFall=");
        sb.append(this.next24hAmountRainFall);
        sb.append(", windSpeedMaxWind=");
        sb.append(this.windSpeedMaxWind);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores each argument unchanged with no range or null checks: sunriseToday and sunsetToday
     * may be null, and any float or double, NaN included, is accepted.
     */
    public DailyConditionHomeUiState(int status, float windSpeed, float windDegree, int humidityPercent, float dewPoint, float uvIndex, int airQualityIndex, float last24hRainfall, float next24hForecastRainfall, float temperature, float feelLike, float visibility, Integer sunriseToday, Integer sunsetToday, double minTempToday, double maxTempToday, int driver, int medicine, int runSport, int sport, int airPlane, double amountRainFall, double next24hAmountRainFall, double windSpeedMaxWind) {
        this.status = status;
        this.windSpeed = windSpeed;
        this.windDegree = windDegree;
        this.humidityPercent = humidityPercent;
        this.dewPoint = dewPoint;
        this.uvIndex = uvIndex;
        this.airQualityIndex = airQualityIndex;
        this.last24hRainfall = last24hRainfall;
        this.next24hForecastRainfall = next24hForecastRainfall;
        this.temperature = temperature;
        this.feelLike = feelLike;
        this.visibility = visibility;
        this.sunriseToday = sunriseToday;
        this.sunsetToday = sunsetToday;
        this.minTempToday = minTempToday;
        this.maxTempToday = maxTempToday;
        this.driver = driver;
        this.medicine = medicine;
        this.runSport = runSport;
        this.sport = sport;
        this.airPlane = airPlane;
        this.amountRainFall = amountRainFall;
        this.next24hAmountRainFall = next24hAmountRainFall;
        this.windSpeedMaxWind = windSpeedMaxWind;
    }
}
