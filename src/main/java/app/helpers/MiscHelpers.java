package app.helpers;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.compose.foundation.FormatUtils;
import androidx.compose.ui.text.font.UnitFormatter;

import settings.SettingsStore;

import com.facebook.appevents.ml.ModelManager$Task;
import com.facebook.FacebookSdk;
import com.google.android.gms.internal.firebase_messaging.zze;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import parser.ComponentMarker;
import parser.ValueParser;

import bridge.BridgeRunnable;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Collection;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.ClassDescriptor;

import kotlin.jvm.internal.Intrinsics;

import image.codec.CacheKeyUpdater;

import mathext.MathUtils;

import scope.ScopeContributor;

import components.Converter;
import components.ComponentRegistry;

import classparts.FloatConverter;

import mapping.Mapper;

import messaging.Payload;

import names.Name;

import reflection.ParameterNameAccessor;

import crash.CrashGuard;

import ml.ModelInference;

import omid.OmidConfig;

import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * Implements several unrelated callback interfaces. Separate static instances are kept for the
 * different call sites.
 */
public final class MiscHelpers implements ScopeContributor, ComponentMarker, CacheKeyUpdater, Mapper, Converter, FloatConverter {

    public static final MiscHelpers INSTANCE = new MiscHelpers();
    public static boolean initialized;
    public static boolean checked;
    public static ParameterNameAccessor cachedAccessor;
    public static final MiscHelpers secondaryInstance = new MiscHelpers();
    public static final MiscHelpers tertiaryInstance = new MiscHelpers();
    public static final MiscHelpers referrerInstance = new MiscHelpers();
    public static final MiscHelpers webViewInstance = new MiscHelpers();
    public static final MiscHelpers loggerInstance = new MiscHelpers();
    public static final MiscHelpers formatterInstance = new MiscHelpers();

