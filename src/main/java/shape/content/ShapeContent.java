/*
 * Contract for the shape models: createContent turns a model into the runtime Content for one
 * drawable and layer. MergePaths may return null, so callers must allow for it.
 */
package shape.content;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;

public interface ShapeContent {
  Content createContent(
      LottieDrawable drawable,
      BaseLayer layer);
}
