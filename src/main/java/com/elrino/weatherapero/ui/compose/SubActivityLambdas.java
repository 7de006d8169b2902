/*
 * Holds two composable lambda instances for the sub-activity screen as static fields, so each is
 * built once when the class loads and is then reused.
 */
package com.elrino.weatherapero.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SubActivityLambdas {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1554680545, false, ComposableSingletons$SubActivityKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1829274185, false, ComposableSingletons$SubActivityKt$lambda_2$1.INSTANCE);
}
