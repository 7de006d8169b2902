package app.core;

/**
 * The one setting that sends every API request elsewhere: when the system property
 * weather.baseUrl is set (e.g. "http://127.0.0.1:8080/"), each API keeps its path on that host
 * instead of its real one.
 */
public final class ApiBaseUrl {
    public static final String PROPERTY = "weather.baseUrl";

    private ApiBaseUrl() {
    }

    public static String of(String realBaseUrl) {
        String override = System.getProperty(PROPERTY);
        if (override == null || override.isEmpty()) {
            return realBaseUrl;
        }
        String path = realBaseUrl.substring(realBaseUrl.indexOf('/', realBaseUrl.indexOf("//") + 2) + 1);
        return (override.endsWith("/") ? override : override + "/") + path;
    }
}
