/*
 * Registry that builds each of the twelve Compose lambdas once, when the class initializes, by
 * passing its key, false and its INSTANCE to f70.c, and keeps the results in public static fields.
 * The wrapper lambdas 3, 7, 10 and 12 read their content (lambdas 2, 6, 9 and 11) back through the
 * getters while composing. Java class initialization runs the whole static block on first access
 * to INSTANCE, so the getters see assigned fields by then.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/* compiled from: CommonItems.kt */
public final class CommonItemsSingletons {
    /**
     * Getters are instance methods, so callers reach them through this one shared instance.
     */
    public static final CommonItemsSingletons INSTANCE = new CommonItemsSingletons();
    /**
     * Each field is assigned once in the static block below. The number in each f70.c call equals
     * the key that the same lambda passes to s90.Z.
     */
    public static Function2<Composer, Integer, Unit> lambda1;
    public static Function2<Composer, Integer, Unit> lambda2;
    public static Function2<Composer, Integer, Unit> lambda3;
    public static Function2<Composer, Integer, Unit> lambda4;
    public static Function2<Composer, Integer, Unit> lambda5;
    public static Function2<Composer, Integer, Unit> lambda6;
    public static Function2<Composer, Integer, Unit> lambda7;
    public static Function2<Composer, Integer, Unit> lambda8;
    public static Function2<Composer, Integer, Unit> lambda9;
    public static Function2<Composer, Integer, Unit> lambda10;
    public static Function2<Composer, Integer, Unit> lambda11;
    public static Function2<Composer, Integer, Unit> lambda12;

    static {
        // The cast to raw Function2 is checked at run time, but the generic parameters are not, so
        // they rest on f70.c returning a lambda with a matching signature.
        lambda1 = (Function2<Composer, Integer, Unit>) (Function2) f70.c(-1348110850, false, CommonItemsLambda1.INSTANCE);
        lambda2 = (Function2<Composer, Integer, Unit>) (Function2) f70.c(1493135635, false, CommonItemsLambda2.INSTANCE);
        lambda3 = (Function2<Composer, Integer, Unit>) (Function2) f70.c(1470088376, false, CommonItemsLambda3.INSTANCE);
        lambda4 = (Function2<Composer, Integer, Unit>) (Function2) f70.c(-921824773, false, CommonItemsLambda4.INSTANCE);
        lambda5 = (Function2<Composer, Integer, Unit>) (Function2) f70.c(498732056, false, CommonItemsLambda5.INSTANCE);
        lambda6 = (Function2<Composer, Integer, Unit>) (Function2) f70.c(1697899577, false, CommonItemsLambda6.INSTANCE);
        lambda7 = (Function2<Composer, Integer, Unit>) (Function2) f70.c(-385831714, false, CommonItemsLambda7.INSTANCE);
        lambda8 = (Function2<Composer, Integer, Unit>) (Function2) f70.c(474089109, false, CommonItemsLambda8.INSTANCE);
        lambda9 = (Function2<Composer, Integer, Unit>) (Function2) f70.c(1093275820, false, CommonItemsLambda9.INSTANCE);
        lambda10 = (Function2<Composer, Integer, Unit>) (Function2) f70.c(308985489, false, CommonItemsLambda10.INSTANCE);
        lambda11 = (Function2<Composer, Integer, Unit>) (Function2) f70.c(-1543548417, false, CommonItemsLambda11.INSTANCE);
        lambda12 = (Function2<Composer, Integer, Unit>) (Function2) f70.c(667687588, false, CommonItemsLambda12.INSTANCE);
    }

    /**
     * Getters exist for lambdas 1, 2, 4, 5, 6, 8, 9 and 11 only. Lambdas 3, 7, 10 and 12 are
     * reachable only through their public fields.
     */
    public final Function2<Composer, Integer, Unit> getLambda1$app_release() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2$app_release() {
        return lambda2;
    }

    public final Function2<Composer, Integer, Unit> getLambda4$app_release() {
        return lambda4;
    }

    public final Function2<Composer, Integer, Unit> getLambda5$app_release() {
        return lambda5;
    }

    public final Function2<Composer, Integer, Unit> getLambda6$app_release() {
        return lambda6;
    }

    public final Function2<Composer, Integer, Unit> getLambda8$app_release() {
        return lambda8;
    }

    public final Function2<Composer, Integer, Unit> getLambda9$app_release() {
        return lambda9;
    }

    public final Function2<Composer, Integer, Unit> getLambda11$app_release() {
        return lambda11;
    }
}
