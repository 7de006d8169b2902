package buffer;

import gh.j_2;
import gh.u_2;
import gh.y_2;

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
     * segment's end c is reached, it moves to segment f, and a missing next segment throws.
     */
    public static final boolean rangeEquals(y_2 segment, int i, byte[] bArr, int i2) {
        y_2 segment2 = segment;
        int i3 = 1;
        int i4 = i;
        byte[] bArr2 = segment2.a;
        int i5 = segment2.c;
        while (i3 < i2) {
            if (i4 == i5) {
                segment2 = segment2.f;
                Intrinsics.checkNotNull(segment2);
                bArr2 = segment2.a;
                i4 = segment2.b;
                i5 = segment2.c;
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
    public static final String readLine(j_2 bufferedSource, long j) {
        Intrinsics.checkNotNullParameter(bufferedSource, "<this>");
        String readUtf8;
        if (j > 0) {
            long j2 = j - 1;
            if (bufferedSource.j(j2) == 13) {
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
     * Walks the options trie in options.b over the buffered bytes without consuming them. Returns
     * the matched option, else the longest prefix option seen, else -1. When z is set and the
     * input runs out before a decision, it returns -2. An empty buffer gives -2 or -1.
     */
    public static final int selectPrefix(j_2 bufferedSource, u_2 options, boolean z) {
        Intrinsics.checkNotNullParameter(bufferedSource, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        y_2 segment = bufferedSource.a;
        if (segment == null) {
            return z ? -2 : -1;
        }
        y_2 segment2 = segment;
        int i2 = segment.b;
        int i3 = segment.c;
        byte[] bArr = segment.a;
        int i4 = 0;
        int i5 = -1;
        outer:
        while (true) {
            // Each node starts with two ints: a negated scan length or a positive select count,
            // then the option completed at this node or -1.
            int i6 = i4 + 1;
            int[] iArr = options.b;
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
                        segment2 = segment2.f;
                        Intrinsics.checkNotNull(segment2);
                        i = segment2.b;
                        i3 = segment2.c;
                        bArr = segment2.a;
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
                            segment2 = segment2.f;
                            Intrinsics.checkNotNull(segment2);
                            i = segment2.b;
                            i3 = segment2.c;
                            bArr = segment2.a;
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
