// Stand-in for the AppLovin MAX SDK (no registry serves it here): plain code, written from the app's call sites; ads never fill.
package com.applovin.sdk;

/** Settings are accepted and kept nowhere: there is no SDK to log. */
public class AppLovinSdkSettings {
    public void setVerboseLogging(boolean verboseLogging) {
    }
}
