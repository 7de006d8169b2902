package image.codec;

import com.bumptech.glide.load.EncodeStrategy;

/**
 * An interface for writing data from a resource.
 */
public interface ResourceEncoder extends Encoder {

    /**
     * The chosen strategy may depend on the given options.
     */
    EncodeStrategy getEncodeStrategy(Options options);
}
