/*
 * Bundles the nine animatable pieces of a text style, set once in the constructor, and satisfies
 * c1.b_2 without producing any drawable content.
 */
package app.animation;

public final class AnimatableTextProperties implements c1.b_2 {

    public final PathKeyframeAnimatable baselineShift;
    public final PathKeyframeAnimatable fillOpacity;
    public final KeyframeValueFactory fontSize;
    public final PathKeyframeAnimatable lineHeight;
    /**
     * Typed as the interface, so either AnimatableKeyframes or SplitDimensionPathValue fits here,
     * unlike textColor, which must be AnimatableKeyframes.
     */
    public final AnimatableValue strokeColor;
    public final PathKeyframeAnimatable strokeOpacity;
    public final KeyframeValueFactory strokeWidth;
    public final AnimatableKeyframes textColor;
    public final PathKeyframeAnimatable tracking;

    public AnimatableTextProperties(AnimatableKeyframes textColor, AnimatableValue strokeColor, KeyframeValueFactory strokeWidth, PathKeyframeAnimatable tracking, KeyframeValueFactory fontSize, PathKeyframeAnimatable baselineShift, PathKeyframeAnimatable lineHeight, PathKeyframeAnimatable fillOpacity, PathKeyframeAnimatable strokeOpacity) {
        // Arguments are stored as given, with no null check or copy, so a null argument leaves
        // that field null.
        this.textColor = textColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.tracking = tracking;
        this.fontSize = fontSize;
        this.baselineShift = baselineShift;
        this.lineHeight = lineHeight;
        this.fillOpacity = fillOpacity;
        this.strokeOpacity = strokeOpacity;
    }

    // Produces no drawable content of its own
    @Override
    public final x0.d a(com.airbnb.lottie.b_2 lottieDrawable, d1.b_2 transformLayer) {
        return null;
    }
}
