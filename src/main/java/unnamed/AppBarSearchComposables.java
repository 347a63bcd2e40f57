/*
 * Holds the shared composable function objects used by the app bar search code. Each static field
 * wraps one AppBarSearchLambda singleton in ComposableLambdaKt.composableLambdaInstance when the
 * class initialises, so every composition reuses the same object instead of allocating a new
 * lambda. The integer key given to each wrapper is the same number that lambda passes to
 * traceEventStart. Callers go through INSTANCE and its getters. Lambda7 and Lambda9 call back into
 * this class for getLambda6 and getLambda8, and those fields are ready by then because all static
 * fields are assigned during class initialisation, before any body can run.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AppBarSearchComposables {
    /**
     * Singleton receiver for the getters; the wrapped lambdas live in static fields, so any
     * instance would return the same objects.
     */
    public static final AppBarSearchComposables INSTANCE = new AppBarSearchComposables();
    /**
     * The false argument marks the wrapper as untracked, which suits a body that captures no
     * values that could change.
     */
    public static Function2<Composer, Integer, Unit> Lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2072630827, false, AppBarSearchLambda1.INSTANCE);
    public static Function2<Composer, Integer, Unit> Lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1358519700, false, AppBarSearchLambda2.INSTANCE);
    public static Function2<Composer, Integer, Unit> Lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2081901665, false, AppBarSearchLambda3.INSTANCE);
    public static Function2<Composer, Integer, Unit> Lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1290543618, false, AppBarSearchLambda4.INSTANCE);
    public static Function2<Composer, Integer, Unit> Lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1977585579, false, AppBarSearchLambda5.INSTANCE);
    public static Function2<Composer, Integer, Unit> Lambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1840214707, false, AppBarSearchLambda6.INSTANCE);
    public static Function2<Composer, Integer, Unit> Lambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2130048434, false, AppBarSearchLambda7.INSTANCE);
    public static Function2<Composer, Integer, Unit> Lambda8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1380220707, false, AppBarSearchLambda8.INSTANCE);
    public static Function2<Composer, Integer, Unit> Lambda9 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(595930376, false, AppBarSearchLambda9.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return Lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return Lambda2;
    }

    public final Function2<Composer, Integer, Unit> getLambda3() {
        return Lambda3;
    }

    public final Function2<Composer, Integer, Unit> getLambda4() {
        return Lambda4;
    }

    public final Function2<Composer, Integer, Unit> getLambda5() {
        return Lambda5;
    }

    public final Function2<Composer, Integer, Unit> getLambda6() {
        return Lambda6;
    }

    public final Function2<Composer, Integer, Unit> getLambda8() {
        return Lambda8;
    }
}
