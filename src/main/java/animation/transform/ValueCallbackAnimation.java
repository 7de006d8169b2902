/*
 * Feeds a fixed value through a ValueCallback in place of keyframes, for transform slots that had
 * no animation; the value is passed as both start and end, and only the stored progress varies.
 */
package animation.transform;

import java.util.Collections;

import animation.Keyframe;
import animation.ValueCallback;

public final class ValueCallbackAnimation extends BaseKeyframeAnimation {
    public final Object value;

    public ValueCallbackAnimation(ValueCallback valueCallback, Object value) {
        super(Collections.emptyList());
        setValueCallback(valueCallback);
        this.value = value;
    }

    @Override
    public final Object getValue() {
        ValueCallback valueCallback = this.valueCallback;
        Object value = this.value;
        float progress = this.progress;
        // Both frame arguments are 0 and the progress is passed three times, so the callback sees
        // no keyframe timing, only the stored value and the current progress.
        return valueCallback.getValueAt(0.0f, 0.0f, value, value, progress, progress, progress);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float keyframeProgress) {
        return getValue();
    }

    @Override
    public final void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public final float getEndProgress() {
        // With no keyframes, the end progress is fixed at 1.
        return 1.0f;
    }

    // Listeners are only notified once a value callback is set.
    @Override
    public final void notifyListeners() {
        if (this.valueCallback != null) {
            super.notifyListeners();
        }
    }
}
