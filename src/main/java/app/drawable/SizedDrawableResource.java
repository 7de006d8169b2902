/*
 * Gives a wrapped drawable the class, byte size, pre-draw warm-up and release behaviour a resource
 * cache needs, switching on kind between a plain drawable and a GIF drawable. For GIFs, getSize
 * and recycle reach through the drawable's frame loader into its GIF decoder. recycle stops
 * playback, returns the first frame and the decoder buffers to their pools, and hands the loader's
 * frame targets to the request manager. It should run only once the drawable is no longer drawn.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.ads4.MultiHolder;
import com.bumptech.glide.n_2;

import gif.DelayTarget;
import gif.FrameLoader;
import gif.GifDrawable;
import gifdecoder.GifDecoder;
import pool.ArrayPool;
import pool.BitmapPool;

public final class SizedDrawableResource extends DrawableResource {
    // 0 wraps a plain drawable, any other value a GIF drawable.
    public final int kind;

    public SizedDrawableResource(Drawable drawable, int kind) {
        super(drawable);
        this.kind = kind;
    }

    /**
     * A plain drawable reports its runtime class; any nonzero kind reports GifDrawable.
     */
    public final Class getResourceClass() {
        int kind = this.kind;
        Drawable drawable = this.drawable;
        switch (kind) {
            case 0:
                return drawable.getClass();
            default:
                return GifDrawable.class;
        }
    }

    public final int getSize() {
        int kind = this.kind;
        Drawable drawable = this.drawable;
        switch (kind) {
            case 0:
                // Counts 4 bytes per pixel of intrinsic size, so a 100x50 drawable gives 20000. A
                // drawable with no intrinsic size reports -1 for both sides, giving (-1)*(-1)*4 =
                // 4. Zero or negative products are raised to 1 so the cache never records a size
                // of 0.
                return Math.max(1, drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() * 4);
            default:
                FrameLoader frameLoader = ((GifDrawable) drawable).state.frameLoader;
                GifDecoder decoder = (GifDecoder) frameLoader.decoder;
                // The GIF size adds the raw data buffer's limit, the pixel index bytes, 4 bytes
                // per int in scratch and the first frame's byte count kept by the frame loader.
                int decoderSize = decoder.rawData.limit() + decoder.pixels.length;
                return decoder.scratch.length * 4 + decoderSize + frameLoader.firstFrameSize;
        }
    }

    public final void initialize() {
        int kind = this.kind;
        Drawable drawable = this.drawable;
        switch (kind) {
            // Kind 1 is cast to GifDrawable directly. Every other kind, 0 included, checks the
            // drawable's type first, so an unexpected kind still warms a bitmap or GIF first
            // frame.
            case 1:
                ((GifDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
                return;
            default:
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                    return;
                } else if (drawable instanceof GifDrawable) {
                    ((GifDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
                    return;
                } else {
                    return;
                }
        }
    }

    public final void recycle() {
        int kind = this.kind;
        Drawable drawable = this.drawable;
        switch (kind) {
            // A plain drawable holds nothing pooled, so there is nothing to release.
            case 0:
                return;
            default:
                GifDrawable gifDrawable = (GifDrawable) drawable;
                gifDrawable.stop();
                gifDrawable.isRecycled = true;
                FrameLoader frameLoader = gifDrawable.state.frameLoader;
                // The first frame goes back to the bitmap pool and the field is nulled, so a
                // second recycle cannot pool the same bitmap twice.
                frameLoader.callbacks.clear();
                Bitmap bitmap = frameLoader.firstFrame;
                if (bitmap != null) {
                    frameLoader.bitmapPool.put(bitmap);
                    frameLoader.firstFrame = null;
                }
                frameLoader.isRunning = false;
                DelayTarget current = frameLoader.current;
                n_2 requestManager = frameLoader.requestManager;
                // The current, next and pending frame targets are each passed to the request
                // manager's j and nulled; any that are already null are skipped.
                if (current != null) {
                    requestManager.j(current);
                    frameLoader.current = null;
                }
                DelayTarget next = frameLoader.next;
                if (next != null) {
                    requestManager.j(next);
                    frameLoader.next = null;
                }
                DelayTarget pending = frameLoader.pending;
                if (pending != null) {
                    requestManager.j(pending);
                    frameLoader.pending = null;
                }
                GifDecoder decoder = (GifDecoder) frameLoader.decoder;
                decoder.header = null;
                byte[] pixels = decoder.pixels;
                MultiHolder bitmapProvider = decoder.bitmapProvider;
                // Byte and int buffers go back to the array pool in the provider's delegate, and
                // previousImage to the bitmap pool in its target. Each step is skipped when the
                // buffer or the pool is null.
                if (pixels != null) {
                    ArrayPool pixelPool = (ArrayPool) bitmapProvider.delegate;
                    if (pixelPool != null) {
                        pixelPool.put(pixels);
                    }
                }
                int[] scratch = decoder.scratch;
                if (scratch != null) {
                    ArrayPool scratchPool = (ArrayPool) bitmapProvider.delegate;
                    if (scratchPool != null) {
                        scratchPool.put(scratch);
                    }
                }
                Bitmap previousImage = decoder.previousImage;
                if (previousImage != null) {
                    ((BitmapPool) bitmapProvider.target).put(previousImage);
                }
                decoder.previousImage = null;
                decoder.rawData = null;
                decoder.transparency = null;
                byte[] block = decoder.block;
                if (block != null) {
                    ArrayPool blockPool = (ArrayPool) bitmapProvider.delegate;
                    if (blockPool != null) {
                        blockPool.put(block);
                    }
                }
                frameLoader.isCleared = true;
                return;
        }
    }
}
