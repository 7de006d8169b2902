/*
 * Named group of child shape models with a hidden flag. createContent returns a ContentGroup built
 * from this group, and toString prints the name and each child's own toString.
 */
package shape.content;

import com.airbnb.lottie.LottieDrawable;

import content.Content;
import content.ContentGroup;

import java.util.Arrays;
import java.util.List;

import layer.BaseLayer;

public final class ShapeGroup implements ShapeContent {

  public final String name;
  public final List shapes;
  public final boolean hidden;

  public ShapeGroup(String name, List shapes, boolean hidden) {
    this.name = name;
    // The list is kept as passed, not copied, so the caller must not change it after building the
    // group.
    this.shapes = shapes;
    this.hidden = hidden;
  }

  @Override public final Content createContent(
      LottieDrawable drawable,
      BaseLayer layer)
  {
    return new ContentGroup(drawable, layer, this);
  }

  @Override public final String toString() {
    return "ShapeGroup{" +
        "name='" + name + '\'' +
        " Shapes: " + Arrays.toString(shapes.toArray()) +
        '}';
  }
}
