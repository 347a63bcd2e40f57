/*
 * Holds two composable lambda instances that are created once when the class loads. Each one wraps
 * a stateless singleton from BasicTextFieldLambda1 or BasicTextFieldLambda2. Each instance is
 * created with the same key that its wrapped body passes to traceEventStart. The getters return
 * the static fields as they currently are, so reassigning a field changes what later callers get.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableSingletonsBasicTextField {
public static final ComposableSingletonsBasicTextField INSTANCE = new ComposableSingletonsBasicTextField();

/**
 * Key 434140383 matches the trace key used in BasicTextFieldLambda1.render.
 */
public static Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> lambda1 = (Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(434140383, false, BasicTextFieldLambda1.INSTANCE);

/**
 * Key -34833998 matches the trace key used in BasicTextFieldLambda2.render.
 */
public static Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> lambda2 = (Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-34833998, false, BasicTextFieldLambda2.INSTANCE);

public final Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> getLambda1() {
    return lambda1;
}

public final Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> getLambda2() {
    return lambda2;
}
}
