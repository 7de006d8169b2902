package types;

import dg.n0_2;
import dg.p0_2;
import dg.q0_2;
import dg.s0_2;
import dg.s_2;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import kotlin.jvm.internal.Intrinsics;

/**
 * Substitution that only answers for keys of type qf.b_2; any other key gets null.
 */
public final class OutProjectionSubstitution extends p0_2 {
    @Override
    public final q0_2 g(n0_2 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        qf.b_2 typeProjection = null;
        if (key instanceof qf.b_2) {
            typeProjection = (qf.b_2) key;
        }
        if (typeProjection == null) {
            return null;
        }
        // When a().b() holds, the projection is rebuilt with OUT variance over the same type;
        // otherwise a() is returned as is.
        if (typeProjection.a().b()) {
            Variance variance = Variance.OUT_VARIANCE;
            s_2 type = typeProjection.a().getType();
            return new s0_2(type, variance);
        }
        return typeProjection.a();
    }
}
