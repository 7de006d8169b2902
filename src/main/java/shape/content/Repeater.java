/*
 * Model whose single stored property is an offset, taken from the constructor's position argument.
 * createContent wraps the model in a new RepeaterContent for the given drawable and layer.
 */
package shape.content;

import app.animation.AnimatableValue;
import app.animation.PathKeyframeAnimatable;

import com.airbnb.lottie.LottieDrawable;

import content.Content;
import content.RepeaterContent;
import layer.BaseLayer;

public final class Repeater implements ShapeContent {

  public final AnimatableValue offset;

  public Repeater(
      String name,
      PathKeyframeAnimatable position)
  {
    // The position animatable becomes offset; a PathKeyframeAnimatable is accepted where an
    // AnimatableValue is stored.
    offset = position;
  }

  @Override public final Content createContent(
      LottieDrawable drawable,
      BaseLayer layer)
  {
    return new RepeaterContent(drawable, layer, this);
  }
}
