package buffer;

import java.io.EOFException;

import okio.Buffer;
import okio.Options;
import okio.Segment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public abstract class BufferUtils {
    /**
     * Lowercase hex digit bytes, so index 0 to 15 gives that digit's character.
     */
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        HEX_DIGITS = bytes;
    }

    /**
     * Compares bArr[1..i2-1] with the segment chain starting at offset i. bArr[0] is never
     * checked, so the caller must already have matched it just before i. When the current
     * segment's limit is reached, it moves to the next segment, and a missing next segment throws.
     */
    public static final boolean rangeEquals(Segment segment, int i, byte[] bArr, int i2) {
        Segment segment2 = segment;
        int i3 = 1;
        int i4 = i;
        byte[] bArr2 = segment2.data;
        int i5 = segment2.limit;
        while (i3 < i2) {
            if (i4 == i5) {
                segment2 = segment2.next;
                Intrinsics.checkNotNull(segment2);
                bArr2 = segment2.data;
                i4 = segment2.pos;
                i5 = segment2.limit;
            }
            if (bArr2[i4] != bArr[i3]) {
                return false;
            }
            i3++;
            i4++;
        }
        return true;
    }

    /**
     * j is the position of the line feed. If byte j-1 is CR (13), both are dropped. Example:
     * "ab\r\n" with j=3 returns "ab" and skips 2 bytes. Without a CR, one byte is skipped.
     */
    public static final String readLine(Buffer bufferedSource, long j) throws EOFException {
        Intrinsics.checkNotNullParameter(bufferedSource, "<this>");
        String readUtf8;
        if (j > 0) {
            long j2 = j - 1;
            if (bufferedSource.getByte(j2) == 13) {
                readUtf8 = bufferedSource.readUtf8(j2);
                bufferedSource.skip(2);
                return readUtf8;
            }
        }
        readUtf8 = bufferedSource.readUtf8(j);
        bufferedSource.skip(1);
        return readUtf8;
    }

    /**
     * Walks the options trie over the buffered bytes without consuming them. Returns
     * the matched option, else the longest prefix option seen, else -1. When z is set and the
     * input runs out before a decision, it returns -2. An empty buffer gives -2 or -1.
     */
    public static final int selectPrefix(Buffer bufferedSource, Options options, boolean z) {
        Intrinsics.checkNotNullParameter(bufferedSource, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        Segment segment = bufferedSource.head;
        if (segment == null) {
            return z ? -2 : -1;
        }
        Segment segment2 = segment;
        int i2 = segment.pos;
        int i3 = segment.limit;
        byte[] bArr = segment.data;
        int i4 = 0;
        int i5 = -1;
        outer:
        while (true) {
            // Each node starts with two ints: a negated scan length or a positive select count,
            // then the option completed at this node or -1.
            int i6 = i4 + 1;
            int[] iArr = options.getTrie$okio();
            int scanOrSelect = iArr[i4];
            int i7 = i6 + 1;
            int possiblePrefixIndex = iArr[i6];
            // The latest complete prefix is kept so that a mismatch further on can still return
            // it.
            if (possiblePrefixIndex != -1) {
                i5 = possiblePrefixIndex;
            }
            // segment2 is set to null once the circular list wraps, so reaching another node then
            // means the input is used up.
            if (segment2 == null) {
                break;
            }
            int nextStep;
            int i;
            if (scanOrSelect < 0) {
                // Scan node: every following byte must match in sequence.
                int scanEnd = i7 + scanOrSelect * -1;
                while (true) {
                    i = i2 + 1;
                    int i8 = bArr[i2] & 255;
                    int i9 = i7 + 1;
                    if (i8 != iArr[i7]) {
                        return i5;
                    }
                    boolean z3 = i9 == scanEnd;
                    if (i == i3) {
                        Intrinsics.checkNotNull(segment2);
                        segment2 = segment2.next;
                        Intrinsics.checkNotNull(segment2);
                        i = segment2.pos;
                        i3 = segment2.limit;
                        bArr = segment2.data;
                        // The segment list is circular, and coming back to the head means every
                        // buffered byte has been read.
                        if (segment2 == segment) {
                            if (!z3) {
                                break outer;
                            }
                            segment2 = null;
                        }
                    }
                    if (z3) {
                        nextStep = iArr[i9];
                        break;
                    }
                    i2 = i;
                    i7 = i9;
                }
            } else {
                // Select node: pick the branch whose byte matches the next byte.
                i = i2 + 1;
                int i8 = bArr[i2] & 255;
                // A select node lists scanOrSelect bytes, then as many next steps, so the byte at
                // offset k has its step at k + scanOrSelect.
                int selectEnd = i7 + scanOrSelect;
                while (true) {
                    if (i7 == selectEnd) {
                        return i5;
                    }
                    if (i8 == iArr[i7]) {
                        nextStep = iArr[i7 + scanOrSelect];
                        if (i == i3) {
                            segment2 = segment2.next;
                            Intrinsics.checkNotNull(segment2);
                            i = segment2.pos;
                            i3 = segment2.limit;
                            bArr = segment2.data;
                            if (segment2 == segment) {
                                segment2 = null;
                            }
                        }
                        break;
                    }
                    i7++;
                }
            }
            // A non-negative step is a final option index; a negative one is the negated position
            // of the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            i4 = -nextStep;
            i2 = i;
        }
        if (z) {
            return -2;
        }
        return i5;
    }
}
