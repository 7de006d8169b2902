// Stand-in for Firebase Remote Config (no registry serves it here): no server; the settings are taken and dropped, every fetch succeeds and activates nothing.
package com.google.firebase.remoteconfig;

/** Fetch timeout and interval: there is no server, so they are not kept. */
public class FirebaseRemoteConfigSettings {
    FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public Builder setFetchTimeoutInSeconds(long seconds) {
            return this;
        }

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
