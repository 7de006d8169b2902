/*
 * Common contract of AnimatableKeyframes and SplitDimensionPathValue in this package.
 */
package app.animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public interface AnimatableValue {
    List c();

    boolean d();

    BaseKeyframeAnimation b();
}
