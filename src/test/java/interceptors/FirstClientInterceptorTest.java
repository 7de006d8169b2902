package interceptors;

import static org.junit.Assert.assertEquals;

import okhttp3.Request;

import org.junit.After;
import org.junit.Test;

/** With weather.baseUrl set, API requests keep their path and query but go to that server. */
public class FirstClientInterceptorTest {
    @After
    public void clear() {
        System.clearProperty("weather.baseUrl");
    }

    @Test
    public void redirectsToTheConfiguredServer() {
        System.setProperty("weather.baseUrl", "http://127.0.0.1:4567/");
        Request request = new Request.Builder()
                .url("https://api.openweathermap.org/data/2.5/onecall?lat=1.5&lon=2.5").build();
        assertEquals("http://127.0.0.1:4567/data/2.5/onecall?lat=1.5&lon=2.5",
                FirstClientInterceptor.redirect(request).url().toString());
    }

    @Test
    public void leavesRequestsAloneWithoutTheSetting() {
        Request request = new Request.Builder().url("https://maps.googleapis.com/maps/api/place/details/json").build();
        assertEquals(request.url(), FirstClientInterceptor.redirect(request).url());
    }
}
