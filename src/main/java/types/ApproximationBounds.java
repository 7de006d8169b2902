/*
 * An immutable pair of lower and upper bounds compared by value. equals compares both fields with
 * a comparison that allows null, and hashCode returns 31 times the lower hash plus the upper hash,
 * where null hashes to 0.
 */
package types;

import kotlin.jvm.internal.Intrinsics;

public final class ApproximationBounds {
    public final Object lower;
    public final Object upper;

    public ApproximationBounds(Object obj, Object obj2) {
        this.lower = obj;
        this.upper = obj2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds approximationBounds = (ApproximationBounds) obj;
        return Intrinsics.areEqual(this.lower, approximationBounds.lower) && Intrinsics.areEqual(this.upper, approximationBounds.upper);
    }

    public final int hashCode() {
        Object obj = this.lower;
        int i = 0;
        // Example: a lower hash of 2 and an upper hash of 5 give 2*31 + 5 = 67. Both null give 0.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.upper;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ")";
    }
}
