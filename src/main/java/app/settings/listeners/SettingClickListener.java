/*
 * One click listener class serves several settings rows, chosen by action. Action 0 goes back, 1
 * shows the rating prompt with a RatingListener, and 2 navigates to the language screen. Actions 3
 * and 4 open the terms and privacy pages, and any other value handles subscriptions. Before
 * leaving the app for a browser it calls AdOpen.skipNextAd.
 */
package app.settings.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import app.facebook.conversions.ReviewHelper;
import com.accurate.weather.forecast.weather.live.R;
import com.elrino.weatherapero.ui.compose.SubActivity;
import com.elrino.weatherapero.ui.setting.SettingFragment;
import com.elrino.weatherapero.utils.ads.ad_open.AdOpen;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final SettingFragment fragment;

    public SettingClickListener(SettingFragment settingFragment, int action) {
        this.action = action;
        this.fragment = settingFragment;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.navigateBack2();
                return;
            case 1:
                ReviewHelper.requestReview(this.fragment.getHostActivity(), new RatingListener(this.fragment));
                return;
            case 2:
                FragmentKt.findNavController(this.fragment).navigate(R.id.actionSettingToLanguage);
                return;
            case 3:
                // Any exception from starting the browser, such as ActivityNotFoundException when
                // nothing handles the view intent, is swallowed, so the click does nothing.
                try {
                    AdOpen.INSTANCE.skipNextAd();
                    this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Term_of_service.html?alt=media&token=YOUR_DOWNLOAD_TOKEN")));
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 4:
                try {
                    AdOpen.INSTANCE.skipNextAd();
                    this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Privacy%20Policy.html?alt=media&token=YOUR_DOWNLOAD_TOKEN")));
                    return;
                } catch (Exception unused2) {
                    return;
                }
            default:
                // When isReady is set, the user goes to the Play Store's subscription page.
                // Otherwise the in-app SubActivity is launched through the fragment's activity
                // launcher.
                if (this.fragment.isReady) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
                    this.fragment.startActivity(intent);
                    return;
                }
                Intent subscriptionIntent = new Intent(this.fragment.getAppContext(), SubActivity.class);
                this.fragment.activityLauncher.launch(subscriptionIntent);
                return;
        }
    }
}
