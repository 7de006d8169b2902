/*
 * Immutable model of a single path: a name, an index, an animatable path value and a hidden flag.
 * createContent passes the model to a new ShapePathContent for the given drawable and layer, and
 * toString shows only name and index.
 */
package shape.content;

import app.animation.KeyframeValueFactory;

import com.airbnb.lottie.LottieDrawable;

import content.Content;
import content.ShapePathContent;
import layer.BaseLayer;

public final class ShapePath implements ShapeContent {

  public final String name;
  /**
   * Stored unchecked and printed by toString; any ordering meaning is left to callers.
   */
  public final int index;
  public final KeyframeValueFactory shapePath;
  public final boolean hidden;

  public ShapePath(String name, int index, KeyframeValueFactory shapePath, boolean hidden) {
    this.name = name;
    this.index = index;
    this.shapePath = shapePath;
    this.hidden = hidden;
  }

  @Override public final String toString() {
    return "ShapePath{" +
        "name=" + name +
        ", index=" + index +
        '}';
  }

  @Override public final Content createContent(
      LottieDrawable drawable,
      BaseLayer layer)
  {
    return new ShapePathContent(drawable, layer, this);
  }
}
