/*
 * Provides one process-wide logger that writes to the Android log under the FirebasePerformance
 * tag at info, warn, debug and error levels. Every method does nothing until the enabled flag is
 * set. Building the singleton also creates the shared TypedHandler of kind 0 and keeps it as the
 * delegate.
 */
package perf.logging;

import android.util.Log;

import java.util.Locale;

public final class FirebasePerfLogger {
    /**
     * Volatile so the double-checked locking in getInstance hands a fully built logger to other
     * threads.
     */
    public static volatile FirebasePerfLogger instance;
    /**
     * Starts false, so nothing reaches the log until a caller sets it.
     */
    public boolean enabled = false;
    public final TypedHandler delegate;

    public FirebasePerfLogger() {
        TypedHandler handler;
        // Locks on the TypedHandler class so loggers built at the same time still share a single
        // handler.
        synchronized (TypedHandler.class) {
            if (TypedHandler.sharedInstance == null) {
                TypedHandler.sharedInstance = new TypedHandler(0);
            }
            handler = TypedHandler.sharedInstance;
        }
        delegate = handler;
    }

    public static FirebasePerfLogger getInstance() {
        if (instance == null) {
            synchronized (FirebasePerfLogger.class) {
                if (instance == null) {
                    instance = new FirebasePerfLogger();
                }
            }
        }
        return instance;
    }

    public final void info(String message) {
        if (!enabled) return;
        Log.i("FirebasePerformance", message);
    }

    public final void warn(String message) {
        if (!enabled) return;
        Log.w("FirebasePerformance", message);
    }

    public final void debug(String message) {
        if (!enabled) return;
        Log.d("FirebasePerformance", message);
    }

    public final void infoFormat(String messagePattern, Object... arguments) {
        if (!enabled) return;
        // The English locale keeps numbers formatted the same on every device; a pattern that does
        // not match its arguments throws only while logging is enabled.
        String message = String.format(Locale.ENGLISH, messagePattern, arguments);
        Log.i("FirebasePerformance", message);
    }

    public final void warnFormat(String messagePattern, Object... arguments) {
        if (!enabled) return;
        String message = String.format(Locale.ENGLISH, messagePattern, arguments);
        Log.w("FirebasePerformance", message);
    }

    public final void debugFormat(String messagePattern, Object... arguments) {
        if (!enabled) return;
        String message = String.format(Locale.ENGLISH, messagePattern, arguments);
        Log.d("FirebasePerformance", message);
    }

    public final void errorFormat(String messagePattern, Object... arguments) {
        if (!enabled) return;
        String message = String.format(Locale.ENGLISH, messagePattern, arguments);
        Log.e("FirebasePerformance", message);
    }
}
