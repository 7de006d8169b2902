/*
 * Animates a sprite's X and Y rotation in two halves of a 1200-long cycle and sets its draw bounds
 * from the Rect returned by SpriteProperties.clipSquare.
 */
package animation2;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import r0.ValueAnimatorBuilder;
import t0.AnimatedSprite;
import t0.SpriteProperties;

public final class RotatingArcSprite extends AnimatedSprite {
    public RotatingArcSprite() {
        super(1);
    }

    @Override
    public ValueAnimator createAnimator() {
        // In the first half ROTATE_X goes 0 to -180 while ROTATE_Y holds 0; in the second ROTATE_Y
        // goes 0 to -180 while ROTATE_X holds -180, so the two turns never overlap.
        float[] fractions = new float[]{0, 0.5f, 1f};

        ValueAnimatorBuilder builder = new ValueAnimatorBuilder(this);
        builder.addIntKeyframes(fractions, SpriteProperties.ROTATE_X, 0, -180, -180);
        builder.addIntKeyframes(fractions, SpriteProperties.ROTATE_Y, 0, 0, -180);
        builder.duration = 1200;
        builder.easeInOut(fractions);

        return builder.build();
    }

    @Override
    public void onBoundsChange(Rect clipBound) {
        Rect bounds = SpriteProperties.clipSquare(clipBound);
        setDrawBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
