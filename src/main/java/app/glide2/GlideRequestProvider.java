package app.glide2;

import com.bumptech.glide.h_2;

public interface GlideRequestProvider {
    /**
     * Supplies the Glide request builder that the caller configures.
     */
    h_2 getRequestBuilder();
}
