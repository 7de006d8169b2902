package image.codec;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.GlideContext;

import com.bumptech.glide.load.engine.Resource;

/**
 * A transformation applied to loaded resources.
 */
public interface Transformation extends Key {
    /**
     * Returns the transformed resource.
     *
     * @param context The context the transformation runs in.
     * @param resource The resource that may be transformed.
     * @param outWidth The width in pixels of the image after transformation.
     * @param outHeight The height in pixels of the image after transformation.
     */
    Resource transform(GlideContext context, Resource resource, int outWidth, int outHeight);
}
