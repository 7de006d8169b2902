/*
 * Wraps an error from either ad network behind one type, and each constructor sets exactly one of
 * the two errors. The message and code come from the MAX error first, then from the AdMob error.
 * When both are null they fall back to an empty message and code -1, as with the null LoadAdError
 * that the app.ads3 ApiSearchAdapter passes.
 */
package app.ads3;

import com.applovin.mediation.MaxError;
import com.google.android.gms.ads.AdError;

/** An ad error from either network (AdMob AdError or AppLovin MaxError). */
public final class AdNetworkError {
    public final AdError admobError;
    public final MaxError maxError;

    public AdNetworkError(AdError admobError) {
        this.admobError = admobError;
        this.maxError = null;
    }

    public AdNetworkError(MaxError maxError) {
        this.admobError = null;
        this.maxError = maxError;
    }

    public final String getMessage() {
        if (maxError != null) {
            return maxError.getMessage();
        }
        return admobError != null ? admobError.getMessage() : "";
    }

    public final int getCode() {
        if (maxError != null) {
            return maxError.getCode();
        }
        return admobError != null ? admobError.getCode() : -1;
    }

    @Override
    public final String toString() {
        // With no error at all this prints AdError(code=-1, message=).
        return "AdError(code=" + getCode() + ", message=" + getMessage() + ")";
    }
}
