package image.codec;

import java.io.IOException;

/**
 * Implementations supply the data; the given header parser interprets it.
 */
public interface ImageParser {
    /**
     * Reads a value from the underlying data with the given header parser.
     */
    int parse(ImageHeaderParser imageHeaderParser) throws IOException;
}
