package types;

import dg.s_2;

import kotlin.jvm.internal.Intrinsics;

import oe.q0_2;

public final class CapturedProjections {
    public final s_2 inProjection;
    public final s_2 outProjection;
    public final q0_2 typeParameter;

    /**
     * All three arguments are checked for null on entry, so a null throws before any field is set.
     */
    public CapturedProjections(q0_2 typeParameterDescriptor, s_2 kotlinType, s_2 kotlinType2) {
        Intrinsics.checkNotNullParameter(typeParameterDescriptor, "typeParameter");
        Intrinsics.checkNotNullParameter(kotlinType, "inProjection");
        Intrinsics.checkNotNullParameter(kotlinType2, "outProjection");
        this.typeParameter = typeParameterDescriptor;
        this.inProjection = kotlinType;
        this.outProjection = kotlinType2;
    }
}
