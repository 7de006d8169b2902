/*
 * Global-layout listener for an activity that, on each layout pass, runs a task on the main
 * thread. It runs the task directly if it is already there and otherwise posts it through a
 * main-looper Handler. Both entry points check CrashShield first and pass any Throwable to
 * CrashShield.handle instead of throwing into the view tree's dispatch. The activity is held
 * weakly, so the listener does not keep it alive.
 */
package tracking;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import observer.ObserverCompanion;
import shield.CrashShield;

public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final ObserverCompanion companion = new ObserverCompanion();
    public static final HashMap sLock = new HashMap<>();
    public final WeakReference<Activity> activityRef;
    public final Handler mainHandler;
    public final AtomicBoolean started;

    public ActivityLayoutListener(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        // Bound to the main looper whatever thread builds the listener.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.started = new AtomicBoolean(false);
    }

    @Override
    public final void onGlobalLayout() {
        if (CrashShield.isDisabled(this)) {
            return;
        }

        try {
            processLayout();
        } catch (Throwable e) {
            CrashShield.handle(this, e);
        }

    }

    public final void processLayout() {
        if (CrashShield.isDisabled(this)) {
            return;
        }
        try {
            // Run the layout task on the main thread
            Runnable task = new com.applovin.mediation.nativeAds.adPlacer.a_2(this, 5);
            // Running the task directly on the main thread makes it finish within this layout pass
            // instead of a later message.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                task.run();
            } else {
                mainHandler.post(task);
            }
        } catch (Throwable e) {
            CrashShield.handle(this, e);
        }

    }
}
