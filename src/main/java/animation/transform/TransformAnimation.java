/*
 * Builds one affine Matrix for a layer from up to nine optional keyframe animations: anchor point,
 * position, scale, rotation, skew, skew angle and three opacities, which ride along for the layer
 * but never enter the matrix. The constructor turns each non-null animatable of an
 * AnimatableTransform into a live animation, and addAnimationsToLayer and addListeners hand those
 * animations to a BaseLayer and a listener. applyValueCallback can later attach a value callback,
 * or fill an empty slot with a callback-driven animation. getMatrix composes the current values
 * into the matrix field. getMatrixForProgress builds a partial version of the transform for a
 * fraction from 0 to 1, and both methods overwrite and return that same Matrix instance.
 */
package animation.transform;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

import app.animation.AnimatableKeyframes;
import animatable.AnimatablePosition;
import animatable.AnimatableTransform;
import app.animation.KeyframeValueFactory;
import app.animation.PathKeyframeAnimatable;
import layer.BaseLayer;
import property.LottieProperty;
import animation.Keyframe;
import value.ScaleXY;
import animation.ValueCallback;

public final class TransformAnimation {
    /**
     * Reused result of getMatrix and getMatrixForProgress; each call resets it first, so a caller
     * that needs an earlier result must copy it before calling again.
     */
    public final Matrix matrix = new Matrix();

    public BaseKeyframeAnimation anchorPoint;

    public BaseKeyframeAnimation position;

    public BaseKeyframeAnimation scale;

    public FloatKeyframeAnimation skew;

    public FloatKeyframeAnimation skewAngle;

    public BaseKeyframeAnimation rotation;

    public BaseKeyframeAnimation opacity;
    public BaseKeyframeAnimation startOpacity;
    public BaseKeyframeAnimation endOpacity;
    /**
     * The three skew matrices and skewValues are always allocated, so getMatrix can also apply a
     * skew set later through applyValueCallback.
     */
    public final Matrix skewMatrix1;
    public final Matrix skewMatrix2;
    public final Matrix skewMatrix3;
    public final float[] skewValues;

    /**
     * Each slot stays null when the transform lacks that property; getMatrix and addListeners skip
     * null slots, and applyValueCallback may fill them later.
     */
    public TransformAnimation(AnimatableTransform transform) {
        AnimatableKeyframes anchorPointAnimatable = transform.anchorPoint;
        anchorPoint = anchorPointAnimatable == null ? null : anchorPointAnimatable.createValue();
        AnimatablePosition positionAnimatable = transform.position;
        position = positionAnimatable == null ? null : positionAnimatable.createValue();
        KeyframeValueFactory scaleAnimatable = transform.scale;
        scale = scaleAnimatable == null ? null : scaleAnimatable.createValue();
        PathKeyframeAnimatable rotationAnimatable = transform.rotation;
        rotation = rotationAnimatable == null ? null : rotationAnimatable.createValue();
        PathKeyframeAnimatable skewAnimatable = transform.skew;
        // skew and skewAngle are cast to FloatKeyframeAnimation because getMatrix reads them
        // through getFloatValue.
        skew = skewAnimatable == null ? null : (FloatKeyframeAnimation) skewAnimatable.createValue();
        skewMatrix1 = new Matrix();
        skewMatrix2 = new Matrix();
        skewMatrix3 = new Matrix();
        // Nine entries match the 3x3 layout that Matrix.setValues expects; getMatrix uses this one
        // array as scratch space for all three skew matrices.
        skewValues = new float[9];
        PathKeyframeAnimatable skewAngleAnimatable = transform.skewAngle;
        skewAngle = skewAngleAnimatable == null ? null : (FloatKeyframeAnimation) skewAngleAnimatable.createValue();
        KeyframeValueFactory opacityAnimatable = transform.opacity;
        if (opacityAnimatable != null) {
            // Without an opacity animatable this field keeps its default null.
            opacity = opacityAnimatable.createValue();
        }
        PathKeyframeAnimatable startOpacityAnimatable = transform.startOpacity;
        if (startOpacityAnimatable != null) {
            startOpacity = startOpacityAnimatable.createValue();
        } else {
            startOpacity = null;
        }
        PathKeyframeAnimatable endOpacityAnimatable = transform.endOpacity;
        if (endOpacityAnimatable != null) {
            endOpacity = endOpacityAnimatable.createValue();
        } else {
            endOpacity = null;
        }
    }

