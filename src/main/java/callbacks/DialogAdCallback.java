package callbacks;

import android.view.View;

import banner.AdBanner;
import com.elrino.weatherapero.utils.ads.ad_open.BannerAdDialog;

/** The welcome-back dialog's banner callback: a loaded banner is handed back to the dialog. */
public final class DialogAdCallback extends app.banner.AdEventListener {
    public final BannerAdDialog dialog;

    public DialogAdCallback(BannerAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdViewLoaded(View adView) {
        if (!dialog.isDismissed.get()) {
            dialog.getOnAdLoaded().invoke(new AdBanner(adView, System.currentTimeMillis()));
        }
    }
}
