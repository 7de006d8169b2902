package android.support.v4.media;

/**
 * Shared tail of several toString methods: appends two parts and returns the text.
 */
public final class MediaUtils {
    private MediaUtils() {}

    public static String finish(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
