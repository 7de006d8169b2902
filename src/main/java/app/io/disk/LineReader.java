/*
 * Reads lines ended by a newline byte from a stream through an 8192-byte buffer, returning each
 * line without its newline and without one carriage return just before it. readLine scans the
 * buffered bytes for a newline and builds the string directly when it finds one. Otherwise it
 * hands the partial line to a LineBuffer and keeps refilling until a newline arrives. Both
 * readLine and close lock on the input stream, and close marks the reader closed by clearing the
 * buffer. End of input raises EOFException, so a final line with no newline is not returned.
 */
package app.io.disk;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public byte[] buffer;
    public final Charset charset;
    public int end;
    public final InputStream input;
    public int pos;

    /**
     * Accepts only US-ASCII. A null charset throws NullPointerException; any other
     * charset throws IllegalArgumentException.
     */
    public LineReader(FileInputStream input, Charset charset) {
        if (charset == null) {
            throw null;
        } else if (charset.equals(java.nio.charset.StandardCharsets.US_ASCII)) {
            this.input = input;
            this.charset = charset;
            this.buffer = new byte[8192];
        } else {
            throw new IllegalArgumentException("Unsupported encoding");
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.input) {
            if (this.buffer != null) {
                this.buffer = null;
                this.input.close();
            }
        }
    }

    public final String readLine() throws IOException {
        String res;
        int start;
        synchronized (this.input) {
            byte[] buf = this.buffer;
            if (buf != null) {
                // pos and end both start at 0, so the first call, and any call after the buffered
                // bytes are used up, reads a fresh chunk.
                if (this.pos >= this.end) {
                    int read = this.input.read(buf, 0, buf.length);
                    if (read != -1) {
                        this.pos = 0;
                        this.end = read;
                    } else {
                        throw new EOFException();
                    }
                }
                int i = this.pos;
                while (i != this.end) {
                    if (this.buffer[i] == 10) {
                        int lineStart = this.pos;
                        byte[] data = this.buffer;
                        // Leave out a carriage return before the newline
                        if (i != lineStart) {
                            int beforeNewline = i - 1;
                            if (data[beforeNewline] == 13) {
                                start = beforeNewline;
                                res = new String(data, lineStart, start - lineStart, this.charset.name());
                                // Moving pos past the newline makes the next call start at the
                                // following line: for "ab\r\ncd\n" this call returns "ab" with pos
                                // 4, and the next returns "cd".
                                this.pos = i + 1;
                                return res;
                            }
                        }
                        start = i;
                        res = new String(data, lineStart, start - lineStart, this.charset.name());
                        this.pos = i + 1;
                        return res;
                    }
                    i++;
                }
                // The line runs past the buffered bytes; collect it across refills
                LineBuffer out = new LineBuffer(this, (this.end - this.pos) + 80);
                while (true) {
                    byte[] pending = this.buffer;
                    int from = this.pos;
                    out.write(pending, from, this.end - from);
                    // The buffer is marked consumed before the read, so if the read throws, a
                    // later call refills instead of copying the same bytes again.
                    this.end = -1;
                    byte[] refill = this.buffer;
                    int refilled = this.input.read(refill, 0, refill.length);
                    if (refilled != -1) {
                        this.pos = 0;
                        this.end = refilled;
                        int j = this.pos;
                        while (j != this.end) {
                            if (this.buffer[j] == 10) {
                                int chunkStart = this.pos;
                                // When the newline is the first byte of the refill, nothing more
                                // is appended.
                                if (j != chunkStart) {
                                    out.write(this.buffer, chunkStart, j - chunkStart);
                                }
                                this.pos = j + 1;
                                String line = out.toString();
                                return line;
                            }
                            j++;
                        }
                    } else {
                        throw new EOFException();
                    }
                }
            }
            throw new IOException("LineReader is closed");
        }
    }
}
