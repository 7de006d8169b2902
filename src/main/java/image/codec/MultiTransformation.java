/*
 * Applies a fixed, non-empty sequence of transformations in order, each working on the previous
 * one's output. The disk cache key and equality follow the same list, so order matters: the same
 * transformations in a different order are not equal and give different keys.
 */
package image.codec;

import com.bumptech.glide.GlideContext;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

public final class MultiTransformation implements Transformation {

    public final List<Transformation> transformations;

    public MultiTransformation(Transformation... transformationArr) {
        super();
        // An empty array is rejected. Arrays.asList wraps the array without copying it, so later
        // writes to that array change the sequence.
        if (transformationArr.length != 0) {
            this.transformations = Arrays.asList(transformationArr);
            return;
        }
        throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        for (Transformation transformation : this.transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public final Resource transform(GlideContext context, Resource resource, int outWidth, int outHeight) {
        Resource current = resource;
        for (Transformation transformation : this.transformations) {
            Resource transformed = transformation.transform(context, current, outWidth, outHeight);
            // An intermediate result is recycled once it has been replaced, but the caller's
            // original resource is never recycled, and neither is a result a transformation
            // returned unchanged. With A then B, A's output is recycled after B runs if it differs
            // from both the input and B's output.
            if (!(current == null || current.equals(resource) || current.equals(transformed))) {
                current.recycle();
            }
            current = transformed;
        }
        return current;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof MultiTransformation) {
            return this.transformations.equals(((MultiTransformation) object).transformations);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.transformations.hashCode();
    }
}
