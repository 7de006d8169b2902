/*
 * Checks a bound native ad's media view against a 120 dp minimum, logging the threshold and the
 * measured size and showing a short toast when either side is smaller; it takes its context from
 * the given AdManager and does nothing when that context is null or SharedState.enabledFlag is
 * off.
 */
package admob;

import android.util.Log;
import android.util.TypedValue;
import android.widget.Toast;

import app.ads2.AdManager;
import com.google.android.gms.ads.nativead.NativeAdView;
import state.SharedState;

/** Kind 0: in the debug environment, warns when a bound native ad's media view is under 120 dp. */
public final class MediaViewTask implements Runnable {
    public final int kind;
    public final AdManager source;
    public final NativeAdView target;

    public MediaViewTask(int kind, AdManager source, NativeAdView target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public void run() {
        AdManager adManager = source;
        // check media view size
        if (adManager.context != null) {
            if (SharedState.enabledFlag) {
                // 120 dp becomes pixels at the display's density, so the check compares pixels
                // with pixels; at density 3.0 the minimum is 360 px.
                float sizeMin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, adManager.context.getResources().getDisplayMetrics());
                Log.e("ExampleAdmob", "Native sizeMin: " + sizeMin);
                Log.e("ExampleAdmob", "Native w/h media : " + target.getMediaView().getWidth() + "/" + target.getMediaView().getHeight());
                // Either side under the minimum fails; a view not yet laid out reports 0 and so
                // always fails.
                if (target.getMediaView().getWidth() < sizeMin || target.getMediaView().getHeight() < sizeMin) {
                    Toast.makeText(adManager.context, "Size media native not valid", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
