/*
 * Called when AppLovin SDK initialisation ends; it only writes a debug log.
 */
package app.ads3;

import android.util.Log;

/** AppLovin SDK initialisation finished. */
public final class InitCallback {
    public final AdManager manager;

    public InitCallback(AdManager manager) {
        this.manager = manager;
    }

    public final void onInitialized() {
        Log.d("ElrinoAd", "initAppLovinSuccess");
    }
}
