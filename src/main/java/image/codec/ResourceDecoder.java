package image.codec;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * Decodes data into resources.
 */
public interface ResourceDecoder {
    /**
     * Returns {@code true} if this decoder can decode the given data.
     *
     * @param source The data to be decoded.
     * @param options Options to customize decoding.
     */
    boolean handles(Object source, Options options) throws IOException;

    /**
     * Decodes the given data into a resource.
     *
     * @param source The data to decode.
     * @param width The target width in pixels.
     * @param height The target height in pixels.
     * @param options Options to customize decoding.
     * @return The decoded resource.
     */
    Resource decode(Object source, int width, int height, Options options) throws IOException;
}
