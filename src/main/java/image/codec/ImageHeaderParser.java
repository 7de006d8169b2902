/*
 * Contract for reading an image's type and orientation from either an InputStream or a ByteBuffer.
 * The orientation reads take an ArrayPool so that buffers can be reused.
 */
package image.codec;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface ImageHeaderParser {
    int getOrientation(InputStream inputStream, ArrayPool arrayPool) throws IOException;

    com.bumptech.glide.load.ImageHeaderParser.ImageType getType(InputStream inputStream) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, ArrayPool arrayPool) throws IOException;

    com.bumptech.glide.load.ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) throws IOException;
}
