// Stand-in for Firebase Remote Config (no registry serves it here): no server; the settings are taken and dropped, every fetch succeeds and activates nothing.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** The app sets no defaults and reads no value: it gives settings, fetches, and logs the last fetch status. */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    /** 0 (no fetch yet) until the first fetch, then -1 (success). */
    private int lastFetchStatus;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** There is no server to fetch from, so the settings are not kept; the task succeeds at once. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Succeeds at once with true; there are no values to activate. */
    public synchronized Task<Boolean> fetchAndActivate() {
        lastFetchStatus = -1;
        return Tasks.forResult(Boolean.TRUE);
    }

    public synchronized FirebaseRemoteConfigInfo getInfo() {
        final int status = lastFetchStatus;
        return new FirebaseRemoteConfigInfo() {
            @Override
            public int getLastFetchStatus() {
                return status;
            }
        };
    }
}
