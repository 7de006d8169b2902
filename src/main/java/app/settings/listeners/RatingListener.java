/*
 * Handles a rating the user picks on the settings screen. Any rating marks the app as rated in the
 * "data" preferences, and ratings of 4 or more also ask Play's ReviewManager for a review flow.
 * The request runs asynchronously, and on success the flow is launched over whatever host activity
 * the fragment has at completion time.
 */
package app.settings.listeners;

import android.content.Context;

import databinding.ProgressListener;
import com.elrino.weatherapero.core.BaseFragment;
import com.elrino.weatherapero.ui.setting.SettingFragment;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class RatingListener implements ProgressListener {
    public final SettingFragment fragment;

    public RatingListener(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    public final void onFinish() {
    }

    public final void onProgress(float rating) {
        BaseFragment baseFragment = this.fragment;
        // Ratings of 4 or more also start the in-app review flow.
        if (rating >= 4.0f) {
            baseFragment.getHostActivity().getSharedPreferences("data", 0).edit().putBoolean("is_rated", true).apply();
            Context context = baseFragment.getHostActivity();
            Context applicationContext = context.getApplicationContext();
            // The review manager prefers the application context and falls back to the activity
            // itself when that is null.
            Context reviewContext = applicationContext != null ? applicationContext : context;
            ReviewManager manager = ReviewManagerFactory.create(reviewContext);
            Task task = manager.requestReviewFlow();
            // Once the request completes, the review flow is launched over the host activity.
            task.addOnCompleteListener(request -> {
                // A failed request is dropped silently: the user sees no prompt and no error.
                if (request.isSuccessful()) {
                    manager.launchReviewFlow(baseFragment.getHostActivity(), (ReviewInfo) request.getResult());
                }
            });
            return;
        }
        baseFragment.getHostActivity().getSharedPreferences("data", 0).edit().putBoolean("is_rated", true).apply();
    }
}
