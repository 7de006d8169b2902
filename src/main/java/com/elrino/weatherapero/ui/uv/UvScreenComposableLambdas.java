/*
 * Holds two composable lambda singletons, each built once in a static field from a fixed lambda
 * object under its own integer key, so every use shares one instance.
 */
package com.elrino.weatherapero.ui.uv;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class UvScreenComposableLambdas {
    public static final ComposableLambda uvPreviewLambda = ComposableLambdaKt.composableLambdaInstance(-1139212798, false, ComposableSingletons$UvScreenKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda uvContentLambda = ComposableLambdaKt.composableLambdaInstance(1391943668, false, ComposableSingletons$UvScreenKt$lambda_1$1.INSTANCE);
}
