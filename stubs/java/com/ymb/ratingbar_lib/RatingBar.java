// Stand-in for the com.ymb.ratingbar_lib star rating widget (not served by any registry here): a plain view.
package com.ymb.ratingbar_lib;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Inflated from the rating dialog's layout. Five stars drawn by the framework RatingBar (whole
 * stars); a touch that changes the rating reports it to the listener.
 */
public class RatingBar extends android.widget.RatingBar {
    public interface OnRatingChangedListener {
        void onRatingChange(float oldRating, float newRating);
    }

    private OnRatingChangedListener onRatingChangedListener;
    private float lastRating;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyle);
        setNumStars(5);
        setStepSize(1f);
        setIsIndicator(false);
        setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            float old = lastRating;
            lastRating = rating;
            if (onRatingChangedListener != null && old != rating) {
                onRatingChangedListener.onRatingChange(old, rating);
            }
        });
    }

    public void setOnRatingChangedListener(OnRatingChangedListener listener) {
        this.onRatingChangedListener = listener;
    }
}
