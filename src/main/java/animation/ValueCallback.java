/*
 * Supplies a property's value for each animation frame. getValueAt writes the frame data into one
 * reused LottieFrameInfo and passes it to getValue. By default getValue ignores the frame and
 * returns the fixed value. The class is not final, so getValue can be overridden.
 */
package animation;

import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.value.LottieFrameInfo;

public class ValueCallback {
    public final LottieFrameInfo frameInfo;
    /**
     * Null when built with the no-argument constructor; otherwise the SimpleColorFilter given.
     */
    public Object value;

    public ValueCallback() {
        this.frameInfo = new LottieFrameInfo();
        this.value = null;
    }

    public Object getValue(LottieFrameInfo frameInfo2) {
        return this.value;
    }

    /**
     * One LottieFrameInfo is reused and overwritten on every call, so getValue must not keep it across
     * calls.
     */
    public final Object getValueAt(float startFrame, float endFrame, Object startValue, Object endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        LottieFrameInfo frameInfo = this.frameInfo;
        frameInfo.set(startFrame, endFrame, startValue, endValue, linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress);
        return getValue(frameInfo);
    }

    public ValueCallback(SimpleColorFilter value) {
        this.frameInfo = new LottieFrameInfo();
        this.value = value;
    }
}