    /**
     * Adds nothing to the digest, so options that use this updater leave the cache key unchanged.
     */
    @Override public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }

    @Override public final Object convert(ComponentRegistry componentRegistry) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentRegistry);
    }

    /**
     * apply() writes the flag asynchronously and reports no failure.
     */
    public static final void markReferrerUpdated() {
        FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
    }

    /**
     * Scales the parsed value by f. For example, 2.0 with f 1.5 gives 3.0.
     */
    @Override public final Object convert(JsonReader jsonReader, float f) {
        return (ValueParser.parse(jsonReader) * f);
    }

    /**
     * Any rain unit other than "inches" is shown in millimetres. For example, 25.4 mm gives "1.00
     * in". String.format uses the default locale, so the decimal separator may be a comma.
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
     * Looks up getParameters on the member's runtime class. If that method is absent, both
     * accessors are null. A missing Parameter class still throws.
     */
    public static ParameterNameAccessor getParameterNameAccessor(Member member) throws ClassNotFoundException, NoSuchMethodException {
        Class jClass = member.getClass();
        Method method = null;
        try {
            method = jClass.getMethod("getParameters", new Class[0]);
        } catch (NoSuchMethodException e) {
            return new ParameterNameAccessor(null, null);
        }
        ClassLoader classLoader = ReflectClassUtilKt.getSafeClassLoader(jClass);
        Class parameterClass = classLoader.loadClass("java.lang.reflect.Parameter");
        return new ParameterNameAccessor(method, parameterClass.getMethod("getName", new Class[0]));
    }

    /**
     * Any unit other than "klm" or "miles" falls back to metres. Values are truncated, not
     * rounded: 1999 m gives 1 km, and 2000 m gives 1 mi.
     */
    public static String formatDistance(double meters) {
        SettingsStore prefs = SettingsStore.getPrefs();
        String distanceUnit = prefs.getDistanceUnit();
        if (Intrinsics.areEqual((Object) distanceUnit, (Object) "klm")) {
            return UnitFormatter.withUnit((int) (meters / 1000), " km");
        } else if (Intrinsics.areEqual((Object) distanceUnit, (Object) "miles")) {
            return UnitFormatter.withUnit((int) (meters * 6.213711922373339E-4d), " mi");
        } else {
            return UnitFormatter.withUnit((int) meters, " m");
        }
    }

    /**
     * Any unit other than "mi/h" or "km/h" is shown in m/s. For example, 10 m/s gives "36.00
     * km/h". The float factors are widened to double and are not exact.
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
     * Only "F" converts. For example, 20 becomes 68 before rounding. The result carries just "°",
     * with no unit letter.
     */
    public static String formatTemperature(double temp) {
        SettingsStore prefs = SettingsStore.getPrefs();
        boolean useFahrenheit = Intrinsics.areEqual((Object) prefs.getTemperatureUnit(), (Object) "F");
        if (useFahrenheit) {
            temp = temp * 1.8d + 32.0d;
        }
        int rounded = MathUtils.roundToInt(temp);
        String unit = UnitFormatter.withUnit(rounded, "°");
        return unit;
    }

    /**
     * Same conversion but kept to two decimals. For example, 21.5 gives "70.70°".
     */
    public static String formatTemperatureDecimal(double temp) {
        SettingsStore prefs = SettingsStore.getPrefs();
        String tempStr;
        if (Intrinsics.areEqual((Object) prefs.getTemperatureUnit(), (Object) "F")) {
            double tempF = temp * 1.8d + 32.0d;
            String format = FormatUtils.buildFormat("%.", 2, "f");
            String formatted = String.format(format, new Object[]{Double.valueOf(tempF)});
            Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
            tempStr = formatted + "°";
        } else {
            String format = FormatUtils.buildFormat("%.", 2, "f");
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

    @Override public final Object apply(Object payload) {
        return zze.zza((Payload) payload);
    }

    @Override public final Collection getNestedClasses(ClassDescriptor classDescriptor) {
        return EmptyList.INSTANCE;
    }

    @Override public final Collection getProperties(ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return EmptyList.INSTANCE;
    }

    @Override public final Collection getFunctions(Name name, ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return EmptyList.INSTANCE;
    }

    @Override public final Collection getConstructors(ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return EmptyList.INSTANCE;
    }

    /**
     * Calls omidBridge.methodName(...) only if the page defines window.omidBridge. A null argument
     * becomes "", a string starting with "{" is inserted raw, other strings are quoted, and
     * non-strings use toString. For example, ("a", 1) gives ("a",1).
     */
    public void callOmidBridge(WebView webView, String methodName, Object... args) {
        if (webView != null) {
            StringBuilder sb = new StringBuilder(128);
            sb.append("javascript: if(window.omidBridge!==undefined){omidBridge.");
            sb.append(methodName);
            sb.append("(");
            if (args.length > 0) {
                for (Object arg : args) {
                    if (arg == null) {
                        sb.append('\"');
                        sb.append('\"');
                    } else {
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
                // Removes the comma after the last argument. This runs only when at least one
                // argument was appended.
                sb.setLength(sb.length() - 1);
            }
            sb.append(")}");
            String jsBridgeJavaScriptString = sb.toString();
            Handler handler = webView.getHandler();
            // WebView calls must run on the WebView's own thread, so calls from other threads are
            // posted to its handler. With no handler, the call runs directly.
            if (handler != null && Looper.myLooper() != handler.getLooper()) {
                handler.post(new BridgeRunnable(this, webView, jsBridgeJavaScriptString, 4));
            } else {
                webView.loadUrl(jsBridgeJavaScriptString);
            }
            return;
        }
        // A null WebView sends nothing. The message is logged only when the OMID flag is on.
        String errorMessage = "The WebView is null for " + methodName;
        if (OmidConfig.enabled && !TextUtils.isEmpty(errorMessage)) {
            Log.i("OMIDLIB", errorMessage);
        }
    }

    /**
     * Asks the integrity model to classify text. Any label other than "none" returns true. Returns
     * false at once when the guard is disabled.
     */
    public boolean hasIntegrityIssue(String text) {
        if (CrashGuard.isDisabled(this)) {
            return false;
        }
        boolean disabled;
        // Rechecked inside try so that an exception from the guard is handled and the method
        // returns false instead of throwing.
        try {
            disabled = CrashGuard.isDisabled(this);
        } catch (Throwable e2) {
            CrashGuard.handleError(this, e2);
            return false;
        }
        // Stays null when the check is disabled or the prediction fails
        String result = null;
        if (!disabled) {
            try {
                // The dense input is one row of 30 zeros, so only text varies between calls.
                float[][] input = new float[1][30];
                for (int i = 0; i < 30; i++) {
                    input[0][i] = 0.0f;
                }
                String[] res = ModelInference.predict(ModelManager$Task.MTML_INTEGRITY_DETECT, input, new String[]{text});
                // A null result array or a null label counts as "none".
                if (res != null) {
                    result = res[0];
                    if (result == null) {
                        result = "none";
                    }
                } else {
                    result = "none";
                }
            } catch (Throwable th) {
                try {
                    CrashGuard.handleError(this, th);
                } catch (Throwable e4) {
                    CrashGuard.handleError(this, e4);
                    return false;
                }
            }
        }
        try {
            return !Intrinsics.areEqual("none", result);
        } catch (Throwable e2) {
            CrashGuard.handleError(this, e2);
            return false;
        }
    }

}
