/*
 * Collects the bytes of a line that spans several reads of a LineReader. It turns them into a
 * string in that reader's charset, dropping one trailing carriage return.
 */
package app.io.disk;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class LineBuffer extends ByteArrayOutputStream {
    public final LineReader reader;

    public LineBuffer(LineReader reader, int expectedLength) {
        // expectedLength only sizes the initial array; ByteArrayOutputStream grows it as more
        // bytes are written.
        super(expectedLength);
        this.reader = reader;
    }

    @Override
    public final String toString() {
        int length = this.count;
        // Drop a trailing carriage return
        if (length > 0 && this.buf[length - 1] == 13) {
            // This is needed because LineReader copies everything before the newline into this
            // buffer, including a carriage return that arrived at the end of an earlier read.
            length--;
        }
        try {
            // The reader's charset can only be US-ASCII, which every Java runtime supports, so the
            // checked exception from this overload is wrapped as an AssertionError instead of
            // being declared.
            return new String(this.buf, 0, length, this.reader.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
