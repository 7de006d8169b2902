/*
 * Fills in the time, coordinates and accuracy of a cached location through protobuf-lite's
 * builder; each setter returns the builder so calls chain, and the inherited build() yields the
 * finished message.
 */
package builders;

import com.elrino.weatherapero.data.datastore.model.CachedLocationPreferences;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of the CachedLocationPreferences message (protobuf lite): each setter copies the message
 * on first write, then sets the field.
 */
public final class CachedLocationPreferencesBuilder
        extends GeneratedMessageLite.Builder<CachedLocationPreferences, CachedLocationPreferencesBuilder>
        implements MessageLiteOrBuilder {

    public CachedLocationPreferencesBuilder() {
        // Starts from the shared default instance, which stays untouched until the first setter
        // copies it.
        super(CachedLocationPreferences.getDefaultInstance());
    }

    public CachedLocationPreferencesBuilder setTimeEpoch(long timeEpoch) {
        // Without copyOnWrite the setter would write into a message that may be the shared default
        // or one already returned by build().
        copyOnWrite();
        CachedLocationPreferences.setTimeEpochOf(instance, timeEpoch);
        return this;
    }

    public CachedLocationPreferencesBuilder setLongitude(double longitude) {
        copyOnWrite();
        CachedLocationPreferences.setLongitudeOf(instance, longitude);
        return this;
    }

    public CachedLocationPreferencesBuilder setLatitude(double latitude) {
        copyOnWrite();
        CachedLocationPreferences.setLatitudeOf(instance, latitude);
        return this;
    }

    public CachedLocationPreferencesBuilder setAccuracy(float accuracy) {
        copyOnWrite();
        CachedLocationPreferences.setAccuracyOf(instance, accuracy);
        return this;
    }
}
