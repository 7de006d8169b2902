// Stand-in for Firebase Remote Config (no registry serves it here): no server; the settings are taken and dropped, every fetch succeeds and activates nothing.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {
    int getLastFetchStatus();
}
