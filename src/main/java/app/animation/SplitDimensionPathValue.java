/*
 * Pairs two PathKeyframeAnimatable values, one per axis, and animates them together as a q_2 built
 * from their two i_2 animations.
 */
package app.animation;

import java.util.List;

import animation.transform.i_2;
import animation.transform.q_2;

public final class SplitDimensionPathValue implements AnimatableValue {

    public final PathKeyframeAnimatable xDimension;
    public final PathKeyframeAnimatable yDimension;

    public SplitDimensionPathValue(PathKeyframeAnimatable xDimension, PathKeyframeAnimatable yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public final List c() {
        // Always throws, so callers must read keyframes from xDimension and yDimension instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean d() {
        return this.xDimension.d() && this.yDimension.d();
    }

    @Override
    public final y0.e b() {
        // The casts hold because PathKeyframeAnimatable.b always returns a new i_2.
        return new q_2((i_2) this.xDimension.b(), (i_2) this.yDimension.b());
    }
}
