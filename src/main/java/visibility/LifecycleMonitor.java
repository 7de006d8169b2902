/*
 * Tracks whether the app is in the foreground from activity lifecycle callbacks and reports
 * changes. register hooks the monitor into an Application. start records the current state and
 * calls onForegroundChanged once. After that, activity starts and stops feed updateForeground,
 * which acts only on real changes. Subclasses supply onForegroundChanged and hasFocusedView, and
 * the listener is notified after that hook.
 */
package visibility;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import monitoring.AppStateListener;

public class LifecycleMonitor implements Application.ActivityLifecycleCallbacks {

    public Object listener;
    public boolean foreground;
    public boolean started;
    /**
     * Selects the listener type in updateForeground: kind 0 casts listener to VisibilityListener,
     * and any other kind casts it to AppStateListener.
     */
    public final int kind;

    public LifecycleMonitor(final int kind) {
        this.kind = kind;
    }

    public final void register(final Context context) {
        // Any other Context is ignored and no callbacks are registered.
        if (context instanceof Application) {
            final Application application = (Application) context;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public final void start() {
        // started is set first so that later updateForeground calls notify; start itself calls
        // onForegroundChanged even when the state has not changed.
        started = true;
        foreground = isAppInForeground();
        onForegroundChanged(foreground);
    }

    @Override
    public final void onActivityCreated(final Activity activity,
                                        final Bundle bundle) {
            // do nothing
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        updateForeground(true);
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
            //do nothing
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
            //do nothing
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        // A stop does not by itself mean background, since another activity may still be visible,
        // so the state is recomputed from process importance and focus.
        updateForeground(isAppInForeground());
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity,
                                                  final Bundle bundle) {
            //do nothing
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        //do nothing
    }

    public final ActivityManager.RunningAppProcessInfo getRunningProcessInfo() {
        final ActivityManager.RunningAppProcessInfo appProcessInfo =
                new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        return appProcessInfo;
    }

    public void onForegroundChanged(final boolean isForeground) {

    }

    public boolean hasFocusedView() {
        return false;
    }

    public final boolean isAppInForeground() {
        // True when the process importance equals IMPORTANCE_FOREGROUND; otherwise the result
        // falls back to the subclass's hasFocusedView.
        return getRunningProcessInfo().importance
                == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                || hasFocusedView();
    }

    public final void updateForeground(final boolean isForeground) {
        // Example: after start with foreground false, the first onActivityStarted flips it to true
        // and notifies. A second start passes true again and does nothing.
        if (foreground != isForeground) {
            foreground = isForeground;

            // Before start, the field still tracks changes, but neither the hook nor the listener
            // is called.
            if (started) {
                onForegroundChanged(isForeground);
                // the listener's type depends on the kind of monitor
                if (kind == 0) {
                    final VisibilityListener visibilityListener = (VisibilityListener) listener;
                    if (visibilityListener != null) {
                        visibilityListener.onVisibilityChanged(isForeground);
                    }
                } else {
                    final AppStateListener appStateListener = (AppStateListener) listener;
                    if (appStateListener != null) {
                        appStateListener.onAppStateChanged(isForeground);
                    }
                }
            }
        }
    }
}
