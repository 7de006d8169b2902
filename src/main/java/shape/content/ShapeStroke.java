package shape.content;

import app.animation.KeyframeValueFactory;
import app.animation.PathKeyframeAnimatable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeStroke$LineCapType;
import com.airbnb.lottie.model.content.ShapeStroke$LineJoinType;

import content.Content;
import content.StrokeContent;

import java.util.ArrayList;
import java.util.List;

import layer.BaseLayer;

/**
 * Immutable model of a solid stroke: an animatable colour, opacity, width and dash offset, a dash
 * pattern list, cap and join types, a miter limit, a name and a hidden flag. createContent passes
 * the model to a new StrokeContent for the given drawable and layer.
 */
public final class ShapeStroke implements ShapeContent {

  public final String name;
  /**
   * Typed PathKeyframeAnimatable, while opacity and width are KeyframeValueFactory.
   */
  public final PathKeyframeAnimatable color;
  /**
   * Held as the ArrayList passed in, not a copy, so later changes by the caller show through.
   */
  public final List dashPatterns;
  public final KeyframeValueFactory opacity;
  public final KeyframeValueFactory width;
  public final PathKeyframeAnimatable dashOffset;
  public final ShapeStroke$LineCapType capType;
  public final ShapeStroke$LineJoinType joinType;
  public final float miterLimit;
  public final boolean hidden;

  public ShapeStroke(
      String name,
      PathKeyframeAnimatable color,
      ArrayList dashPatterns,
      KeyframeValueFactory opacity,
      KeyframeValueFactory width,
      PathKeyframeAnimatable offset,
      ShapeStroke$LineCapType capType,
      ShapeStroke$LineJoinType joinType,
      float miterLimit,
      boolean hidden)
  {
    this.name = name;
    this.color = color;
    this.dashPatterns = dashPatterns;
    this.opacity = opacity;
    this.width = width;
    // The constructor parameter named offset becomes dashOffset.
    this.dashOffset = offset;
    this.capType = capType;
    this.joinType = joinType;
    this.miterLimit = miterLimit;
    this.hidden = hidden;
  }

  @Override public final Content createContent(
      LottieDrawable drawable,
      BaseLayer layer)
  {
    return new StrokeContent(drawable, layer, this);
  }
}
