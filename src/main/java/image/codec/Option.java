/*
 * A named option with a default value and a hook that writes it into a disk cache key. Identity
 * rests on the key string alone, so two options with the same key are equal whatever their values
 * or updaters. Options fills the key-bytes field lazily, and the field is volatile so the cached
 * bytes are visible across threads.
 */
package image.codec;

import android.support.v4.media.MediaUtils;
import android.text.TextUtils;

import app.helpers.MiscHelpers;

import com.bumptech.glide.load.Option.CacheKeyUpdater;

public final class Option {
    public static final MiscHelpers EMPTY_UPDATER = new MiscHelpers();
    public final CacheKeyUpdater cacheKeyUpdater;
    public final String key;
    public final Object value;
    public volatile byte[] keyBytes;

    /**
     * Memory-only option: its updater writes nothing, so its value never changes the disk cache
     * key.
     */
    public static Option memory(Object value, String key) {
        return new Option(key, value, EMPTY_UPDATER);
    }

    public Option(String key, Object value, CacheKeyUpdater cacheKeyUpdater) {
        // A null or empty key is rejected with IllegalArgumentException.
        if (!TextUtils.isEmpty(key)) {
            this.key = key;
            this.value = value;
            this.cacheKeyUpdater = cacheKeyUpdater;
            return;
        }
        throw new IllegalArgumentException("Must not be null or empty");
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Option) {
            return this.key.equals(((Option) object).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Option{key='");
        String finish = MediaUtils.finish(sb, this.key, "'}");
        return finish;
    }
}
