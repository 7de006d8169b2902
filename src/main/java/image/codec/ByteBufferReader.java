/*
 * Reads image header bytes from a ByteBuffer for header parsing, advancing the buffer's position
 * as it goes. The constructor switches the buffer to big-endian order, and since this is the
 * caller's own buffer object, the caller sees that change too. Two-byte reads take the high byte
 * first.
 */
package image.codec;

import bitmap.Reader;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferReader implements Reader {
    public final ByteBuffer buffer;

    public ByteBufferReader(ByteBuffer byteBuffer) {
        super();
        this.buffer = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public final int read(byte[] bytes, int count) {
        // Copies at most count bytes into the start of bytes, and returns -1 once nothing remains
        // or when count is 0.
        int min = Math.min(count, this.buffer.remaining());
        if (min == 0) {
            return -1;
        }
        this.buffer.get(bytes, 0, min);
        return min;
    }

    @Override
    public final short readUnsignedByte() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        if (this.buffer.remaining() >= 1) {
            return (short) (this.buffer.get() & 255);
        }
        throw new DefaultImageHeaderParser$Reader$EndOfFileException();
    }

    @Override
    public final long skip(long total) {
        // Clamps the skip to what remains, so a skip past the end stops at the limit and reports
        // fewer bytes than asked.
        int min = (int) Math.min(this.buffer.remaining(), total);
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) this.buffer).position(((Buffer) byteBuffer).position() + min);
        return min;
    }

    @Override
    public final int readUnsignedShort() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        // High byte first: 0x12 then 0x34 give 0x1234. A buffer with only one byte left throws
        // after consuming it.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }
}
