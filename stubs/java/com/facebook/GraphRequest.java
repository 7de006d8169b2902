// Stand-in for the Facebook SDK (no registry serves it here): a request is only built, never sent.
package com.facebook;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class GraphRequest {
    /** Nothing is sent, so nothing of the request is kept. */
    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
    }

    /** Would hear the response; no request is ever sent. */
    public interface Callback {
    }

    /** A file or content resource handed to a request. */
    public static final class ParcelableResourceWithMimeType<RESOURCE extends Parcelable> implements Parcelable {
        private final RESOURCE resource;

        public ParcelableResourceWithMimeType(RESOURCE resource) {
            this.resource = resource;
        }

        @Override
        public int describeContents() {
            return 1;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(null);
            out.writeParcelable(resource, flags);
        }
    }
}
