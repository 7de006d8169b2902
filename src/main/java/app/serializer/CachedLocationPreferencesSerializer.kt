/*
 * Serializes the cached location for an androidx DataStore: reads parse the stored bytes as a
 * CachedLocationPreferences protobuf message, and writes stream the message's bytes back out.
 */
package app.serializer

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.elrino.weatherapero.data.datastore.model.CachedLocationPreferences
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

/** Reads and writes the location DataStore files as CachedLocationPreferences protos. */
object CachedLocationPreferencesSerializer : Serializer<CachedLocationPreferences> {
    override val defaultValue: CachedLocationPreferences = CachedLocationPreferences.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): CachedLocationPreferences =
        try {
            CachedLocationPreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Wrapping the parse failure in CorruptionException lets DataStore treat the file as
            // corrupt rather than as an ordinary I/O error.
            throw CorruptionException("Cannot read proto.", exception)
        }

    override suspend fun writeTo(t: CachedLocationPreferences, output: OutputStream) = t.writeTo(output)
}
