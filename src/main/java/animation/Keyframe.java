/*
 * Holds one animation keyframe for a Lottie composition: start and end values, start and end
 * frames, and either one shared interpolator or separate x and y interpolators. It turns frame
 * numbers into progress fractions of the composition's frame range. startProgress() and
 * getEndProgress() compute these lazily and cache them in fields, using Float.MIN_VALUE to mean
 * "not computed yet". getEndProgress calls startProgress, so both fractions share one cached start
 * value.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe {
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    /**
     * Mutable, unlike startValue. The single-value constructor sets it to the same object as
     * startValue.
     */
    public Object endValue;
    /**
     * A null end frame means the keyframe runs to the end: getEndProgress then caches 1.
     */
    public Float endFrame;
    /**
     * Float.MIN_VALUE is the "not yet computed" marker for both progress caches. Once a real value
     * is stored, it is never recomputed, even if the composition's range changes.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    public final LottieComposition composition;
    public final Object startValue;

    public final Interpolator startInterpolator;

    public PointF startPoint;

    public PointF endPoint;

    public float startValueCache;

    public float endValueCache;
    public int startFrameCache;
    public int endFrameCache;
    public final float startFrame;

    /**
     * Converts startFrame to a fraction of the composition range. Example: start frame 0, end frame 100,
     * startFrame=25 gives 0.25. Without a composition this returns 0 and caches nothing.
     */
    public final float startProgress() {
        LottieComposition lottieComposition = this.composition;
        if (lottieComposition == null) {
            return 0.0F;
        }
        // If the composition's start and end frames are equal, this float division gives infinity
        // or NaN rather than throwing.
        if (this.startProgress == Float.MIN_VALUE) {
            float f = lottieComposition.getStartFrame();
            this.startProgress = (this.startFrame - f) / (lottieComposition.getEndFrame() - f);
        }
        return this.startProgress;
    }

    /**
     * Without a composition this returns 1, and with a null endFrame it caches 1. Otherwise it
     * adds the frame span over the range to the start progress. Example: start frame 0, end frame 100, frames 25 to
     * 75 give 0.75.
     */
    public final float getEndProgress() {
        LottieComposition lottieComposition = this.composition;
        if (lottieComposition == null) {
            return 1.0F;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0F;
            } else {
                float startProgress = startProgress();
                // This adds the span to the start fraction, which gives the same result as an
                // absolute position. Example: composition 10 to 110, startFrame 35, endFrame 85:
                // start is 25/100 = 0.25, span is 50/100 = 0.5, so end is 0.75.
                this.endProgress = (this.endFrame.floatValue() - this.startFrame) / (lottieComposition.getEndFrame() - lottieComposition.getStartFrame()) + startProgress;
            }
        }
        return this.endProgress;
    }

    /**
     * True only when all three interpolator slots are null. Having only x/y interpolators still
     * makes the keyframe non-linear.
     */
    public final boolean isLinear() {
        return this.startInterpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    public final String toString() {
        // Prints only the shared interpolator; the x and y interpolators are not shown.
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.startInterpolator + '}';
    }

    /**
     * Single-interpolator form: both x and y interpolators are left null.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.startValueCache = -3987645.8F;
        this.endValueCache = -3987645.8F;
        this.startFrameCache = 784923401;
        this.endFrameCache = 784923401;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Split x/y form: endFrame is null, so getEndProgress yields 1 whenever a composition is
     * present.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.startValueCache = -3987645.8F;
        this.endValueCache = -3987645.8F;
        this.startFrameCache = 784923401;
        this.endFrameCache = 784923401;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Static keyframe: start and end hold the same object and there is no composition. So
     * startProgress() returns 0 and getEndProgress() returns 1, whatever the frames are.
     */
    public Keyframe(Object startValue) {
        this.startValueCache = -3987645.8F;
        this.endValueCache = -3987645.8F;
        this.startFrameCache = 784923401;
        this.endFrameCache = 784923401;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        this.startInterpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Full form with both the shared and the per-axis interpolators. isLinear is false if any of
     * them is non-null.
     */
    public Keyframe(LottieComposition composition, PointF startValue, PointF endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.startValueCache = -3987645.8F;
        this.endValueCache = -3987645.8F;
        this.startFrameCache = 784923401;
        this.endFrameCache = 784923401;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
}
