/*
 * Immutable model of a gradient fill: its gradient type, fill rule, animatable start and end
 * points, colours and opacity, plus a name and hidden flag. createContent hands the whole model to
 * a new GradientFillContent for the given drawable and layer, so the fields are read there rather
 * than copied.
 */
package shape.content;

import android.graphics.Path;

import app.animation.KeyframeValueFactory;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

import content.Content;
import content.GradientFillContent;
import layer.BaseLayer;

public final class GradientFill implements ShapeContent {
  public final GradientType gradientType;
  /**
   * The Android fill rule that decides which regions of overlapping or nested outlines count as
   * inside.
   */
  public final Path.FillType fillType;
  public final KeyframeValueFactory startPoint;
  public final KeyframeValueFactory endPoint;
  public final KeyframeValueFactory colors;
  public final KeyframeValueFactory opacity;
  public final String name;
  public final boolean hidden;

  public GradientFill(
      String name,
      GradientType gradientType,
      Path.FillType fillType,
      KeyframeValueFactory startPoint,
      KeyframeValueFactory endPoint,
      KeyframeValueFactory colors,
      KeyframeValueFactory opacity,
      boolean hidden)
  {
    this.gradientType = gradientType;
    this.fillType = fillType;
    this.startPoint = startPoint;
    this.endPoint = endPoint;
    this.colors = colors;
    this.opacity = opacity;
    // Constructor order is name first, then type, rule and the four animatables; the hidden flag
    // comes last.
    this.name = name;
    this.hidden = hidden;
  }

  @Override public final Content createContent(
      LottieDrawable drawable,
      BaseLayer layer)
  {
    return new GradientFillContent(drawable, layer, this);
  }
}
