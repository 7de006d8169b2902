/*
 * Immutable mask settings: a mask mode from the library enum, animatable opacity and expansion,
 * and an inverted flag. Unlike the shape models, Mask has no createContent and no name.
 */
package shape.content;

import app.animation.KeyframeValueFactory;

import com.airbnb.lottie.model.content.Mask$MaskMode;

public final class Mask {
  public final Mask$MaskMode mode;
  public final KeyframeValueFactory opacity;
  public final KeyframeValueFactory expansion;
  public final boolean inverted;

  public Mask(
      Mask$MaskMode mode,
      KeyframeValueFactory opacity,
      KeyframeValueFactory expansion,
      boolean inverted)
  {
    this.mode = mode;
    this.opacity = opacity;
    this.expansion = expansion;
    this.inverted = inverted;
  }
}
