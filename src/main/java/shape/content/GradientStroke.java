package shape.content;

import app.animation.KeyframeValueFactory;
import app.animation.PathKeyframeAnimatable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke$LineCapType;
import com.airbnb.lottie.model.content.ShapeStroke$LineJoinType;

import content.Content;
import content.GradientStrokeContent;

import java.util.ArrayList;
import java.util.List;

import layer.BaseLayer;

/**
 * Immutable model of a gradient-coloured stroke. It combines gradient type, endpoints, colours and
 * opacity with stroke width, cap and join types, miter limit, dash pattern and dash offset.
 * createContent passes the model to a new GradientStrokeContent bound to the given drawable and
 * layer. No value is checked or normalised here, so ranges such as a non-negative width or miter
 * limit rest with the caller.
 */
public final class GradientStroke implements ShapeContent {
  public final String name;
  public final GradientType gradientType;
  public final KeyframeValueFactory startPoint;
  public final KeyframeValueFactory endPoint;
  public final KeyframeValueFactory colors;
  public final KeyframeValueFactory opacity;
  public final PathKeyframeAnimatable width;
  public final ShapeStroke$LineCapType capType;
  public final ShapeStroke$LineJoinType joinType;
  public final float miterLimit;
  /**
   * Stored as the list passed in, not a copy, so changes to that ArrayList after construction are
   * visible through this field.
   */
  public final List dashPattern;
  /**
   * Typed like width, as a PathKeyframeAnimatable, while the gradient properties use
   * KeyframeValueFactory.
   */
  public final PathKeyframeAnimatable dashOffset;
  public final boolean hidden;

  public GradientStroke(
      String name,
      GradientType gradientType,
      KeyframeValueFactory startPoint,
      KeyframeValueFactory endPoint,
      KeyframeValueFactory colors,
      KeyframeValueFactory opacity,
      PathKeyframeAnimatable width,
      ShapeStroke$LineCapType capType,
      ShapeStroke$LineJoinType joinType,
      float miterLimit,
      ArrayList dashPattern,
      PathKeyframeAnimatable dashOffset,
      boolean hidden)
  {
    this.name = name;
    this.gradientType = gradientType;
    this.startPoint = startPoint;
    this.endPoint = endPoint;
    this.colors = colors;
    this.opacity = opacity;
    this.width = width;
    this.capType = capType;
    this.joinType = joinType;
    // The miter limit is a fixed float, not animated, unlike width and the dash offset.
    this.miterLimit = miterLimit;
    this.dashPattern = dashPattern;
    this.dashOffset = dashOffset;
    this.hidden = hidden;
  }

  @Override public final Content createContent(
      LottieDrawable drawable,
      BaseLayer layer)
  {
    return new GradientStrokeContent(drawable, layer, this);
  }
}
