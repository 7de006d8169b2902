/*
 * Immutable trim-path model: a trim type and animatable start, end and offset, plus a hidden flag.
 * createContent builds a TrimPathContent from the layer and this model alone, without the
 * drawable, and toString prints the three animatables.
 */
package shape.content;

import app.animation.PathKeyframeAnimatable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import content.Content;
import content.TrimPathContent;
import layer.BaseLayer;

public final class ShapeTrimPath implements ShapeContent {
  public final ShapeTrimPath$Type type;
  public final PathKeyframeAnimatable start;
  public final PathKeyframeAnimatable end;
  public final PathKeyframeAnimatable offset;
  public final boolean hidden;

  public ShapeTrimPath(
      String name,
      ShapeTrimPath$Type type,
      PathKeyframeAnimatable start,
      PathKeyframeAnimatable end,
      PathKeyframeAnimatable offset,
      boolean hidden)
  {
    this.type = type;
    this.start = start;
    this.end = end;
    this.offset = offset;
    this.hidden = hidden;
  }

  @Override public final Content createContent(
      LottieDrawable drawable,
      BaseLayer layer)
  {
    // The drawable argument is not passed on, unlike the other shape models.
    return new TrimPathContent(layer, this);
  }

  @Override public final String toString() {
    // Each animatable is printed with its own toString.
    return "Trim Path: {start: " + start + ", end: " + end + ", offset: " + offset + "}";
  }
}
