// Stand-in for the Facebook SDK (no registry serves it here): a request is only built, never sent.
package com.facebook;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class GraphRequest {
    private final AccessToken accessToken;
    private final String graphPath;
    private final Bundle parameters;
    private final HttpMethod httpMethod;
    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters == null ? new Bundle() : parameters;
        this.httpMethod = httpMethod == null ? HttpMethod.GET : httpMethod;
        this.callback = callback;
    }

    public interface Callback {
        void onCompleted(Object response);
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

        public static final Parcelable.Creator<ParcelableResourceWithMimeType<?>> CREATOR =
                new Parcelable.Creator<ParcelableResourceWithMimeType<?>>() {
                    @Override
                    public ParcelableResourceWithMimeType<?> createFromParcel(Parcel source) {
                        source.readString();
                        Parcelable resource = source.readParcelable(getClass().getClassLoader());
                        return new ParcelableResourceWithMimeType<>(resource);
                    }

                    @Override
                    public ParcelableResourceWithMimeType<?>[] newArray(int size) {
                        return new ParcelableResourceWithMimeType<?>[size];
                    }
                };
    }
}
