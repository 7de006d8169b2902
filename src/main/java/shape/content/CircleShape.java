/*
 * Immutable model of an ellipse within a shape layer: a name, an animatable position and size, and
 * reversed and hidden flags. createContent passes the model itself to a new CircleContent, so each
 * call yields a separate runtime content bound to the given drawable and layer.
 */
package shape.content;

import app.animation.AnimatableValue;
import app.animation.KeyframeValueFactory;

import com.airbnb.lottie.LottieDrawable;

import content.CircleContent;
import content.Content;
import layer.BaseLayer;

public final class CircleShape implements ShapeContent {
  public final String name;
  public final AnimatableValue position;
  public final KeyframeValueFactory size;
  public final boolean reversed;
  public final boolean hidden;

  public CircleShape(
      String name,
      AnimatableValue position,
      KeyframeValueFactory size,
      boolean reversed,
      boolean hidden)
  {
    this.name = name;
    this.position = position;
    this.size = size;
    this.reversed = reversed;
    this.hidden = hidden;
  }

  @Override public final Content createContent(
      LottieDrawable drawable,
      BaseLayer layer)
  {
    return new CircleContent(drawable, layer, this);
  }
}
