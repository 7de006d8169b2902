/*
 * Draws a stroked circle whose scale grows from 0 while its alpha fades out over a 1000-long
 * cycle, timed by a keyframe interpolator that wraps a PathInterpolator.
 */
package animation2;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.PathInterpolator;

import r0.ValueAnimatorBuilder;
import s0.KeyframeInterpolator;
import t0.Sprite;
import t0.SpriteProperties;

public final class StrokeCircleSprite extends Sprite {

    {
        // Starts at scale 0, the same value as the first SCALE keyframe.
        setScale(0f);
    }

    @Override
    public ValueAnimator createAnimator() {
        // Scale reaches 1 at 0.7 and holds; alpha drops from 255 to 178 by 0.7, then to 0 at the
        // end.
        float[] fractions = new float[]{0, .7f, 1f};

        ValueAnimatorBuilder builder = new ValueAnimatorBuilder(this);
        builder.addFloatKeyframes(fractions, SpriteProperties.SCALE, 0f, 1f, 1f);
        builder.addIntKeyframes(fractions, SpriteProperties.ALPHA, 255, 178, 0);
        builder.duration = 1000;

        KeyframeInterpolator interpolator = new KeyframeInterpolator(
                new PathInterpolator(0.21f, 0.53f, 0.56f, 0.8f));
        interpolator.fractions = fractions;
        builder.interpolator = interpolator;

        return builder.build();
    }

    @Override
    public void drawSelf(Canvas canvas, Paint paint) {
        if (drawBounds != null) {
            paint.setStyle(Paint.Style.STROKE);
            // Integer math: radius is half the shorter side and stroke width a twelfth of it, so
            // 100x80 bounds give radius 40 and stroke 3; a radius under 12 gives stroke 0.
            int radius = Math.min(drawBounds.width(), drawBounds.height()) / 2;
            paint.setStrokeWidth(radius / 12);
            canvas.drawCircle(drawBounds.centerX(), drawBounds.centerY(), radius, paint);
        }
    }
}
