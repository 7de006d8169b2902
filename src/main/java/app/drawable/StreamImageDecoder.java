/*
 * Decodes animated WebP, and animated AVIF on SDK 31 and later, through the platform ImageDecoder.
 * The input is a ByteBuffer when sourceType is 0 and an InputStream for any other value; an input
 * of the wrong type makes the casts throw ClassCastException. handles sniffs the image header with
 * the parser list in the holder's target, and decode is meant only for inputs that handles
 * accepted. Both paths finish in MultiHolder.decodeAnimatedImage with the requested width, height
 * and options.
 */
package app.drawable;

import android.graphics.ImageDecoder;
import android.os.Build;

import app.ads4.MultiHolder;
import com.bumptech.glide.load.ImageHeaderParser;

import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.engine.Resource;
import image.codec.Options;
import image.codec.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class StreamImageDecoder implements ResourceDecoder {
    public final int sourceType;
    public final MultiHolder holder;

    public StreamImageDecoder(MultiHolder multiHolder, int sourceType) {
        this.sourceType = sourceType;
        this.holder = multiHolder;
    }

    public final Resource decode(Object obj, int width, int height, Options options) throws IOException {
        int type = this.sourceType;
        switch (type) {
            case 0:
                return MultiHolder.decodeAnimatedImage(ImageDecoder.createSource((ByteBuffer) obj), width, height, options);
            default:
                // The stream is first read fully into a ByteBuffer, because
                // ImageDecoder.createSource has no InputStream overload.
                ImageDecoder.Source createSource = ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) obj));
                return MultiHolder.decodeAnimatedImage(createSource, width, height, options);
        }
    }

    public final boolean handles(Object obj, Options options) throws IOException {
        boolean handled = false;
        switch (this.sourceType) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                // The buffer path parses the header directly. The stream path also passes the
                // array pool from the holder's delegate for the parser's buffering.
                ImageHeaderParser.ImageType bufferType = ImageHeaderParserUtils.getType((List) this.holder.target, byteBuffer);
                // AVIF counts only from SDK 31, so on older versions an animated AVIF returns
                // false and any other type is refused.
                if (bufferType == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && bufferType == ImageHeaderParser.ImageType.ANIMATED_AVIF)) {
                    handled = true;
                }
                return handled;
            default:
                InputStream inputStream = (InputStream) obj;
                MultiHolder multiHolder = this.holder;
                ImageHeaderParser.ImageType streamType = ImageHeaderParserUtils.getType((List) multiHolder.target, inputStream, (ArrayPool) multiHolder.delegate);
                if (streamType == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && streamType == ImageHeaderParser.ImageType.ANIMATED_AVIF)) {
                    handled = true;
                }
                return handled;
        }
    }
}
