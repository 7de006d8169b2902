/*
 * Model for merging the paths that precede it by a chosen mode. createContent returns null, after
 * logging a warning, when the drawable's k flag is false, and otherwise a MergePathsContent built
 * from this model alone. Callers of createContent must therefore handle a null result.
 */
package shape.content;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.MergePaths$MergePathsMode;

import content.Content;
import content.MergePathsContent;
import layer.BaseLayer;
import logging.Logger;

public final class MergePaths implements ShapeContent {
  public final MergePaths$MergePathsMode mode;
  public final boolean hidden;

  public MergePaths(
      String name,
      MergePaths$MergePathsMode mode,
      boolean hidden)
  {
    this.mode = mode;
    this.hidden = hidden;
  }

  @Override public final Content createContent(
      LottieDrawable drawable,
      BaseLayer layer)
  {
    // With k false, no content is created at all, so the merge simply has no runtime effect.
    if (!drawable.k) {
      Logger.warning("Animation contains merge paths but they are disabled.");
      return null;
    }
    return new MergePathsContent(this);
  }

  @Override
  public final String toString() {
    return "MergePaths{" +
        "mode=" + mode +
        '}';
  }
}