    /**
     * All nine slots are passed in a fixed order, null ones included; a slot that
     * applyValueCallback fills afterwards is a new object and is not added unless this runs again.
     */
    public final void addAnimationsToLayer(BaseLayer layer) {
        layer.addAnimation(this.opacity);
        layer.addAnimation(this.startOpacity);
        layer.addAnimation(this.endOpacity);
        layer.addAnimation(this.anchorPoint);
        layer.addAnimation(this.position);
        layer.addAnimation(this.scale);
        layer.addAnimation(this.rotation);
        layer.addAnimation(this.skew);
        layer.addAnimation(this.skewAngle);
    }

    /**
     * Registers the listener only on non-null slots. A slot filled later by applyValueCallback
     * gets a fresh animation without this listener, so this call must come after any such filling.
     */
    public final void addListeners(AnimationListener listener) {
        BaseKeyframeAnimation opacity = this.opacity;
        if (opacity != null) {
            opacity.addUpdateListener(listener);
        }
        BaseKeyframeAnimation startOpacity = this.startOpacity;
        if (startOpacity != null) {
            startOpacity.addUpdateListener(listener);
        }
        BaseKeyframeAnimation endOpacity = this.endOpacity;
        if (endOpacity != null) {
            endOpacity.addUpdateListener(listener);
        }
        BaseKeyframeAnimation anchorPoint = this.anchorPoint;
        if (anchorPoint != null) {
            anchorPoint.addUpdateListener(listener);
        }
        BaseKeyframeAnimation position = this.position;
        if (position != null) {
            position.addUpdateListener(listener);
        }
        BaseKeyframeAnimation scale = this.scale;
        if (scale != null) {
            scale.addUpdateListener(listener);
        }
        BaseKeyframeAnimation rotation = this.rotation;
        if (rotation != null) {
            rotation.addUpdateListener(listener);
        }
        FloatKeyframeAnimation skew = this.skew;
        if (skew != null) {
            skew.addUpdateListener(listener);
        }
        FloatKeyframeAnimation skewAngle = this.skewAngle;
        if (skewAngle != null) {
            skewAngle.addUpdateListener(listener);
        }
    }

