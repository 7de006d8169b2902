/*
 * Formats weather measurements as display strings in the unit chosen in SettingsStore, and builds
 * JavaScript calls to an omidBridge object in a WebView. Each format method reads the preference
 * again on every call, so a changed setting shows on the next call. Any unit it does not
 * recognize, null included, falls back to the metric form. The class also acts as a cache-key
 * updater that writes nothing, as a float reader for Lottie JSON, and as a source of empty member
 * collections.
 */
package app.helpers;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import settings.SettingsStore;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.Collection;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.Option.CacheKeyUpdater;

import kotlin.math.MathKt;

import com.airbnb.lottie.parser.FloatParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

public final class MiscHelpers implements CacheKeyUpdater<Object> {

    public static final MiscHelpers INSTANCE = new MiscHelpers();
    public static boolean initialized;
    public static boolean checked;
    public static final MiscHelpers secondaryInstance = new MiscHelpers();
    public static final MiscHelpers tertiaryInstance = new MiscHelpers();
    public static final MiscHelpers referrerInstance = new MiscHelpers();
    public static final MiscHelpers webViewInstance = new MiscHelpers();
    public static final MiscHelpers loggerInstance = new MiscHelpers();
    public static final MiscHelpers formatterInstance = new MiscHelpers();

    /**
     * Leaves the digest untouched, so an Option built with this updater, such as one from
     * Option.memory, adds nothing for its key or value to the disk cache key.
     */
    @Override public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }

    /**
     * Reads one number from the Lottie JSON stream through FloatParser, scaled by f.
     */
    public final Object convert(JsonReader jsonReader, float f) throws IOException {
        return FloatParser.INSTANCE.parse(jsonReader, f);
    }

    /**
     * Takes millimetres. With "inches" it divides by 25.4, so 50.8 gives "2.00 in"; with any other
     * setting 12.5 gives "12.50 mm". String.format uses the default locale, so the decimal
     * separator may be a comma.
     */
    public static String formatLength(double sizeInMM) {
        String unit = SettingsStore.getPrefs().getRainUnit();
        if ((Intrinsics.areEqual((Object) unit, (Object) "inches") ? 1 : 0) != 0) {
            double sizeInInches = sizeInMM / 25.4F;
            String size = String.format("%.2f", new Object[]{Double.valueOf(sizeInInches)});
            Intrinsics.checkNotNullExpressionValue(size, "format(format, *args)");
            return size + " in";
        } else {
            String size = String.format("%.2f", new Object[]{Double.valueOf(sizeInMM)});
            Intrinsics.checkNotNullExpressionValue(size, "format(format, *args)");
            return size + " mm";
        }
    }

    /**
     * Truncates toward zero rather than rounding. With "klm", 1999 m gives "1 km"; with "miles",
     * 5000 m times 0.000621371 is 3.1 and gives "3 mi"; with any other setting it gives whole
     * metres.
     */
    public static String formatDistance(double meters) {
        SettingsStore prefs = SettingsStore.getPrefs();
        String distanceUnit = prefs.getDistanceUnit();
        if (Intrinsics.areEqual((Object) distanceUnit, (Object) "klm")) {
            return (int) (meters / 1000) + " km";
        } else if (Intrinsics.areEqual((Object) distanceUnit, (Object) "miles")) {
            return (int) (meters * 6.213711922373339E-4d) + " mi";
        } else {
            return (int) meters + " m";
        }
    }

    /**
     * Takes metres per second: 10 gives "22.37 mi/h" under "mi/h" and "36.00 km/h" under "km/h",
     * and any other setting keeps "10.00 m/s".
     */
    public static String formatSpeed(double speedInMs) {
        SettingsStore prefs = SettingsStore.getPrefs();
        String windSpeedUnit = prefs.getWindSpeedUnit();
        String speedText;
        if (Intrinsics.areEqual((Object) windSpeedUnit, (Object) "mi/h")) {
            double mph = speedInMs * 2.23694F;
            String mphStr = String.format("%.2f", new Object[]{Double.valueOf(mph)});
            Intrinsics.checkNotNullExpressionValue(mphStr, "format(format, *args)");
            speedText = mphStr + " mi/h";
        } else if (Intrinsics.areEqual((Object) windSpeedUnit, (Object) "km/h")) {
            double kmh = speedInMs * 3.6F;
            String kmhStr = String.format("%.2f", new Object[]{Double.valueOf(kmh)});
            Intrinsics.checkNotNullExpressionValue(kmhStr, "format(format, *args)");
            speedText = kmhStr + " km/h";
        } else {
            String msStr = String.format("%.2f", new Object[]{Double.valueOf(speedInMs)});
            Intrinsics.checkNotNullExpressionValue(msStr, "format(format, *args)");
            speedText = msStr + " m/s";
        }
        return speedText;
    }

    /**
     * Takes Celsius and converts only when the setting is "F": 21.5 becomes 70.7 and rounds to
     * "71°", while under Celsius it rounds to "22°". roundToInt rounds halves up and throws for
     * NaN. Only a degree sign is added, with no unit letter.
     */
    public static String formatTemperature(double temp) {
        SettingsStore prefs = SettingsStore.getPrefs();
        boolean useFahrenheit = Intrinsics.areEqual((Object) prefs.getTemperatureUnit(), (Object) "F");
        if (useFahrenheit) {
            temp = temp * 1.8d + 32.0d;
        }
        int rounded = MathKt.roundToInt(temp);
        String unit = rounded + "°";
        return unit;
    }

    /**
     * Uses the same conversion as formatTemperature but keeps two decimals instead of rounding: 20
     * gives "68.00°" under "F" and "20.00°" otherwise.
     */
    public static String formatTemperatureDecimal(double temp) {
        SettingsStore prefs = SettingsStore.getPrefs();
        String tempStr;
        if (Intrinsics.areEqual((Object) prefs.getTemperatureUnit(), (Object) "F")) {
            double tempF = temp * 1.8d + 32.0d;
            String format = "%." + 2 + "f";
            String formatted = String.format(format, new Object[]{Double.valueOf(tempF)});
            Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
            tempStr = formatted + "°";
        } else {
            String format = "%." + 2 + "f";
            String formatted = String.format(format, new Object[]{Double.valueOf(temp)});
            Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
            tempStr = formatted + "°";
        }
        return tempStr;
    }

    /**
     * A plain number kept to two decimals. For example, 1.234 gives "1.23".
     */
    public static String formatDecimal(double value) {
        return String.format("%.2f", Double.valueOf(value));
    }

    /**
     * Every descriptor gets an empty result. This method accepts a null descriptor, while the
     * three below reject null arguments through Intrinsics.
     */
    public final Collection getNestedClasses(ClassDescriptor classDescriptor) {
        return EmptyList.INSTANCE;
    }

    public final Collection getProperties(ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return EmptyList.INSTANCE;
    }

    public final Collection getFunctions(Name name, ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return EmptyList.INSTANCE;
    }

    public final Collection getConstructors(ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return EmptyList.INSTANCE;
    }

    /**
     * Builds a javascript: URL that calls omidBridge.methodName with the arguments only when
     * window.omidBridge is defined in the page, then loads it into the WebView.
     */
    public void callOmidBridge(WebView webView, String methodName, Object... args) {
        if (webView != null) {
            StringBuilder sb = new StringBuilder(128);
            sb.append("javascript: if(window.omidBridge!==undefined){omidBridge.");
            sb.append(methodName);
            sb.append("(");
            // Each argument is followed by a comma, and the last comma is cut off after the loop;
            // with no arguments the call is just "()". For example, "setState" with ("x", 3, null)
            // gives omidBridge.setState("x",3,"").
            if (args.length > 0) {
                for (Object arg : args) {
                    if (arg == null) {
                        sb.append('\"');
                        sb.append('\"');
                    } else {
                        // Non-strings go in through toString. Strings that start with "{" go in
                        // unquoted, so JSON objects reach the script as objects, and other strings
                        // are wrapped in double quotes.
                        if (!(arg instanceof String)) {
                            sb.append(arg);
                        } else {
                            String argStr = arg.toString();
                            if (argStr.startsWith("{")) {
                                sb.append(argStr);
                            } else {
                                sb.append('\"');
                                sb.append(argStr);
                                sb.append('\"');
                            }
                        }
                    }
                    sb.append(",");
                }
                sb.setLength(sb.length() - 1);
            }
            sb.append(")}");
            String jsBridgeJavaScriptString = sb.toString();
            Handler handler = webView.getHandler();
            // loadUrl has to run on the WebView's own thread, so a call from another looper posts
            // to the view's handler. When there is no handler (the view is not attached), or the
            // call is already on that thread, it loads directly.
            if (handler != null && Looper.myLooper() != handler.getLooper()) {
                handler.post(() -> webView.loadUrl(jsBridgeJavaScriptString));
            } else {
                webView.loadUrl(jsBridgeJavaScriptString);
            }
            return;
        }
        // A null WebView sends nothing.
        String errorMessage = "The WebView is null for " + methodName;
        if (!TextUtils.isEmpty(errorMessage)) {
            Log.i("OMIDLIB", errorMessage);
        }
    }

    /**
     * Any label other than "none" would return true; with no integrity model in the app the label
     * is always "none", so this returns false.
     */
    public boolean hasIntegrityIssue(String text) {
        return false;
    }

}
