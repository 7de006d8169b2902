/*
 * Value type holding a Unix timestamp and a UV index, either of which may be null. equals compares
 * both fields null-safely, hashCode combines them with 0 for a null field, and toString prints
 * both.
 */
package app.uvindex;

import kotlin.jvm.internal.Intrinsics;

public final class UvIndexTuple {

    public final Integer dateTimeUnix;
    public final Double uvIndex;

    public UvIndexTuple(Integer dateTimeUnix, Double uvIndex) {
        this.dateTimeUnix = dateTimeUnix;
        this.uvIndex = uvIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UvIndexTuple)) {
            return false;
        }
        UvIndexTuple uvIndexTuple = (UvIndexTuple) obj;
        // Double.equals treats 0.0 and -0.0 as different and NaN as equal to itself, so tuples
        // follow the same rules.
        return Intrinsics.areEqual(this.dateTimeUnix, uvIndexTuple.dateTimeUnix) && Intrinsics.areEqual(this.uvIndex, uvIndexTuple.uvIndex);
    }

    public final int hashCode() {
        Integer num = this.dateTimeUnix;
        // For example, timestamp 10 with UV 0.0 gives 10*31 + 0 = 310, since Integer hashes to its
        // value and 0.0 hashes to 0.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Double value = this.uvIndex;
        int uvHash = 0;
        if (value != null) {
            uvHash = value.hashCode();
        }
        return hashCode + uvHash;
    }

    public final String toString() {
        return "UvIndexTuple(dateTimeUnix=" + this.dateTimeUnix + ", uvIndex=" + this.uvIndex + ')';
    }
}
