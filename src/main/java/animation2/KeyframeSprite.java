/*
 * Builds the sprite's animator from six shared keyframe fractions that drive rotation, X and Y
 * translation fractions and scale together. The translation values move the sprite through (0,0),
 * (.75,0), (.75,.75), (0,.75) and back to (0,0). Scale dips to 0.5 at each quarter turn. A start
 * frame is applied only on newer Android versions.
 */
package animation2;

import android.animation.ValueAnimator;
import android.os.Build;
import android.util.Log;

import r0.ValueAnimatorBuilder;
import t0.AnimatedSprite;
import t0.SpriteProperties;

public final class KeyframeSprite extends AnimatedSprite {
    public final int startFrame;

    public KeyframeSprite(int startFrame) {
        super(1);
        this.startFrame = startFrame;
    }

    @Override
    public ValueAnimator createAnimator() {
        // Each value list below lines up entry by entry with these six fractions; 0.5 and 0.51 sit
        // close so rotation steps from -179 to -180 within one hundredth of the cycle.
        float[] fractions = new float[]{0, 0.25f, 0.5f, 0.51f, 0.75f, 1f};

        ValueAnimatorBuilder builder = new ValueAnimatorBuilder(this);
        builder.addIntKeyframes(fractions, SpriteProperties.ROTATE, 0, -90, -179, -180, -270, -360);
        builder.addFloatKeyframes(fractions, SpriteProperties.TRANSLATE_X_FRACTION, 0f, .75f, .75f, .75f, 0f, 0f);
        builder.addFloatKeyframes(fractions, SpriteProperties.TRANSLATE_Y_FRACTION, 0f, 0f, .75f, .75f, .75f, 0f);
        builder.addFloatKeyframes(fractions, SpriteProperties.SCALE, 1f, 0.5f, 1f, 1f, 0.5f, 1f);
        builder.duration = 1800;
        builder.easeInOut(fractions);

        // startFrame reaches the builder only on API 24 (N) and up, otherwise the builder keeps
        // its default; a negative value such as -3 logs a warning and becomes 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (startFrame < 0) {
                Log.w("SpriteAnimatorBuilder", "startFrame should always be non-negative");
                builder.startFrame = 0;
            } else {
                builder.startFrame = startFrame;
            }
        }

        return builder.build();
    }
}
