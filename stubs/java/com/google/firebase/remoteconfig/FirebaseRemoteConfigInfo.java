// Stand-in for Firebase Remote Config (no registry serves it here): no server; values are the app's own defaults.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {
    long getFetchTimeMillis();

    int getLastFetchStatus();

    FirebaseRemoteConfigSettings getConfigSettings();
}
