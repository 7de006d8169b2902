package shape.content;

import com.airbnb.lottie.LottieDrawable;

import content.Content;
import layer.BaseLayer;

/**
 * Implementations build a Content for one layer. MergePaths may return null instead.
 */
public interface ShapeContent {
  Content createContent(
      LottieDrawable drawable,
      BaseLayer layer);
}
