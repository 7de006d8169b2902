/*
 * Type substitution that only answers for captured type constructors: it returns their captured
 * projection, except that a star projection becomes an out-projection of its type. Any other
 * constructor gets null, meaning no substitution.
 */
package types;

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import kotlin.jvm.internal.Intrinsics;

public final class OutProjectionSubstitution extends TypeConstructorSubstitution {
    @Override
    public final TypeProjection get(TypeConstructor key) {
        Intrinsics.checkNotNullParameter(key, "key");
        CapturedTypeConstructor typeProjection = null;
        // Keys that are not captured constructors fall through to the null return.
        if (key instanceof CapturedTypeConstructor) {
            typeProjection = (CapturedTypeConstructor) key;
        }
        if (typeProjection == null) {
            return null;
        }
        // Example: a captured star becomes out of that star's type, while a captured in-projection
        // is returned unchanged.
        if (typeProjection.getProjection().isStarProjection()) {
            Variance variance = Variance.OUT_VARIANCE;
            KotlinType type = typeProjection.getProjection().getType();
            return new TypeProjectionImpl(variance, type);
        }
        return typeProjection.getProjection();
    }
}
