/*
 * Holds a type parameter together with its in-projection and out-projection Kotlin types as final
 * fields. The constructor runs the Kotlin null check on each of the three arguments before
 * assigning them, so none of the fields is ever null.
 */
package types;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

public final class CapturedProjections {
    public final KotlinType inProjection;
    public final KotlinType outProjection;
    public final TypeParameterDescriptor typeParameter;

    public CapturedProjections(TypeParameterDescriptor typeParameterDescriptor, KotlinType kotlinType, KotlinType kotlinType2) {
        Intrinsics.checkNotNullParameter(typeParameterDescriptor, "typeParameter");
        Intrinsics.checkNotNullParameter(kotlinType, "inProjection");
        Intrinsics.checkNotNullParameter(kotlinType2, "outProjection");
        this.typeParameter = typeParameterDescriptor;
        this.inProjection = kotlinType;
        this.outProjection = kotlinType2;
    }
}
