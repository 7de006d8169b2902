/*
 * Holds two composable lambda instances for the UV card as static fields, so each is built once
 * when the class loads and shared by every use.
 */
package com.elrino.weatherapero.ui.component.uv;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class UvCardLambdas {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1846214573, false, ComposableSingletons$UVCardViewKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1770841073, false, ComposableSingletons$UVCardViewKt$lambda_2$1.INSTANCE);
}
