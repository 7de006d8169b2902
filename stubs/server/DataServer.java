// DataServer: a local stand-in for the weather (OpenWeatherMap-style) and places (Google
// Places-style) HTTP APIs that the Android app in this repository calls. It has no canned
// replies: every value is computed from the request (latitude, longitude, time, units) with a
// small climate model, a real solar-position formula and a deterministic pseudo-random
// variation seeded from the rounded coordinates and the hour, so repeated calls agree.
// Places and reverse geocoding run over a small built-in table of real cities.
//
// JDK 17 only, no dependencies. Run as a single-file program:
//   java stubs/server/DataServer.java [port]      (port 0 or absent = a free port)
// Binds 127.0.0.1, prints "DataServer listening on http://127.0.0.1:PORT", serves until killed.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.ToDoubleFunction;
import java.util.stream.*;

/**
 * Every request follows one path: handle checks the method, query decodes the parameters, route
 * picks an endpoint, the endpoint builders assemble nested maps and lists, and json writes them
 * out. The only static data are CITIES and CONDITIONS, which are filled at class load and only
 * read afterwards. Every value is recomputed from the request and the clock, so the four pool
 * threads share no state that changes.
 */
public class DataServer {

    // ---------------------------------------------------------------- city table
    record City(String name, String country, String countryName, String state,
                double lat, double lon, String zone, double popMillions) {
        /**
         * Lower-cases the name, turns each run of characters other than a-z and 0-9 into one
         * underscore, and appends the country code. For example, "Ho Chi Minh City" in VN gives
         * "stub_ho_chi_minh_city_vn". cityById matches exactly this string, so renaming a city
         * changes the ID that clients hold.
         */
        String placeId() {
            return "stub_" + name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "_") + "_"
                    + country.toLowerCase(Locale.ROOT);
        }
        /**
         * The layout is name, state, country joined by ", ", e.g. "Paris, Ile-de-France, France".
         * The term offsets that autocomplete computes assume this exact separator.
         */
        String address() { return name + ", " + state + ", " + countryName; }
    }

    /**
     * Order matters beyond display: cityBlock derives each city's numeric id from its index here,
     * so inserting a row shifts the ids of all later cities. Ties in the stable sorts of
     * citiesByDistance and autocomplete also keep this order.
     */
    static final City[] CITIES = {
        new City("London", "GB", "United Kingdom", "England", 51.5074, -0.1278, "Europe/London", 9.0),
        new City("Paris", "FR", "France", "Ile-de-France", 48.8566, 2.3522, "Europe/Paris", 11.0),
        new City("Berlin", "DE", "Germany", "Berlin", 52.5200, 13.4050, "Europe/Berlin", 3.7),
        new City("Madrid", "ES", "Spain", "Community of Madrid", 40.4168, -3.7038, "Europe/Madrid", 6.7),
        new City("Rome", "IT", "Italy", "Lazio", 41.9028, 12.4964, "Europe/Rome", 4.3),
        new City("New York", "US", "United States", "New York", 40.7128, -74.0060, "America/New_York", 19.5),
        new City("Los Angeles", "US", "United States", "California", 34.0522, -118.2437, "America/Los_Angeles", 12.9),
        new City("Chicago", "US", "United States", "Illinois", 41.8781, -87.6298, "America/Chicago", 9.4),
        new City("Toronto", "CA", "Canada", "Ontario", 43.6532, -79.3832, "America/Toronto", 6.2),
        new City("Mexico City", "MX", "Mexico", "Mexico City", 19.4326, -99.1332, "America/Mexico_City", 21.8),
        new City("Sao Paulo", "BR", "Brazil", "State of Sao Paulo", -23.5505, -46.6333, "America/Sao_Paulo", 22.4),
        new City("Buenos Aires", "AR", "Argentina", "Buenos Aires", -34.6037, -58.3816, "America/Argentina/Buenos_Aires", 15.5),
        new City("Lima", "PE", "Peru", "Lima", -12.0464, -77.0428, "America/Lima", 10.9),
        new City("Santiago", "CL", "Chile", "Santiago Metropolitan", -33.4489, -70.6693, "America/Santiago", 6.9),
        new City("Anchorage", "US", "United States", "Alaska", 61.2181, -149.9003, "America/Anchorage", 0.4),
        new City("Honolulu", "US", "United States", "Hawaii", 21.3069, -157.8583, "Pacific/Honolulu", 1.0),
        new City("Sydney", "AU", "Australia", "New South Wales", -33.8688, 151.2093, "Australia/Sydney", 5.3),
        new City("Melbourne", "AU", "Australia", "Victoria", -37.8136, 144.9631, "Australia/Melbourne", 5.1),
        new City("Auckland", "NZ", "New Zealand", "Auckland", -36.8485, 174.7633, "Pacific/Auckland", 1.7),
        new City("Tokyo", "JP", "Japan", "Tokyo", 35.6762, 139.6503, "Asia/Tokyo", 37.4),
        new City("Osaka", "JP", "Japan", "Osaka", 34.6937, 135.5023, "Asia/Tokyo", 19.1),
        new City("Seoul", "KR", "South Korea", "Seoul", 37.5665, 126.9780, "Asia/Seoul", 9.9),
        new City("Beijing", "CN", "China", "Beijing", 39.9042, 116.4074, "Asia/Shanghai", 21.5),
        new City("Shanghai", "CN", "China", "Shanghai", 31.2304, 121.4737, "Asia/Shanghai", 24.9),
        new City("Hanoi", "VN", "Vietnam", "Hanoi", 21.0278, 105.8342, "Asia/Ho_Chi_Minh", 8.1),
        new City("Ho Chi Minh City", "VN", "Vietnam", "Ho Chi Minh City", 10.8231, 106.6297, "Asia/Ho_Chi_Minh", 9.0),
        new City("Bangkok", "TH", "Thailand", "Bangkok", 13.7563, 100.5018, "Asia/Bangkok", 10.7),
        new City("Singapore", "SG", "Singapore", "Singapore", 1.3521, 103.8198, "Asia/Singapore", 5.9),
        new City("Jakarta", "ID", "Indonesia", "Jakarta", -6.2088, 106.8456, "Asia/Jakarta", 10.6),
        new City("Delhi", "IN", "India", "Delhi", 28.7041, 77.1025, "Asia/Kolkata", 32.9),
        new City("Mumbai", "IN", "India", "Maharashtra", 19.0760, 72.8777, "Asia/Kolkata", 21.3),
        new City("Dubai", "AE", "United Arab Emirates", "Dubai", 25.2048, 55.2708, "Asia/Dubai", 3.5),
        new City("Cairo", "EG", "Egypt", "Cairo", 30.0444, 31.2357, "Africa/Cairo", 22.2),
        new City("Lagos", "NG", "Nigeria", "Lagos", 6.5244, 3.3792, "Africa/Lagos", 15.9),
        new City("Nairobi", "KE", "Kenya", "Nairobi", -1.2921, 36.8219, "Africa/Nairobi", 5.3),
        new City("Johannesburg", "ZA", "South Africa", "Gauteng", -26.2041, 28.0473, "Africa/Johannesburg", 6.2),
        new City("Cape Town", "ZA", "South Africa", "Western Cape", -33.9249, 18.4241, "Africa/Johannesburg", 4.8),
        new City("Moscow", "RU", "Russia", "Moscow", 55.7558, 37.6173, "Europe/Moscow", 12.6),
        new City("Istanbul", "TR", "Turkey", "Istanbul", 41.0082, 28.9784, "Europe/Istanbul", 15.8),
        new City("Reykjavik", "IS", "Iceland", "Capital Region", 64.1466, -21.9426, "Atlantic/Reykjavik", 0.23),
        new City("Oslo", "NO", "Norway", "Oslo", 59.9139, 10.7522, "Europe/Oslo", 1.0),
        new City("Stockholm", "SE", "Sweden", "Stockholm", 59.3293, 18.0686, "Europe/Stockholm", 1.6),
        new City("Helsinki", "FI", "Finland", "Uusimaa", 60.1699, 24.9384, "Europe/Helsinki", 1.3),
    };

    /**
     * Haversine great-circle distance on a sphere of radius 6371 km. London to Paris comes out at
     * about 344 km.
     */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2)
                + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        // Rounding can push sqrt(a) slightly above 1 for antipodal points; the min keeps asin from
        // returning NaN.
        return 2 * 6371.0 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /**
     * Copies the table before sorting so CITIES itself keeps its order. The comparator recomputes
     * distances on each comparison, and the result lists every city, nearest first.
     */
    static List<City> citiesByDistance(double lat, double lon) {
        List<City> list = new ArrayList<>(Arrays.asList(CITIES));
        list.sort(Comparator.comparingDouble(c -> distanceKm(lat, lon, c.lat(), c.lon())));
        return list;
    }

    /** The requested point with everything derived from it once: nearest city, zone, seed. */
    static final class Place {
        final double lat, lon, distKm;
        final City city;
        final ZoneId zone;
        final long seed;

        /**
         * All per-point work happens once here. Nearest city, distance, zone and seed are reused
         * by every hourly, daily and air sample of the request.
         */
        Place(double lat, double lon) {
            this.lat = lat;
            this.lon = lon;
            this.city = citiesByDistance(lat, lon).get(0);
            this.distKm = distanceKm(lat, lon, city.lat(), city.lon());
            int n = (int) Math.round(lon / 15.0); // Etc/GMT signs are inverted: UTC+2 is Etc/GMT-2
            // Within 500 km the nearest city's named zone is used, with its daylight saving.
            // Farther out, a fixed offset is taken from the longitude. For example, lon -150 gives
            // n = -10 and "Etc/GMT+10", and lon 7 gives n = 0 and plain "Etc/GMT". Because |lon|
            // is at most 180, n stays within -12..12, which all exist as zone ids.
            zone = ZoneId.of(distKm <= 500 ? city.zone() : "Etc/GMT" + (n > 0 ? "-" + n : n < 0 ? "+" + (-n) : ""));
            // Coordinates are rounded to tenths of a degree before mixing, so 51.5074 and 51.53
            // both become 515. Nearby points therefore share a seed and get the same weather
            // noise, while the sun still uses the exact coordinates.
            seed = mix(Math.round(lat * 10) * 73856093L ^ Math.round(lon * 10) * 19349663L);
        }

        /**
         * Seconds east of UTC at that instant, so it changes across a daylight-saving switch.
         */
        int offsetAt(long t) { return zone.getRules().getOffset(Instant.ofEpochSecond(t)).getTotalSeconds(); }
        LocalDate dateAt(long t) { return Instant.ofEpochSecond(t).atZone(zone).toLocalDate(); }
        /**
         * atStartOfDay resolves a midnight that falls in a daylight-saving gap to the first valid
         * instant. The day length startOf gives can therefore be 23 or 25 hours.
         */
        long startOf(LocalDate d) { return d.atStartOfDay(zone).toEpochSecond(); }
        /**
         * Population decays exponentially with distance, falling by a factor of e every 40 km.
         * London's 9.0 at the centre becomes about 3.3 at 40 km and about 1.2 at 80 km.
         */
        double urban() { return city.popMillions() * Math.exp(-distKm / 40.0); }
    }

    // ---------------------------------------------------------------- deterministic noise
    static long mix(long z) { // splitmix64 finaliser
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        return z ^ (z >>> 31);
    }

    /**
     * The same seed, channel and k always give the same value. The channel separates independent
     * streams drawn from one seed.
     */
    static double hashUnit(long seed, int channel, long k) { // in [-1, 1]
        long z = mix(seed ^ (channel * 0x9E3779B97F4A7C15L) ^ (k * 0xC2B2AE3D27D4EB4FL));
        // Takes the top 53 bits as a double in [0, 1), then maps it to [-1, 1).
        return (z >>> 11) * 0x1.0p-53 * 2 - 1;
    }

    /**
     * Interpolates between random values fixed at the integers floor(x) and floor(x)+1.
     * Math.floor, unlike a cast, keeps negative x (times before 1970) on the correct lattice cell.
     */
    static double valueNoise(long seed, int channel, double x) {
        long k = (long) Math.floor(x);
        double f = x - k;
        // Smoothstep 3f² - 2f³ has zero slope at f = 0 and f = 1, so the curve has no kinks at the
        // integers. At x = 2.5 it gives f = 0.5, the midpoint of the two values.
        f = f * f * (3 - 2 * f);
        double a = hashUnit(seed, channel, k), b = hashUnit(seed, channel, k + 1);
        return a + (b - a) * f;
    }

    /** Smooth noise in [-1, 1]: weather systems (~30 h) plus a faster component (~7 h). */
    static double noise(long seed, int channel, long t) {
        // t is in seconds. The weights 0.75 and 0.25 add to 1, so the result stays within [-1, 1].
        // Channel + 100 keeps the fast component independent of the slow one.
        double hours = t / 3600.0;
        return 0.75 * valueNoise(seed, channel, hours / 30.0) + 0.25 * valueNoise(seed, channel + 100, hours / 7.0);
    }

    // ---------------------------------------------------------------- sun and moon
    static final double J2000_EPOCH_DAY = 10957.5; // 2000-01-01 12:00 UTC in days since 1970

    /** {elevation in degrees, local solar hour} of the sun at unix time t. */
    static double[] sunPosition(double lat, double lon, long t) {
        // n counts days from noon UTC on 2000-01-01. m is the mean anomaly, c the equation of the
        // centre, l the ecliptic longitude and dec the declination, from the standard
        // low-precision solar formulas.
        double n = t / 86400.0 - J2000_EPOCH_DAY;
        double m = Math.toRadians((357.5291 + 0.98560028 * n) % 360);
        double c = 1.9148 * Math.sin(m) + 0.02 * Math.sin(2 * m) + 0.0003 * Math.sin(3 * m);
        double l = Math.toRadians((Math.toDegrees(m) + c + 180 + 102.9372) % 360);
        double dec = Math.asin(Math.sin(l) * Math.sin(Math.toRadians(23.4397)));
        double eot = 0.0053 * Math.sin(m) - 0.0069 * Math.sin(2 * l); // transit shift, days
        // The double modulo wraps the angle into [-180, 180) even though Java's % keeps the sign:
        // a raw -90 becomes (450 % 360) - 180 = -90, and a raw 200 becomes -160. h is 0 at solar
        // noon, so at 12:00 UTC on longitude 0 (ignoring eot) the local solar hour is 12.
        double h = ((360 * (n + lon / 360 - eot)) % 360 + 540) % 360 - 180; // hour angle
        double phi = Math.toRadians(lat);
        double sinEl = Math.sin(phi) * Math.sin(dec) + Math.cos(phi) * Math.cos(dec) * Math.cos(Math.toRadians(h));
        // asin gives the elevation in [-90, 90]. The second value is the local solar hour 12 +
        // h/15, so it lies in [0, 24).
        return new double[] {Math.toDegrees(Math.asin(sinEl)), 12 + h / 15};
    }

    /** {sunrise, sunset} unix seconds for a local date (sunrise equation, -0.833 deg horizon). */
    static long[] sunTimes(double lat, double lon, LocalDate date) {
        // Days from 2000-01-01 to the date, shifted by longitude so the approximate transit falls
        // near local solar noon. For lon 0 on 2000-01-01, jStar is 0, and the result lands near
        // 2000-01-01 12:00 UTC, since J2000_EPOCH_DAY carries the half day.
        double jStar = (date.toEpochDay() - 10957) - lon / 360;
        double m = Math.toRadians((357.5291 + 0.98560028 * jStar) % 360);
        double c = 1.9148 * Math.sin(m) + 0.02 * Math.sin(2 * m) + 0.0003 * Math.sin(3 * m);
        double l = Math.toRadians((Math.toDegrees(m) + c + 180 + 102.9372) % 360);
        double transit = jStar + 0.0053 * Math.sin(m) - 0.0069 * Math.sin(2 * l);
        double dec = Math.asin(Math.sin(l) * Math.sin(Math.toRadians(23.4397)));
        double phi = Math.toRadians(lat);
        // Cosine of the hour angle at which the sun's centre is 0.833 degrees below the horizon.
        // At the equator with dec = 0 it is about -0.0145, giving acos of about 90.83 degrees,
        // halfDay of about 0.2523 days, and a day of about 12 h 07 min.
        double cosW = (Math.sin(Math.toRadians(-0.833)) - Math.sin(phi) * Math.sin(dec))
                / (Math.cos(phi) * Math.cos(dec));
        // polar night: rise = set = noon (no daylight); polar day: a 24-hour day around noon
        double halfDay = cosW >= 1 ? 0 : cosW <= -1 ? 0.5 : Math.toDegrees(Math.acos(cosW)) / 360;
        // Both times are UTC unix seconds rounded to whole seconds. The date only selects which
        // transit to use.
        return new long[] {Math.round((J2000_EPOCH_DAY + transit - halfDay) * 86400),
                           Math.round((J2000_EPOCH_DAY + transit + halfDay) * 86400)};
    }

    /** 0 / 1 new moon, 0.25 first quarter, 0.5 full, 0.75 last quarter. */
    static double moonPhase(long t) {
        // Converts unix time to a Julian day, takes days since the reference new moon, and reduces
        // by the mean synodic month. At the reference instant the phase is 0, and 14.77 days later
        // it is 0.5.
        double days = t / 86400.0 + 2440587.5 - 2451550.26; // since the new moon of 2000-01-06
        double p = (days / 29.530588853) % 1.0;
        // Java's % keeps the sign, so times before the reference give a negative remainder; adding
        // 1 maps it into [0, 1).
        return p < 0 ? p + 1 : p;
    }

    // ---------------------------------------------------------------- weather model
    /** One instant's weather in SI units (Celsius, m/s, hPa, metres, mm/h). */
    static final class Wx {
        /**
         * Filled only by weatherAt. Every code set there is a key of CONDITIONS, which weatherList
         * relies on when looking up the label.
         */
        long dt; boolean day; int code, pressure, humidity, clouds, visibility, windDeg;
        double temp, feels, dew, uvi, wind, gust, pop, rain, snow;
    }

    static double clamp(double v, double lo, double hi) { return Math.max(lo, Math.min(hi, v)); }

    /**
     * A pure function of the place (exact coordinates, rounded-coordinate seed) and t. Calling it
     * twice for the same hour gives the same Wx, which is why daily aggregates, hourly lists,
     * alerts and air samples agree. Channels 1 to 7 are independent noise streams; n3 drives
     * cloud, precipitation, pressure and pop together, so these move in step.
     */
    static Wx weatherAt(Place p, long t) {
        Wx w = new Wx();
        w.dt = t;
        double[] sun = sunPosition(p.lat, p.lon, t);
        double elev = sun[0], solarHour = sun[1];
        // Uses the same -0.833 degree horizon as sunTimes, so the day/night flag switches at the
        // reported sunrise and sunset.
        w.day = elev > -0.833;
        long s = p.seed;
        double n1 = noise(s, 1, t), n2 = noise(s, 2, t), n3 = noise(s, 3, t), n4 = noise(s, 4, t);
        double n5 = noise(s, 5, t), n6 = noise(s, 6, t), n7 = noise(s, 7, t);
        double absLat = Math.abs(p.lat);
        // wetness: rainy tropics and 50-60 degrees, dry subtropics and poles (0.25..0.75)
        double wet = 0.5 + 0.25 * Math.cos(Math.toRadians(6 * p.lat));
        // season: -1 around 20 January, +1 around 20 July; the sign flips with the hemisphere
        double season = -Math.cos(2 * Math.PI * (t / 86400.0 - 19) / 365.2422);
        double diurnal = Math.cos(2 * Math.PI * (solarHour - 15) / 24); // +1 at 15h, -1 at 3h

        // Cloud base ranges from 0.9 × 0.25 to 0.9 × 0.75 with latitude. At the equator (wet =
        // 0.75), zero noise gives 68%; the clamp keeps the value in 0..100.
        w.clouds = (int) Math.round(100 * clamp(0.9 * wet + 0.3 * n1 + 0.35 * n3, 0, 1));
        double cloudFrac = w.clouds / 100.0;
        double sinLat = Math.sin(Math.toRadians(p.lat));
        // At the equator the base is 28 °C. It falls with the square of latitude: 28 - 0.0062 ×
        // 2500 = 12.5 at latitude 50. The season term adds ±0.2 × lat, which is ±10 at 50 north
        // and flips sign in the south. The daily swing is widest under clear sky in dry climates.
        double tBase = 28 - 0.0062 * p.lat * p.lat + 0.2 * p.lat * season + (1.5 + 4 * Math.abs(sinLat)) * n7
                + (1.5 + 4.5 * (1 - cloudFrac)) * (1 - 0.35 * wet) * diurnal;
        double potential = n3 - 0.25; // precipitation needs thick cloud and a wet phase of the noise
        // Precipitation needs at least 60% cloud and n3 above 0.25. It scales with the cloud
        // excess, the wetness and a temperature factor. For example, potential 0.25, clouds 80,
        // wet 0.5 and tBase 10 give 5 × 0.25 × 0.5 × 0.9 × 0.8 = 0.45 mm/h.
        double rate = w.clouds < 60 || potential <= 0 ? 0
                : 5 * potential * ((w.clouds - 60) / 40.0) * (0.4 + wet) * clamp(0.4 + tBase / 25, 0.25, 2.0);
        // Cooling reaches its full 2 °C at 3 mm/h. Rain or snow is then decided on the cooled
        // temperature, at or below 1 °C for snow.
        w.temp = tBase - 2 * Math.min(1, rate / 3); // rain cools the air
        if (rate > 0.01 && w.temp <= 1) w.snow = round(rate, 2);
        else if (rate > 0.01) w.rain = round(rate, 2);
        // Rates of 0.01 mm/h or less are dropped by the branches above. Re-reading the stored
        // rounded values makes every later term see 0 for such traces.
        rate = w.rain + w.snow;
        // Humidity rises with wetness, cloud and precipitation and falls in the afternoon warmth
        // (-12 × diurnal). The floor of 8 keeps the logarithm in the dew-point step finite.
        w.humidity = (int) Math.round(clamp(40 + 36 * wet + 12 * n2 + 10 * cloudFrac - 12 * diurnal
                + (rate > 0 ? 12 : 0), 8, 100));
        // Only positive n3 lowers pressure, and that is the phase that also thickens cloud and
        // allows rain. Wet spells therefore coincide with low pressure.
        w.pressure = (int) Math.round(1013 + 9 * n4 - 8 * Math.max(0, n3));
        // Magnus approximation inverted for the dew point. At 100% humidity, ln(1) = 0, so the
        // formula gives dew = temp exactly.
        double g = Math.log(w.humidity / 100.0) + 17.62 * w.temp / (243.12 + w.temp); // Magnus
        w.dew = 243.12 * g / (17.62 - g);

        // The base speed grows from 2 m/s at the equator to 7 m/s at the poles and is scaled by
        // 0.55..1.45 with noise. Sunlight (up to 1.2) and precipitation add to it, and the result
        // has a floor of 0.2 m/s.
        w.wind = Math.max(0.2, (2 + 5 * sinLat * sinLat) * (0.55 + 0.45 * (n5 + 1))
                + 1.2 * Math.max(0, Math.sin(Math.toRadians(elev))) + 0.4 * rate);
        double prevailing = absLat < 30 ? (p.lat >= 0 ? 60 : 120) : absLat < 60 ? 250 : 80;
        // The prevailing direction depends on a band of absolute latitude: 60 or 120 below 30
        // degrees by hemisphere, 250 up to 60 degrees, and 80 beyond. The double modulo wraps a
        // negative sum, so 250 - 300 = -50 becomes 310.
        w.windDeg = (int) Math.round(((prevailing + 100 * n6) % 360 + 360) % 360);

        // Snow always leaves rain at 0, so a thunderstorm needs liquid rain of at least 4 mm/h at
        // 15 °C or more. It adds 8 m/s to the gusts and decides the 201/202 codes below.
        boolean thunder = w.rain >= 4 && w.temp >= 15;
        // Gusts are 1.35 to 1.65 times the mean wind.
        w.gust = w.wind * (1.35 + 0.15 * (n6 + 1)) + (thunder ? 8 : 0);
        w.feels = feelsLike(w.temp, w.humidity, w.wind);
        // An overhead sun under a clear sky gives 12.5. At 30 degrees elevation, 0.5^2.42 is about
        // 0.19, giving about 2.3. The cube of the cloud fraction makes thin cloud barely matter:
        // 50% cloud keeps 91%.
        w.uvi = elev <= 0 ? 0
                : 12.5 * Math.pow(Math.sin(Math.toRadians(elev)), 2.42) * (1 - 0.7 * Math.pow(cloudFrac, 3));
        // While precipitating, pop is 0.6 plus 0.1 per mm/h (2 mm/h gives 0.8). Otherwise it grows
        // with n3 and cloud, so it climbs as rain conditions approach.
        w.pop = rate > 0 ? clamp(0.6 + 0.1 * rate, 0, 1) : clamp(0.1 + 1.2 * (n3 + 0.05) * cloudFrac, 0, 1);

        // Fog and mist both need no precipitation at all. Fog also needs near-calm air below 3
        // m/s, and mist is tested only when fog is false.
        boolean fog = rate == 0 && w.humidity >= 97 && w.wind < 3;
        boolean mist = rate == 0 && !fog && w.humidity >= 92;
        // Fog gives 200 m plus 300 m per humidity point below 100 (97% gives 1100 m). Mist gives
        // 2000 m plus 500 m per point (92% gives 6000 m). Otherwise each mm/h of rain costs 900 m
        // and each mm/h of snow 2500 m, with a floor of 800 m.
        if (fog) w.visibility = 200 + 300 * (100 - w.humidity);
        else if (mist) w.visibility = 2000 + 500 * (100 - w.humidity);
        else w.visibility = (int) clamp(10000 - (w.snow > 0 ? 2500 : 900) * rate, 800, 10000);

        // The order of checks sets precedence: snow, then thunder, rain, fog, mist, and cloud
        // cover. A heavy warm shower is reported as a thunderstorm, not as 502. The rain
        // thresholds at 0.3, 2.5 and 7.6 mm/h separate drizzle, light, moderate and heavy.
        if (w.snow > 0) w.code = w.snow < 1 ? 600 : w.snow < 3 ? 601 : 602;
        else if (thunder) w.code = w.rain >= 10 ? 202 : 201;
        else if (w.rain > 0) w.code = w.rain < 0.3 ? 300 : w.rain < 2.5 ? 500 : w.rain < 7.6 ? 501 : 502;
        else if (fog) w.code = 741;
        else if (mist) w.code = 701;
        else w.code = w.clouds < 11 ? 800 : w.clouds < 25 ? 801 : w.clouds < 51 ? 802 : w.clouds < 85 ? 803 : 804;
        return w;
    }

    /** Wind chill below 10 C, a heat index above 27 C, otherwise the air temperature. */
    static double feelsLike(double t, int rh, double windMs) {
        // Wind chill is computed in km/h. At 0 °C and 5 m/s (18 km/h), 18^0.16 is about 1.588,
        // giving about -4.9 °C.
        double kmh = windMs * 3.6;
        if (t <= 10 && kmh > 4.8) {
            double v = Math.pow(kmh, 0.16);
            return 13.12 + 0.6215 * t - 11.37 * v + 0.3965 * t * v;
        }
        // The heat-index regression works in Fahrenheit, so the air temperature is converted in
        // and the result converted back. Between the two ranges, or with humidity below 40, the
        // air temperature is returned unchanged.
        if (t >= 27 && rh >= 40) {
            double f = t * 1.8 + 32;
            double hi = -42.379 + 2.04901523 * f + 10.14333127 * rh - 0.22475541 * f * rh
                    - 0.00683783 * f * f - 0.05481717 * rh * rh + 0.00122874 * f * f * rh
                    + 0.00085282 * f * rh * rh - 0.00000199 * f * f * rh * rh;
            return (hi - 32) / 1.8;
        }
        return t;
    }

    /**
     * Each row holds the condition id, main group, description and a two-character icon stem.
     * weatherList completes the icon with a day or night letter.
     */
    static final Map<Integer, String[]> CONDITIONS = new HashMap<>();
    static {
        String[][] rows = {
            {"201", "Thunderstorm", "thunderstorm with rain", "11"}, {"300", "Drizzle", "light intensity drizzle", "09"},
            {"202", "Thunderstorm", "thunderstorm with heavy rain", "11"}, {"500", "Rain", "light rain", "10"},
            {"501", "Rain", "moderate rain", "10"}, {"502", "Rain", "heavy intensity rain", "10"},
            {"600", "Snow", "light snow", "13"}, {"601", "Snow", "snow", "13"}, {"602", "Snow", "heavy snow", "13"},
            {"701", "Mist", "mist", "50"}, {"741", "Fog", "fog", "50"}, {"800", "Clear", "clear sky", "01"},
            {"801", "Clouds", "few clouds", "02"}, {"802", "Clouds", "scattered clouds", "03"},
            {"803", "Clouds", "broken clouds", "04"}, {"804", "Clouds", "overcast clouds", "04"},
        };
        for (String[] r : rows) CONDITIONS.put(Integer.parseInt(r[0]), r);
    }

    /**
     * Returns a one-element list, since each response field holds a list of conditions. Every code
     * passed comes from weatherAt, and each of those codes has a row.
     */
    static List<Object> weatherList(int code, boolean day) {
        String[] c = CONDITIONS.get(code);
        return List.of(obj("id", code, "main", c[1], "description", c[2], "icon", c[3] + (day ? "d" : "n")));
    }

    // ---------------------------------------------------------------- units
    static final class Units {
        final String name;
        /**
         * Only "metric" and "imperial" change the output. A missing unit, "standard" or any other
         * string gives kelvin and m/s. For example, 20 °C becomes 68 °F or 293.15 K.
         */
        Units(String u) { name = u == null ? "standard" : u.toLowerCase(Locale.ROOT); }
        double temp(double c) {
            return round(name.equals("metric") ? c : name.equals("imperial") ? c * 1.8 + 32 : c + 273.15, 2);
        }
        double speed(double ms) { return round(name.equals("imperial") ? ms * 2.23694 : ms, 2); }
    }

    // ---------------------------------------------------------------- JSON pieces
    static Map<String, Object> obj(Object... kv) {
        // Takes alternating keys and values, and every key must be a String. The LinkedHashMap
        // makes the JSON fields appear in the order written. A repeated key keeps its first
        // position but takes the later value.
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /**
     * Uses half-up rounding via Math.round, e.g. round(3.14159, 2) gives 3.14.
     */
    static double round(double v, int places) { return Math.round(v * Math.pow(10, places)) / Math.pow(10, places); }

    /** current/hourly item of the one-call response (hourly adds pop, current adds sun times). */
    static Map<String, Object> oneCallItem(Place p, Wx w, Units u, boolean current) {
        // Only the current item carries sunrise and sunset, for the local date of its own instant,
        // and only hourly items carry pop. Rain and snow appear only when positive, as mm per hour
        // whatever the units.
        long[] sun = current ? sunTimes(p.lat, p.lon, p.dateAt(w.dt)) : null;
        Map<String, Object> m = current ? obj("dt", w.dt, "sunrise", sun[0], "sunset", sun[1]) : obj("dt", w.dt);
        m.putAll(obj("temp", u.temp(w.temp), "feels_like", u.temp(w.feels), "pressure", w.pressure,
                "humidity", w.humidity, "dew_point", u.temp(w.dew), "uvi", round(w.uvi, 2),
                "clouds", w.clouds, "visibility", w.visibility, "wind_speed", u.speed(w.wind),
                "wind_deg", w.windDeg, "wind_gust", u.speed(w.gust)));
        if (!current) m.put("pop", round(w.pop, 2));
        if (w.rain > 0) m.put("rain", obj("1h", w.rain));
        if (w.snow > 0) m.put("snow", obj("1h", w.snow));
        m.put("weather", weatherList(w.code, w.day));
        return m;
    }

    /**
     * Items are count whole hours apart from start, each computed independently by weatherAt.
     */
    static List<Object> hourlyItems(Place p, long start, int count, Units u) {
        return IntStream.range(0, count)
                .mapToObj(i -> (Object) oneCallItem(p, weatherAt(p, start + i * 3600L), u, false)).toList();
    }

    /** One day, aggregated from the same hourly curve the hourly lists use. */
    static Map<String, Object> dailyItem(Place p, LocalDate date, Units u) {
        // The day spans local midnight to the next local midnight, so it holds 23, 24 or 25 hourly
        // samples around a daylight-saving change.
        long start = p.startOf(date), end = p.startOf(date.plusDays(1));
        List<Wx> hours = new ArrayList<>();
        for (long t = start; t < end; t += 3600) hours.add(weatherAt(p, t));
        double min = -max(hours, w -> -w.temp), max = max(hours, w -> w.temp);
        double maxUvi = max(hours, w -> w.uvi), maxGust = max(hours, w -> w.gust), maxPop = max(hours, w -> w.pop);
        double rain = sum(hours, w -> w.rain), snow = sum(hours, w -> w.snow);
        // When the day has no precipitation every sample ties at 0. That does not matter, because
        // the condition then comes from noon.
        Wx wettest = Collections.max(hours, Comparator.comparingDouble(w -> w.rain + w.snow));
        int n = hours.size();
        // Morn, noon and eve are the samples 6, 12 and 18 hours after local midnight, clamped to
        // the last sample. On a day whose clocks change before those hours, they sit an hour off
        // the local clock. Night is the last hour of the day.
        Wx morn = hours.get(Math.min(6, n - 1)), noon = hours.get(Math.min(12, n - 1));
        Wx eve = hours.get(Math.min(18, n - 1)), night = hours.get(n - 1);
        long[] sun = sunTimes(p.lat, p.lon, date);
        long dt = date.atTime(12, 0).atZone(p.zone).toEpochSecond();
        double phase = moonPhase(dt);
        // moonrise trails sunrise by the moon's age (about 50 minutes a day); set ~12h25m later
        long riseOfDay = Math.floorMod(sun[0] - start + Math.round(phase * 24.84 * 3600), 86400L);
        long moonrise = start + riseOfDay, moonset = start + Math.floorMod(riseOfDay + 44700, 86400L);
        Map<String, Object> m = obj("dt", dt, "sunrise", sun[0], "sunset", sun[1], "moonrise", moonrise,
                "moonset", moonset, "moon_phase", round(phase, 2),
                "temp", obj("day", u.temp(noon.temp), "min", u.temp(min), "max", u.temp(max),
                        "night", u.temp(night.temp), "eve", u.temp(eve.temp), "morn", u.temp(morn.temp)),
                "feels_like", obj("day", u.temp(noon.feels), "night", u.temp(night.feels),
                        "eve", u.temp(eve.feels), "morn", u.temp(morn.feels)),
                "pressure", noon.pressure, "humidity", noon.humidity, "dew_point", u.temp(noon.dew),
                "wind_speed", u.speed(noon.wind), "wind_gust", u.speed(maxGust), "wind_deg", noon.windDeg,
                "clouds", noon.clouds, "uvi", round(maxUvi, 2), "pop", round(maxPop, 2));
        if (rain > 0) m.put("rain", round(rain, 2));
        if (snow > 0) m.put("snow", round(snow, 2));
        // The day's condition follows its wettest hour once the daily total reaches 0.2 mm, and
        // noon's otherwise. The icon is always the day variant.
        m.put("weather", weatherList(rain + snow >= 0.2 ? wettest.code : noon.code, true));
        return m;
    }

    /**
     * For an empty list, max gives 0 and sum gives 0.
     */
    static double max(List<Wx> l, ToDoubleFunction<Wx> f) { return l.stream().mapToDouble(f).max().orElse(0); }
    static double sum(List<Wx> l, ToDoubleFunction<Wx> f) { return l.stream().mapToDouble(f).sum(); }

    static List<Object> dailyItems(Place p, LocalDate first, int days, Units u) {
        return IntStream.range(0, days).mapToObj(i -> (Object) dailyItem(p, first.plusDays(i), u)).toList();
    }

    /** Empty, or one alert for the first stretch of hours that calls for one. */
    static List<Object> alerts(Place p, long start, int count) {
        String[][] kinds = {
            {"Thunderstorm warning", "Thunderstorms with heavy rain and strong gusts are expected.", "Thunderstorm"},
            {"Heavy rain warning", "Heavy rain may cause local flooding.", "Rain"},
            {"Heavy snow warning", "Heavy snowfall will make roads slippery.", "Snow/Ice"},
            {"Wind warning", "Strong wind gusts are expected.", "Wind"},
            {"Extreme heat warning", "Very high temperatures are expected.", "Extreme high temperature"},
            {"Extreme cold warning", "Very low temperatures are expected.", "Extreme low temperature"},
        };
        // kind is the index into kinds of the alert being built. It is -1 while none has started,
        // and from and to bound its hours.
        int kind = -1;
        long from = 0, to = 0;
        for (int i = 0; i < count; i++) {
            Wx w = weatherAt(p, start + i * 3600L);
            // The order of the chain sets priority within one hour: thunderstorm, heavy rain,
            // heavy snow, wind, heat, cold.
            int k = w.code >= 200 && w.code < 300 ? 0 : w.rain >= 7.6 ? 1 : w.snow >= 3 ? 2
                    : w.gust >= 20 ? 3 : w.temp >= 38 ? 4 : w.temp <= -25 ? 5 : -1;
            // The first hour that qualifies opens the alert, and hours of the same kind extend it
            // to the end of each hour. The first hour of another kind, or of none, stops the scan,
            // so later stretches are not reported. For example, wind in hours 3 to 5 and none in
            // hour 6 gives an alert from hour 3 to the start of hour 6.
            if (kind < 0 && k >= 0) { kind = k; from = w.dt; to = w.dt + 3600; }
            else if (kind >= 0 && k == kind) to = w.dt + 3600;
            else if (kind >= 0) break;
        }
        if (kind < 0) return List.of();
        String[] a = kinds[kind];
        // The country is named only within 500 km of the nearest city, the same distance at which
        // Place trusts that city's zone.
        String sender = "Local weather service" + (p.distKm <= 500 ? " (" + p.city.countryName() + ")" : "");
        return List.of(obj("sender_name", sender,
                "event", a[0], "start", from, "end", to, "description", a[1], "tags", List.of(a[2])));
    }

    // ---------------------------------------------------------------- air pollution
    static Map<String, Object> airItem(Place p, long t) {
        // Uses the same Wx sample as the weather endpoints, so wind, rain and cloud at that hour
        // shape the pollution figures. The city's population, decayed by distance, sets the urban
        // load.
        Wx w = weatherAt(p, t);
        double[] sun = sunPosition(p.lat, p.lon, t);
        double h = sun[1], u = p.urban(), absLat = Math.abs(p.lat);
        double ng = 1 + 0.25 * noise(p.seed, 11, t);
        // Two bumps around 8 h and 19 h local solar time. At 8 h, rush is about 1.3; at midnight,
        // cyc(-19) = 5 and exp(-25/6) is about 0.016, so rush is about 0.71.
        double rush = 0.7 + 0.6 * (Math.exp(-sq(cyc(h - 8)) / 4) + Math.exp(-sq(cyc(h - 19)) / 6));
        double season = -Math.cos(2 * Math.PI * (t / 86400.0 - 19) / 365.2422) * Math.signum(p.lat);
        // Multiplying by the sign of the latitude makes season negative in the local winter in
        // both hemispheres. Heating then reaches 1.4 from latitude 45 poleward and stays 1 on the
        // equator, where the sign is 0.
        double heating = 1 + 0.4 * Math.max(0, -season) * Math.min(1, absLat / 45);
        double dust = 1 + 1.5 * Math.exp(-sq((absLat - 24) / 8)); // subtropical desert belt
        // Stronger wind dilutes all combustion pollutants, and rain or snow washes out the
        // particulates.
        double dilution = 1 / (0.6 + 0.12 * w.wind), wash = 1 / (1 + 0.4 * (w.rain + w.snow));
        double sunUp = Math.max(0, Math.sin(Math.toRadians(sun[0])));
        double uu = Math.pow(u, 0.6);
        double co = 180 + 220 * uu * rush * heating * dilution * ng;
        // Nitric oxide builds up at night (factor 1.5) and is lower by day (factor 0.6). It uses
        // the square of the rush factor, so traffic peaks dominate.
        double no = 0.1 + 4 * uu * rush * rush * dilution * ng * (sunUp > 0 ? 0.6 : 1.5);
        double no2 = 1 + 9 * uu * rush * heating * dilution * ng;
        // Ozone grows with sunlight under thin cloud and toward the equator, and falls with NO2.
        // It is clamped to 1..250.
        double o3 = clamp(20 + 70 * sunUp * (1 - w.clouds / 150.0) + 10 * (1 - absLat / 90) - 0.2 * no2
                + 15 * noise(p.seed, 12, t), 1, 250);
        double so2 = 0.5 + 3 * Math.sqrt(u) * heating * ng;
        double pm25 = (2 + 2.5 * Math.pow(u, 0.7) * rush * heating * dilution * ng + 8 * (dust - 1)) * wash;
        double pm10 = (1.3 * pm25 + 25 * (dust - 1) * (0.5 + 0.1 * w.wind)) * wash;
        double nh3 = 0.5 + 2 * (1 + noise(p.seed, 13, t)) + 1.5 * Math.pow(u, 0.3);
        // The index is the worst band over SO2, NO2, PM10, PM2.5, O3 and CO. NO and NH3 are
        // reported but not graded.
        int aqi = Math.max(Math.max(band(so2, 20, 80, 250, 350), band(no2, 40, 70, 150, 200)),
                Math.max(Math.max(band(pm10, 20, 50, 100, 200), band(pm25, 10, 25, 50, 75)),
                        Math.max(band(o3, 60, 100, 140, 180), band(co, 4400, 9400, 12400, 15400))));
        return obj("main", obj("aqi", aqi), "components", obj("co", round(co, 2), "no", round(no, 2),
                "no2", round(no2, 2), "o3", round(o3, 2), "so2", round(so2, 2), "pm2_5", round(pm25, 2),
                "pm10", round(pm10, 2), "nh3", round(nh3, 2)), "dt", t);
    }

    static double sq(double v) { return v * v; }
    /**
     * For example, cyc(-19) = ((-19 + 36) % 24) - 12 = 5, so 19 hours before is treated as 5 hours
     * after.
     */
    static double cyc(double hours) { return ((hours % 24) + 36) % 24 - 12; } // wrap to [-12, 12)

    /**
     * For example, PM2.5 of 30 with bands 10, 25, 50, 75 is at least 25 and below 50, so it grades
     * 3.
     */
    static int band(double v, double b2, double b3, double b4, double b5) { // OpenWeatherMap AQI bands
        return v < b2 ? 1 : v < b3 ? 2 : v < b4 ? 3 : v < b5 ? 4 : 5; }

    /**
     * The response echoes the requested point, not the city's, with one item per requested
     * instant.
     */
    static Map<String, Object> airResponse(Place p, List<Long> times) {
        return obj("coord", obj("lon", p.lon, "lat", p.lat), "list", times.stream().map(t -> airItem(p, t)).toList());
    }

    // ---------------------------------------------------------------- forecast endpoints
    static Map<String, Object> cityBlock(Place p, long now) {
        long[] sun = sunTimes(p.lat, p.lon, p.dateAt(now));
        return obj("id", 100001 + Arrays.asList(CITIES).indexOf(p.city), "name", p.city.name(),
                "coord", obj("lat", p.lat, "lon", p.lon),
                "country", p.city.country(), "population", (long) (p.distKm <= 50 ? p.city.popMillions() * 1e6 : 0),
                "timezone", p.offsetAt(now), "sunrise", sun[0], "sunset", sun[1]);
    }

    static final DateTimeFormatter DT_TXT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ROOT);

    /**
     * temp_min and temp_max span this hour and the next, so a caller must supply the following
     * hour's sample too. All three pressure fields repeat the single modelled pressure.
     */
    static Map<String, Object> forecastHourItem(Wx w, Wx next, Units u) {
        Map<String, Object> m = obj("dt", w.dt,
                "main", obj("temp", u.temp(w.temp), "feels_like", u.temp(w.feels),
                        "temp_min", u.temp(Math.min(w.temp, next.temp)),
                        "temp_max", u.temp(Math.max(w.temp, next.temp)),
                        "pressure", w.pressure, "sea_level", w.pressure, "grnd_level", w.pressure,
                        "humidity", w.humidity, "temp_kf", 0),
                "weather", weatherList(w.code, w.day), "clouds", obj("all", w.clouds),
                "wind", obj("speed", u.speed(w.wind), "deg", w.windDeg, "gust", u.speed(w.gust)),
                "visibility", w.visibility, "pop", round(w.pop, 2));
        if (w.rain > 0) m.put("rain", obj("1h", w.rain));
        if (w.snow > 0) m.put("snow", obj("1h", w.snow));
        m.put("sys", obj("pod", w.day ? "d" : "n"));
        // dt_txt is always formatted in UTC, whatever the place's zone.
        m.put("dt_txt", DT_TXT.format(Instant.ofEpochSecond(w.dt).atZone(ZoneOffset.UTC)));
        return m;
    }

    // ---------------------------------------------------------------- request handling
    @SuppressWarnings("serial")
    static final class HttpError extends Exception { // answered with an OpenWeatherMap-style error body
        /**
         * The reply is built when the error is thrown; handle sends it as is, with cod as a string
         * of the status.
         */
        final Reply reply;
        HttpError(int status, String message) {
            reply = new Reply(status, obj("cod", String.valueOf(status), "message", message));
        }
    }

    record Reply(int status, Object body) {}

    /**
     * Pairs without '=' get an empty value, and the first occurrence of a repeated key wins.
     * URLDecoder turns '+' into a space, and an invalid percent escape makes it throw
     * IllegalArgumentException. Because handle calls this inside its try, that exception is
     * answered with 500.
     */
    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq), v = eq < 0 ? "" : part.substring(eq + 1);
            q.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /**
     * A missing or blank value gives "Nothing to geocode". An unparsable, infinite or out-of-range
     * value gives "wrong latitude" or "wrong longitude", e.g. lat=95. place reads lat first, so a
     * bad lat is reported even when lon is also bad.
     */
    static double coordinate(Map<String, String> q, String key, double limit) throws HttpError {
        String v = q.get(key);
        if (v == null || v.isBlank()) throw new HttpError(400, "Nothing to geocode");
        try {
            double d = Double.parseDouble(v.trim());
            if (Double.isFinite(d) && Math.abs(d) <= limit) return d;
        } catch (NumberFormatException ignored) { }
        throw new HttpError(400, key.equals("lat") ? "wrong latitude" : "wrong longitude");
    }

    static Place place(Map<String, String> q) throws HttpError {
        return new Place(coordinate(q, "lat", 90), coordinate(q, "lon", 180));
    }

    /**
     * The fallback applies only when the value is missing or blank; a null fallback makes the
     * parameter required. Decimal and exponent forms parse and are truncated toward zero, e.g.
     * "1.9" gives 1.
     */
    static long longParam(Map<String, String> q, String key, Long fallback) throws HttpError {
        String v = q.get(key);
        if (v == null || v.isBlank()) {
            if (fallback != null) return fallback;
            throw new HttpError(400, key + ": required parameter is missing");
        }
        try { return (long) Double.parseDouble(v.trim()); }
        catch (NumberFormatException e) { throw new HttpError(400, key + ": wrong value " + v); }
    }

    /**
     * For example, cnt=0 becomes 1, and cnt=500 with max 16 becomes 16.
     */
    static int count(Map<String, String> q, int fallback, int max) throws HttpError {
        return (int) clamp(longParam(q, "cnt", (long) fallback), 1, max);
    }

    /**
     * Returns a Reply or throws HttpError. The clock is read once, so every part of a reply is
     * built against the same now.
     */
    static Reply route(String path, Map<String, String> q) throws HttpError {
        long now = Instant.now().getEpochSecond();
        // This is the start of the current UTC hour, and all hourly series begin there.
        long hourStart = now - Math.floorMod(now, 3600L);
        // Removing one trailing slash lets "/data/2.5/onecall/" match its case; the root "/" is
        // kept and falls to the 404.
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        if (path.startsWith("/v1/places/") && path.length() > "/v1/places/".length()) {
            return placesNew(path.substring("/v1/places/".length()));
        }
        switch (path) {
            case "/data/2.5/onecall": {
                Place p = place(q);
                Units u = new Units(q.get("units"));
                long minuteStart = now - Math.floorMod(now, 60L);
                // The minutely series is 60 consecutive minutes from the start of the current
                // minute. Because the noise is smooth in t, neighbouring minutes change gradually.
                List<Object> minutely = IntStream.range(0, 60).mapToObj(i -> weatherAt(p, minuteStart + i * 60L))
                        .map(w -> (Object) obj("dt", w.dt, "precipitation", round(w.rain + w.snow, 2))).toList();
                return new Reply(200, obj("lat", p.lat, "lon", p.lon, "timezone", p.zone.getId(),
                        "timezone_offset", p.offsetAt(now), "current", oneCallItem(p, weatherAt(p, now), u, true),
                        "minutely", minutely, "hourly", hourlyItems(p, hourStart, 48, u),
                        "daily", dailyItems(p, p.dateAt(now), 8, u), "alerts", alerts(p, hourStart, 48)));
            }
            // Answers for the whole local day containing dt. It has no minutely series and no
            // alerts, and current is the sample at dt itself.
            case "/data/2.5/onecall/timemachine": {
                Place p = place(q);
                Units u = new Units(q.get("units"));
                long dt = longParam(q, "dt", null);
                LocalDate date = p.dateAt(dt);
                long dayStart = p.startOf(date);
                // The number of hours in that local day: 23, 24 or 25 around a daylight-saving
                // switch.
                int hours = (int) ((p.startOf(date.plusDays(1)) - dayStart) / 3600);
                return new Reply(200, obj("lat", p.lat, "lon", p.lon, "timezone", p.zone.getId(),
                        "timezone_offset", p.offsetAt(dt), "current", oneCallItem(p, weatherAt(p, dt), u, true),
                        "minutely", List.of(), "hourly", hourlyItems(p, dayStart, hours, u),
                        "daily", dailyItems(p, date, 1, u), "alerts", List.of()));
            }
            case "/data/2.5/air_pollution":
                // The single sample is at the current second, not aligned to the hour.
                return new Reply(200, airResponse(place(q), List.of(now)));
            // 96 hourly samples, four days, from the current UTC hour.
            case "/data/2.5/air_pollution/forecast": {
                return new Reply(200, airResponse(place(q),
                        LongStream.range(0, 96).map(i -> hourStart + i * 3600).boxed().toList()));
            }
            case "/data/2.5/air_pollution/history": {
                Place p = place(q);
                long start = longParam(q, "start", null), end = longParam(q, "end", null);
                // For example, start = 3601 gives floorMod(-3601, 3600) = 3599 and first = 7200,
                // while start = 7200 stays 7200.
                long first = start + Math.floorMod(-start, 3600L); // first full hour at or after start
                // end is inclusive, an end before first gives an empty list, and the limit caps
                // the series at 8784 hourly items.
                return new Reply(200, airResponse(p, LongStream.iterate(first, t -> t <= end, t -> t + 3600)
                        .limit(24 * 366).boxed().toList()));
            }
            case "/data/2.5/forecast/daily":
            case "/data/2.5/forecast/climate": {
                Place p = place(q);
                // Climate defaults to and caps at 30 days; daily defaults to 7 and caps at 16.
                // Population appears both inside city and at the top level.
                boolean climate = path.endsWith("climate");
                int cnt = climate ? count(q, 30, 30) : count(q, 7, 16);
                Map<String, Object> city = cityBlock(p, now);
                return new Reply(200, obj("cod", "200", "message", "0", "city", city, "population",
                        city.get("population"), "timezone", p.zone.getId(), "cnt", cnt,
                        "list", dailyItems(p, p.dateAt(now), cnt, new Units(q.get("units")))));
            }
            case "/data/2.5/forecast/hourly": {
                Place p = place(q);
                Units u = new Units(q.get("units"));
                // Each item also computes the next hour's sample for its temperature range, so
                // weatherAt runs twice per hour.
                int cnt = count(q, 96, 96);
                List<Object> list = IntStream.range(0, cnt).mapToObj(i -> (Object) forecastHourItem(
                        weatherAt(p, hourStart + i * 3600L), weatherAt(p, hourStart + (i + 1) * 3600L), u)).toList();
                return new Reply(200, obj("cod", "200", "message", 0, "cnt", cnt, "list", list,
                        "city", cityBlock(p, now)));
            }
            case "/geo/1.0/reverse": {
                Place p = place(q);
                // Matches are cities from the table, nearest first, with no distance cutoff. A
                // point in mid-ocean still gets the closest city.
                int limit = (int) clamp(longParam(q, "limit", 1L), 1, 5);
                return new Reply(200, citiesByDistance(p.lat, p.lon).stream().limit(limit).map(c -> (Object) obj(
                        "name", c.name(), "local_names", obj("en", c.name()), "lat", c.lat(), "lon", c.lon(),
                        "country", c.country(), "state", c.state())).toList());
            }
            case "/maps/api/place/autocomplete/json":
                return autocomplete(q.get("input"));
            case "/maps/api/place/details/json":
                return placeDetails(q.get("place_id"));
            default:
                throw new HttpError(404, "Internal error");
        }
    }

    /**
     * A linear scan with an exact string match; it gives null when no city has that id.
     */
    static City cityById(String id) {
        return Arrays.stream(CITIES).filter(c -> c.placeId().equals(id)).findFirst().orElse(null);
    }

    /**
     * Matches cities whose name starts with the trimmed, lower-cased input and keeps the five
     * largest by population. A missing input is reported in the body's status with HTTP 200.
     */
    static Reply autocomplete(String input) {
        if (input == null || input.isBlank()) {
            return new Reply(200, obj("predictions", List.of(), "status", "INVALID_REQUEST",
                    "error_message", "Missing the input parameter."));
        }
        String needle = input.trim().toLowerCase(Locale.ROOT);
        List<Object> predictions = new ArrayList<>();
        for (City c : Arrays.stream(CITIES).filter(c -> c.name().toLowerCase(Locale.ROOT).startsWith(needle))
                .sorted(Comparator.comparingDouble(City::popMillions).reversed()).limit(5).toList()) {
            String secondary = c.state() + ", " + c.countryName();
            // The offsets index into address(). For "Paris, Ile-de-France, France", the state
            // starts at 5 + 2 = 7 and the country at 7 + 13 + 2 = 22.
            int stateAt = c.name().length() + 2, countryAt = stateAt + c.state().length() + 2;
            predictions.add(obj("description", c.address(), "place_id", c.placeId(), "reference", c.placeId(),
                    "matched_substrings", List.of(obj("length", needle.length(), "offset", 0)),
                    "structured_formatting", obj("main_text", c.name(), "secondary_text", secondary),
                    "terms", List.of(obj("offset", 0, "value", c.name()), obj("offset", stateAt, "value", c.state()),
                            obj("offset", countryAt, "value", c.countryName())),
                    "types", List.of("locality", "political", "geocode")));
        }
        // Every outcome uses HTTP 200, and the result is reported only through the status field.
        return new Reply(200, obj("predictions", predictions, "status", predictions.isEmpty() ? "ZERO_RESULTS" : "OK"));
    }

    /**
     * Unknown ids also return HTTP 200, with status NOT_FOUND. The id is trimmed before lookup.
     */
    static Reply placeDetails(String placeId) {
        if (placeId == null || placeId.isBlank()) {
            return new Reply(200, obj("html_attributions", List.of(), "status", "INVALID_REQUEST",
                    "error_message", "Missing the placeid or place_id parameter."));
        }
        City c = cityById(placeId.trim());
        if (c == null) return new Reply(200, obj("html_attributions", List.of(), "status", "NOT_FOUND"));
        return new Reply(200, obj("html_attributions", List.of(), "result", obj("place_id", c.placeId(),
                "name", c.name(), "formatted_address", c.address(),
                "geometry", obj("location", obj("lat", c.lat(), "lng", c.lon()))), "status", "OK"));
    }

    /**
     * Unlike the older endpoints, an unknown id gives a real HTTP 404. The id is taken from the
     * path without trimming.
     */
    static Reply placesNew(String id) {
        City c = cityById(id);
        if (c == null) return new Reply(404, obj("error", obj("code", 404, "message", "Place ID " + id + " was not found.",
                "status", "NOT_FOUND")));
        return new Reply(200, obj("id", c.placeId(), "formattedAddress", c.address(),
                "location", obj("latitude", c.lat(), "longitude", c.lon()),
                "displayName", obj("text", c.name(), "languageCode", "en")));
    }

    // ---------------------------------------------------------------- JSON writer and server
    static void json(StringBuilder sb, Object o) {
        if (o == null) sb.append("null");
        else if (o instanceof Map<?, ?> m) {
            String sep = "{";
            for (Map.Entry<?, ?> e : m.entrySet()) {
                string(sb.append(sep), String.valueOf(e.getKey()));
                json(sb.append(':'), e.getValue());
                sep = ",";
            }
            sb.append(m.isEmpty() ? "{}" : "}");
        } else if (o instanceof List<?> l) {
            for (int i = 0; i < l.size(); i++) json(sb.append(i == 0 ? "[" : ","), l.get(i));
            sb.append(l.isEmpty() ? "[]" : "]");
        } else if (o instanceof Double d) { // Locale.ROOT: always a '.' decimal point, at most 4 places
            // Four decimals with trailing zeros and a bare point stripped: 12.5 gives "12.5000"
            // then "12.5", and 3.0 gives "3". A tiny negative such as -0.00001 becomes "-0", which
            // the next line writes as "0".
            String s = String.format(Locale.ROOT, "%.4f", d).replaceAll("\\.?0+$", "");
            sb.append(d.isInfinite() || d.isNaN() ? "null" : s.equals("-0") ? "0" : s);
        } else if (o instanceof Number || o instanceof Boolean) sb.append(o);
        else string(sb, o.toString());
    }

    static void string(StringBuilder sb, String s) {
        sb.append('"');
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 0x20) sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            else sb.append(c);
        }
        sb.append('"');
    }

    /**
     * Any failure becomes a JSON reply: HttpError with its own status, and any RuntimeException
     * with 500 after its stack trace is printed.
     */
    static void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            if (!ex.getRequestMethod().equals("GET")) throw new HttpError(405, "Method not allowed");
            // The path comes already decoded while the query is taken raw, so query's own decoding
            // runs only once.
            reply = route(ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()));
        } catch (HttpError e) {
            reply = e.reply;
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, obj("cod", "500", "message", "Internal error"));
        }
        StringBuilder sb = new StringBuilder();
        json(sb, reply.body());
        byte[] bytes = sb.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // HEAD reaches this point only as the 405 from the method check, and that status is then
        // sent without a body.
        boolean head = ex.getRequestMethod().equals("HEAD"); // a HEAD reply carries no body
        ex.sendResponseHeaders(reply.status(), head ? -1 : bytes.length);
        // -1 in sendResponseHeaders means no body follows. Closing the stream through
        // try-with-resources ends the exchange in both cases.
        try (OutputStream os = ex.getResponseBody()) { if (!head) os.write(bytes); }
    }

    public static void main(String[] args) throws IOException {
        // An argument that is not an integer throws NumberFormatException and the server does not
        // start. Port 0 asks the system for a free port.
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : 0;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        // Four worker threads serve requests concurrently, which works because the handlers only
        // read shared static data.
        ExecutorService pool = Executors.newFixedThreadPool(4);
        server.setExecutor(pool);
        server.createContext("/", DataServer::handle);
        server.start();
        // On JVM exit the server stops without a grace period and the workers are interrupted.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> { server.stop(0); pool.shutdownNow(); }));
        // The printed port is the one actually bound, which differs from the argument when 0 was
        // given. The flush makes the line appear at once even when stdout is a pipe.
        System.out.println("DataServer listening on http://127.0.0.1:" + server.getAddress().getPort());
        System.out.flush();
    }
}
