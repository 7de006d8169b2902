/*
 * Binds the loading card: bind finds the required lavLoading animation, throws a
 * NullPointerException naming it when it is absent, and otherwise wraps the CardView root and the
 * animation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.accurate.weather.forecast.weather.live.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of the home screen's loading card (the hourly and daily placeholders): a CardView
 * root holding the lavLoading animation.
 */
public final class LoadingCardBinding implements ViewBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final LottieAnimationView lavLoading;

    /**
     * Stores the views unchecked; bind is the path that enforces they exist.
     */
    public LoadingCardBinding(@NonNull CardView root, @NonNull LottieAnimationView lavLoading) {
        this.root = root;
        this.lavLoading = lavLoading;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static LoadingCardBinding bind(@NonNull View view) {
        LottieAnimationView lavLoading = ViewBindings.findChildViewById(view, R.id.lavLoading);
        // The child check runs before the root cast, so a layout without lavLoading fails with the
        // missing-view message rather than a cast error.
        if (lavLoading == null) {
            String resourceName = view.getResources().getResourceName(R.id.lavLoading);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        // Any root that is not a CardView throws ClassCastException here.
        return new LoadingCardBinding((CardView) view, lavLoading);
    }
}
