package shape.content;

import app.animation.AnimatableTextProperties;
import app.animation.AnimatableValue;
import app.animation.KeyframeValueFactory;
import app.animation.PathKeyframeAnimatable;

import com.airbnb.lottie.LottieDrawable;

import content.Content;
import content.RectangleContent;
import content.RectangleVariantContent;
import layer.BaseLayer;

/**
 * Model shared by two rectangle-like shapes that differ by shapeType. The data field holds the
 * size for type 0 or text properties for type 1, so its static type is Object and readers must
 * cast by shapeType. createContent and toString both switch on shapeType: type 0 yields a
 * RectangleContent, and any other value yields a RectangleVariantContent.
 */
public final class RectangleShape implements ShapeContent {
  /** 0 when built from position, size and corner radius; 1 for the other constructor. */
  public final int shapeType;
  public final String name;
  public final PathKeyframeAnimatable cornerRadius;
  public final AnimatableValue position;
  /**
   * A KeyframeValueFactory size when shapeType is 0, or an AnimatableTextProperties when it is 1.
   */
  public final Object data;
  public final boolean hidden;

  /**
   * The parameter order differs from the other constructor: corner radius comes before position,
   * and text properties replace size.
   */
  public RectangleShape(
      String name,
      PathKeyframeAnimatable cornerRadius,
      PathKeyframeAnimatable position,
      AnimatableTextProperties textNameProperties,
      boolean hidden)
  {
    shapeType = 1;
    this.name = name;
    this.cornerRadius = cornerRadius;
    this.position = position;
    data = textNameProperties;
    this.hidden = hidden;
  }

  /**
   * Type 0 form: position, then size, then corner radius.
   */
  public RectangleShape(
      String name,
      AnimatableValue position,
      KeyframeValueFactory size,
      PathKeyframeAnimatable cornerRadius,
      boolean hidden)
  {
    shapeType = 0;
    this.name = name;
    this.position = position;
    data = size;
    this.cornerRadius = cornerRadius;
    this.hidden = hidden;
  }

  @Override public final Content createContent(
      LottieDrawable drawable,
      BaseLayer layer)
  {
    // Only 0 is matched explicitly, so any value other than 0 is treated as the variant.
    switch (shapeType) {
      case 0:
        return new RectangleContent(drawable, layer, this);
      default:
        return new RectangleVariantContent(drawable, layer, this);
    }
  }

  @Override public final String toString() {
    // Type 0 prints position and the size held in data; other types fall back to Object's default
    // form.
    switch (shapeType) {
      case 0:
        return "RectangleShape{" +
            "position=" + position +
            ", size=" + ((AnimatableValue) data) +
            '}';
      default:
        return super.toString();
    }
  }
}
