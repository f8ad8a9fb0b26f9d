/*
 * Holds three composable lambdas as static fields. Each is built once when the class loads and is
 * then handed out by its getter, so callers share one instance instead of creating a new lambda on
 * each composition. Each field wraps the INSTANCE singleton of the matching numbered class.
 */
package com.dalnoren.sdk.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Cached composable lambda instances used by the badge composables
public final class ComposableSingletons$OctopusBadgeKt {
    public static final ComposableSingletons$OctopusBadgeKt INSTANCE = new ComposableSingletons$OctopusBadgeKt();

    /**
     * The integer is a fixed key that identifies this lambda to the Compose runtime, so changing
     * it makes the runtime treat it as a different lambda.
     */
    private static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-2026015310,
            false, ComposableSingletons$OctopusBadgeKt$1.INSTANCE);

    private static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1510049023,
            false, ComposableSingletons$OctopusBadgeKt$2.INSTANCE);

    private static Function2<Composer, Integer, Unit> lambda_3 = (Function2) ComposableLambdaKt.composableLambdaInstance(-429366190,
            false, ComposableSingletons$OctopusBadgeKt$3.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$octopus_sdk_ui_prodRelease() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$octopus_sdk_ui_prodRelease() {
        return lambda_2;
    }

    public final Function2<Composer, Integer, Unit> getLambda_3$octopus_sdk_ui_prodRelease() {
        return lambda_3;
    }
}
