/*
 * Abstract base for app-open ad managers that holds a shared loading flag and a set of activity
 * classes built from AdActivity. Its constructor also makes sure the process-wide AppRuntime
 * instance exists before any subclass code runs; subclasses supply loadAd.
 */
package app.ads.appopen;

import com.google.android.gms.ads.AdActivity;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import internal.RuntimeHelpers;

import helpers.ArraysToListKt;

import app.core2.AppRuntime;
import perf.logging.TypedHandler;

public abstract class AppOpenAdManagerBase extends com.ads.appopenad.core.a_2 {

    public final AtomicBoolean loading = new AtomicBoolean(false);
    public final Set<Class<?>> excludedActivities;

    public AppOpenAdManagerBase() {
        Class[] activities = (Class[]) ArraysToListKt.listOf(AdActivity.class).toArray(new Class[0]);
        excludedActivities = RuntimeHelpers.setOf(Arrays.copyOf(activities, activities.length));
        // Create the shared runtime once
        TypedHandler lock = AppRuntime.LOCK;
        // Checking and creating inside one lock on AppRuntime.LOCK means that two managers
        // constructed on different threads at the same time do not both create a runtime.
        synchronized (lock) {
            if (AppRuntime.instance == null) {
                AppRuntime.instance = new AppRuntime();
            }
        }
    }

    public abstract void loadAd();

}
