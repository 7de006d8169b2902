/*
 * Immutable model of a star or polygon shape. It has a type from the library enum and animatable
 * position, size, rotation, outer and inner radius and roundness, plus reversed and hidden flags.
 * createContent passes the model to a new PolystarContent for the given drawable and layer. Only
 * size is typed as AnimatableValue; every other animatable is a PathKeyframeAnimatable, which
 * matters when building one from parsed data.
 */
package shape.content;

import app.animation.AnimatableValue;
import app.animation.PathKeyframeAnimatable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.PolystarShape$Type;

import content.Content;
import content.PolystarContent;
import layer.BaseLayer;

public final class PolystarShape implements ShapeContent {
  public final String name;
  public final PolystarShape$Type type;
  public final PathKeyframeAnimatable position;
  public final AnimatableValue size;
  public final PathKeyframeAnimatable rotation;
  public final PathKeyframeAnimatable outerRadius;
  public final PathKeyframeAnimatable outerRoundness;
  public final PathKeyframeAnimatable innerRadius;
  public final PathKeyframeAnimatable innerRoundness;
  /**
   * Stored as given with no default; its effect is left to the content class.
   */
  public final boolean reversed;
  public final boolean hidden;

  public PolystarShape(
      String name,
      PolystarShape$Type type,
      PathKeyframeAnimatable position,
      AnimatableValue size,
      PathKeyframeAnimatable rotation,
      PathKeyframeAnimatable outerRadius,
      PathKeyframeAnimatable outerRoundness,
      PathKeyframeAnimatable innerRadius,
      PathKeyframeAnimatable innerRoundness,
      boolean reversed,
      boolean hidden)
  {
    // Arguments are stored in the order received; none is validated, and nulls pass through to
    // PolystarContent.
    this.name = name;
    this.type = type;
    this.position = position;
    this.size = size;
    this.rotation = rotation;
    this.outerRadius = outerRadius;
    this.outerRoundness = outerRoundness;
    this.innerRadius = innerRadius;
    this.innerRoundness = innerRoundness;
    this.reversed = reversed;
    this.hidden = hidden;
  }

  @Override public final Content createContent(
      LottieDrawable drawable,
      BaseLayer layer)
  {
    return new PolystarContent(drawable, layer, this);
  }
}
