/*
 * Holds four composable lambda instances that are created once when the class loads. Each one
 * wraps one of the article's fixed button pieces: the copy label, the copy icon, the share label
 * and the share icon. The keys passed here are the same ones each wrapped body uses for tracing.
 * The getters return the static fields, which are public and can be reassigned.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableSingletonsRenderArticle {
public static final ComposableSingletonsRenderArticle INSTANCE = new ComposableSingletonsRenderArticle();

/**
 * Wraps CopyTextLambda; its key -1219961767 is also that body's trace key.
 */
public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1219961767, false, CopyTextLambda.INSTANCE);

/**
 * Wraps CopyIconLambda, which draws the filled content-copy icon.
 */
public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(428557174, false, CopyIconLambda.INSTANCE);

/**
 * Wraps ShareLambda, which shows the fixed share label.
 */
public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1876266706, false, ShareLambda.INSTANCE);

/**
 * Wraps ShareIconLambda, which draws the filled share icon.
 */
public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1367735861, false, ShareIconLambda.INSTANCE);

public final Function2<Composer, Integer, Unit> getLambda1() {
    return lambda1;
}

public final Function2<Composer, Integer, Unit> getLambda2() {
    return lambda2;
}

public final Function2<Composer, Integer, Unit> getLambda3() {
    return lambda3;
}

public final Function2<Composer, Integer, Unit> getLambda4() {
    return lambda4;
}
}
