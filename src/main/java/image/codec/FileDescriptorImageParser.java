/*
 * Reads an image's orientation from a rewindable file descriptor, using a shared ArrayPool for
 * buffering. The descriptor is rewound before reading and again afterwards, on success and on
 * failure alike, so later readers of the same descriptor start from the beginning.
 */
package image.codec;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class FileDescriptorImageParser implements ImageParser {
    public final ArrayPool arrayPool;
    public final ParcelFileDescriptorRewinder rewinder;

    public FileDescriptorImageParser(ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool) {
        super();
        this.rewinder = rewinder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final int parse(ImageHeaderParser imageHeaderParser) throws IOException {
        RecyclableBufferedInputStream recyclableBufferedInputStream = null;
        int orientation;
        try {
            // The buffered stream borrows its buffer from arrayPool, so release is called on both
            // paths to hand it back.
            recyclableBufferedInputStream = new RecyclableBufferedInputStream(new FileInputStream(this.rewinder.rewindAndGet().getFileDescriptor()), this.arrayPool);
            orientation = imageHeaderParser.getOrientation(recyclableBufferedInputStream, this.arrayPool);
        } catch (Throwable throwable) {
            if (recyclableBufferedInputStream != null) {
                recyclableBufferedInputStream.release();
            }
            // Rewinds even on failure, then rethrows the original error.
            this.rewinder.rewindAndGet();
            throw throwable;
        }
        recyclableBufferedInputStream.release();
        this.rewinder.rewindAndGet();
        return orientation;
    }
}
