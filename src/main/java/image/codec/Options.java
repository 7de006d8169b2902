/*
 * Holds the option values for one load and serves as a cache key over them. A lookup falls back to
 * the option's default when no value is set. updateDiskCacheKey passes each entry's key bytes and
 * value to that option's updater, and equality and the hash come from the map.
 */
package image.codec;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option.CacheKeyUpdater;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

public final class Options implements Key {
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < this.values.size(); i++) {
            Option option = (Option) this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            CacheKeyUpdater cacheKeyUpdater = option.cacheKeyUpdater;
            // The key bytes are computed once and cached on the option
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            cacheKeyUpdater.update(option.keyBytes, value, messageDigest);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Options) {
            return this.values.equals(((Options) object).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Options{values=");
        sb.append(this.values);
        sb.append('}');
        String result = sb.toString();
        return result;
    }

    /**
     * Checks containsKey rather than testing for a null result, so a value explicitly stored as
     * null is returned as null. Only an option that is absent yields its default.
     */
    public final Object get(Option option) {
        CachedHashCodeArrayMap arrayMap = this.values;
        if (arrayMap.containsKey(option)) {
            return arrayMap.get(option);
        }
        return option.value;
    }
}
