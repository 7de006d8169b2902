/*
 * Immutable model of a solid fill: an enabled flag, a fill rule, animatable colour and opacity, a
 * name and a hidden flag. createContent passes the model to a new FillContent bound to the given
 * drawable and layer.
 */
package shape.content;

import android.graphics.Path;

import app.animation.KeyframeValueFactory;

import com.airbnb.lottie.LottieDrawable;

import content.Content;
import content.FillContent;
import layer.BaseLayer;

public final class ShapeFill implements ShapeContent {

  /**
   * Kept separate from hidden; both are stored as given and interpreted by the content class.
   */
  public final boolean fillEnabled;
  public final Path.FillType fillType;
  public final KeyframeValueFactory color;
  public final String name;
  public final KeyframeValueFactory opacity;
  public final boolean hidden;

  public ShapeFill(
      String name,
      boolean fillEnabled,
      Path.FillType fillType,
      KeyframeValueFactory color,
      KeyframeValueFactory opacity,
      boolean hidden)
  {
    // The constructor takes name first but stores fields without checks, so a null colour or
    // opacity reaches FillContent unchanged.
    this.name = name;
    this.fillEnabled = fillEnabled;
    this.fillType = fillType;
    this.color = color;
    this.opacity = opacity;
    this.hidden = hidden;
  }

  @Override public final Content createContent(
      LottieDrawable drawable,
      BaseLayer layer)
  {
    return new FillContent(drawable, layer, this);
  }

  @Override public final String toString() {
    return "ShapeFill{" +
        "color=" +
            ", fillEnabled=" + fillEnabled +
        '}';
  }
}
