/*
 * Contract for writing data to a file under the given options, returning a boolean.
 */
package image.codec;

import java.io.File;

public interface Encoder {
    boolean encode(Object data, File file, Options options);
}
