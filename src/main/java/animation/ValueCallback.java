package animation;

import v0.e0_2;

/**
 * The base getValue ignores the frame info and returns the stored value; subclasses can compute
 * from it instead.
 */
public class ValueCallback {
    public final FrameInfo frameInfo;
    public Object value;

    public ValueCallback() {
        this.frameInfo = new FrameInfo();
        this.value = null;
    }

    public Object getValue(FrameInfo frameInfo2) {
        return this.value;
    }

    /**
     * One FrameInfo is reused and overwritten on every call, so getValue must not keep it across
     * calls.
     */
    public final Object getValueAt(float startFrame, float endFrame, Object startValue, Object endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        FrameInfo frameInfo = this.frameInfo;
        frameInfo.startFrame = startFrame;
        frameInfo.endFrame = endFrame;
        frameInfo.startValue = startValue;
        frameInfo.endValue = endValue;
        frameInfo.linearKeyframeProgress = linearKeyframeProgress;
        frameInfo.interpolatedKeyframeProgress = interpolatedKeyframeProgress;
        frameInfo.overallProgress = overallProgress;
        return getValue(frameInfo);
    }

    public ValueCallback(e0_2 value) {
        this.frameInfo = new FrameInfo();
        this.value = value;
    }
}