    /**
     * Matches the property by reference against the LottieProperty constants and returns true once
     * a callback is stored. An existing animation just receives the callback. An empty slot gets a
     * ValueCallbackAnimation whose fixed default (an empty PointF, an empty ScaleXY, 0 rotation or
     * 100 opacity) is what the callback is handed. Unmatched properties return false and change
     * nothing.
     */
    public final boolean applyValueCallback(ValueCallback valueCallback, Object property) {
        if (property == LottieProperty.TRANSFORM_ANCHOR_POINT) {
            BaseKeyframeAnimation anchorPoint = this.anchorPoint;
            if (anchorPoint == null) {
                this.anchorPoint = new ValueCallbackAnimation(valueCallback, new PointF());
                return true;
            }
            anchorPoint.setValueCallback(valueCallback);
            return true;
        }
        if (property == LottieProperty.TRANSFORM_POSITION) {
            BaseKeyframeAnimation position = this.position;
            if (position == null) {
                this.position = new ValueCallbackAnimation(valueCallback, new PointF());
                return true;
            }
            position.setValueCallback(valueCallback);
            return true;
        } else if (property == LottieProperty.TRANSFORM_POSITION_X && (this.position instanceof SplitDimensionKeyframeAnimation)) {
            SplitDimensionKeyframeAnimation splitPosition = (SplitDimensionKeyframeAnimation) this.position;
            splitPosition.xValueCallback = valueCallback;
            return true;
        } else if (property == LottieProperty.TRANSFORM_POSITION_Y && (this.position instanceof SplitDimensionKeyframeAnimation)) {
            SplitDimensionKeyframeAnimation splitPosition = (SplitDimensionKeyframeAnimation) this.position;
            splitPosition.yValueCallback = valueCallback;
            return true;
        } else if (property == LottieProperty.TRANSFORM_SCALE) {
            BaseKeyframeAnimation scale = this.scale;
            if (scale == null) {
                this.scale = new ValueCallbackAnimation(valueCallback, new ScaleXY());
                return true;
            }
            scale.setValueCallback(valueCallback);
            return true;
        } else if (property == LottieProperty.TRANSFORM_ROTATION) {
            BaseKeyframeAnimation rotation = this.rotation;
            if (rotation == null) {
                this.rotation = new ValueCallbackAnimation(valueCallback, 0f);
                return true;
            }
            rotation.setValueCallback(valueCallback);
            return true;
        } else if (property == LottieProperty.TRANSFORM_OPACITY) {
            BaseKeyframeAnimation opacity = this.opacity;
            if (opacity == null) {
                // The opacity default is the int 100, while start and end opacity below use 100f,
                // so the callback receives an Integer here and a Float there.
                this.opacity = new ValueCallbackAnimation(valueCallback, 100);
                return true;
            }
            opacity.setValueCallback(valueCallback);
            return true;
        } else if (property == LottieProperty.TRANSFORM_START_OPACITY) {
            BaseKeyframeAnimation startOpacity = this.startOpacity;
            if (startOpacity == null) {
                this.startOpacity = new ValueCallbackAnimation(valueCallback, 100f);
                return true;
            }
            startOpacity.setValueCallback(valueCallback);
            return true;
        } else if (property == LottieProperty.TRANSFORM_END_OPACITY) {
            BaseKeyframeAnimation endOpacity = this.endOpacity;
            if (endOpacity == null) {
                this.endOpacity = new ValueCallbackAnimation(valueCallback, 100f);
                return true;
            }
            endOpacity.setValueCallback(valueCallback);
            return true;
        } else if (property == LottieProperty.TRANSFORM_SKEW) {
            if (this.skew == null) {
                // Unlike the other slots, skew and skewAngle get a FloatKeyframeAnimation with one
                // keyframe at 0 rather than a ValueCallbackAnimation, since getMatrix calls
                // getFloatValue on them; the callback is then set in both the new and the existing
                // case.
                this.skew = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(0f)));
            }
            this.skew.setValueCallback(valueCallback);
            return true;
        } else if (property == LottieProperty.TRANSFORM_SKEW_ANGLE) {
            if (this.skewAngle == null) {
                this.skewAngle = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(0f)));
            }
            this.skewAngle.setValueCallback(valueCallback);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each pre-operation multiplies on the right, so a point is mapped in reverse order of the
     * calls: minus the anchor point, then scale, skew, rotation and finally position. With anchor
     * (10, 0), scale 2 and position (100, 0), the point (15, 0) becomes (5, 0), then (10, 0), then
     * (110, 0). Identity steps (zero translation or rotation, unit scale) are skipped.
     */
    public final Matrix getMatrix() {
        float cos;
        float sin;
        this.matrix.reset();
        BaseKeyframeAnimation position = this.position;
        if (position != null) {
            PointF value = (PointF) position.getValue();
            if (value != null && (value.x != 0.0f || value.y != 0.0f)) {
                this.matrix.preTranslate(value.x, value.y);
            }
        }
        BaseKeyframeAnimation rotation = this.rotation;
        if (rotation != null) {
            // A ValueCallbackAnimation yields its value as a boxed Float; any other rotation must
            // be a FloatKeyframeAnimation for the cast to hold.
            float floatValue = rotation instanceof ValueCallbackAnimation ? ((Float) rotation.getValue()).floatValue() : ((FloatKeyframeAnimation) rotation).getFloatValue();
            if (floatValue != 0.0f) {
                this.matrix.preRotate(floatValue);
            }
        }
        // Skew is applied only when a skew animation exists; a skew angle on its own has no
        // effect.
        if (this.skew != null) {
            FloatKeyframeAnimation skewAngle = this.skewAngle;
            if (skewAngle == null) {
                cos = 0.0f;
            } else {
                // The axis angle is 90 degrees minus the skew angle. Without a skew angle, cos is
                // 0 and sin is 1, the same result as a skew angle of 0, since cos 90° = 0 and sin
                // 90° = 1.
                cos = (float) Math.cos(Math.toRadians((-skewAngle.getFloatValue()) + 90.0f));
            }
            FloatKeyframeAnimation skewAngleForSin = this.skewAngle;
            if (skewAngleForSin == null) {
                sin = 1.0f;
            } else {
                sin = (float) Math.sin(Math.toRadians((-skewAngleForSin.getFloatValue()) + 90.0f));
            }
            // A skew of 45 degrees gives tan = 1, so the shear below shifts y by one unit per unit
            // of x in the rotated frame.
            float tan = (float) Math.tan(Math.toRadians(this.skew.getFloatValue()));
            // Skew is applied as: rotate to the skew axis, shear, rotate back.
            for (int i = 0; i < 9; i++) {
                // The shared array must be cleared before each use, because entries not set below
                // would keep earlier values; for example, index 1 would still hold sin when the
                // shear matrix is filled.
                this.skewValues[i] = 0.0f;
            }
            this.skewValues[0] = cos;
            this.skewValues[1] = sin;
            float[] rotateValues = this.skewValues;
            float negativeSin = -sin;
            rotateValues[3] = negativeSin;
            rotateValues[4] = cos;
            rotateValues[8] = 1.0f;
            // setValues reads the array row by row (indices 0 and 1 are the first row, 3 and 4 the
            // second, 8 the bottom-right corner), so this is a rotation with rows (cos, sin) and
            // (-sin, cos).
            this.skewMatrix1.setValues(rotateValues);
            for (int i = 0; i < 9; i++) {
                this.skewValues[i] = 0.0f;
            }
            float[] shearValues = this.skewValues;
            shearValues[0] = 1.0f;
            // Index 3 is the second row's first entry, which gives a vertical shear: y becomes y +
            // tan·x while x stays the same.
            shearValues[3] = tan;
            shearValues[4] = 1.0f;
            shearValues[8] = 1.0f;
            this.skewMatrix2.setValues(shearValues);
            for (int i = 0; i < 9; i++) {
                this.skewValues[i] = 0.0f;
            }
            float[] rotateBackValues = this.skewValues;
            rotateBackValues[0] = cos;
            rotateBackValues[1] = negativeSin;
            rotateBackValues[3] = sin;
            rotateBackValues[4] = cos;
            rotateBackValues[8] = 1.0f;
            // This is the transpose of skewMatrix1, which is the inverse rotation.
            this.skewMatrix3.setValues(rotateBackValues);
            // preConcat gives skewMatrix3 · skewMatrix2 · skewMatrix1, so points are rotated onto
            // the skew axis first, then sheared, then rotated back; the combined skew then
            // multiplies onto matrix after position and rotation.
            this.skewMatrix2.preConcat(this.skewMatrix1);
            this.skewMatrix3.preConcat(this.skewMatrix2);
            this.matrix.preConcat(this.skewMatrix3);
        }
        BaseKeyframeAnimation scale = this.scale;
        if (scale != null) {
            ScaleXY scaleValue = (ScaleXY) scale.getValue();
            if (!(scaleValue.scaleX == 1.0f && scaleValue.scaleY == 1.0f)) {
                // A scale of exactly (1, 1) is skipped.
                this.matrix.preScale(scaleValue.scaleX, scaleValue.scaleY);
            }
        }
        BaseKeyframeAnimation anchorPoint = this.anchorPoint;
        if (anchorPoint != null) {
            PointF anchorValue = (PointF) anchorPoint.getValue();
            if (anchorValue.x != 0.0f || anchorValue.y != 0.0f) {
                // Being last in call order, the anchor offset is the first step applied to a
                // point, which makes the anchor the origin for scale, skew and rotation.
                this.matrix.preTranslate(-anchorValue.x, -anchorValue.y);
            }
        }
        return this.matrix;
    }

    /**
     * Interpolates from the identity toward the current transform using only position, scale and
     * rotation; skew, skew angle and opacity are ignored, and the anchor point serves only as the
     * rotation pivot. At progress 0 the result is the identity, and at 1 it uses the full values.
     */
    public final Matrix getMatrixForProgress(float progress) {
        BaseKeyframeAnimation position = this.position;
        PointF positionValue = position != null ? (PointF) position.getValue() : null;
        BaseKeyframeAnimation scale = this.scale;
        ScaleXY scaleValue = scale != null ? (ScaleXY) scale.getValue() : null;
        this.matrix.reset();
        if (positionValue != null) {
            this.matrix.preTranslate(positionValue.x * progress, positionValue.y * progress);
        }
        if (scaleValue != null) {
            double exponent = progress;
            // Scale grows geometrically: a scaleX of 4 gives 4^0.5 = 2 at progress 0.5, so equal
            // steps of progress multiply by equal factors.
            this.matrix.preScale((float) Math.pow(scaleValue.scaleX, exponent), (float) Math.pow(scaleValue.scaleY, exponent));
        }
        BaseKeyframeAnimation rotation = this.rotation;
        if (rotation != null) {
            float floatValue = ((Float) rotation.getValue()).floatValue();
            BaseKeyframeAnimation anchorPoint = this.anchorPoint;
            PointF anchorValue = anchorPoint != null ? (PointF) anchorPoint.getValue() : null;
            // Here rotation is read as a boxed Float from getValue and turns around the anchor
            // point, or around the origin when there is no anchor animation; 90 degrees at
            // progress 0.5 rotates by 45.
            this.matrix.preRotate(floatValue * progress, anchorValue == null ? 0.0f : anchorValue.x, anchorValue == null ? 0.0f : anchorValue.y);
        }
        return this.matrix;
    }
}
