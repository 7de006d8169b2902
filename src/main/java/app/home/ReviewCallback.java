/*
 * Handles a HomeFragment's rating events and one activity result. Any rating marks the app as
 * rated in the "data" preferences and finishes the host activity. A rating of four or more first
 * requests Google Play's in-app review flow. An activity result, whatever its value, only shows
 * the home tooltip.
 */
package app.home;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;

import com.elrino.weatherapero.ui.home.HomeFragment;
import com.google.android.gms.tasks.Task;

import databinding.ProgressListener;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class ReviewCallback implements ActivityResultCallback, ProgressListener {
    public final HomeFragment fragment;

    public ReviewCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // databinding.ProgressListener
    public void onFinish() {
        // Closes the host activity without writing the rated flag.
        this.fragment.getHostActivity().finish();
    }

    @Override // databinding.ProgressListener
    public void onProgress(float f) {
        HomeFragment homeFragment = this.fragment;

        // Ratings of four or more open the in-app review flow; lower ratings close the screen.
        if (f >= 4.0f) {
            // Written before the review request, so the flag is stored even if the flow later
            // fails.
            homeFragment.getAppContext().getSharedPreferences("data", 0).edit().putBoolean("is_rated", true).apply();
            Context context = homeFragment.getAppContext();
            Context applicationContext = context.getApplicationContext();
            // Falls back to the given context when getApplicationContext returns null.
            Context reviewContext = applicationContext != null ? applicationContext : context;
            ReviewManager manager = ReviewManagerFactory.create(reviewContext);
            Task task = manager.requestReviewFlow();
            Intrinsics.checkNotNullExpressionValue(task, "manager.requestReviewFlow()");
            // The review flow is launched over the host activity, which then finishes.
            task.addOnCompleteListener(request -> {
                if (request.isSuccessful()) {
                    manager.launchReviewFlow(homeFragment.getHostActivity(), (ReviewInfo) request.getResult())
                            .addOnCompleteListener(review -> homeFragment.getHostActivity().finish());
                } else {
                    // A failed request still finishes the activity, so every path through this
                    // method ends the screen.
                    homeFragment.getHostActivity().finish();
                }
            });
        } else {
            // Here the activity is finished before the flag is written; apply commits the edit in
            // the background.
            homeFragment.getHostActivity().finish();
            homeFragment.getAppContext().getSharedPreferences("data", 0).edit().putBoolean("is_rated", true).apply();
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        Boolean bool = (Boolean) obj;
        int i = HomeFragment.MODE_DEFAULT;
        // Shown whatever the Boolean result is.
        this.fragment.showHomeTooltip();
    }
}
