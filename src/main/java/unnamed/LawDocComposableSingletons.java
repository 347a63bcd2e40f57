/*
 * Holds ten composable content functions as static fields and exposes seven of them through
 * getters. Each field is made by passing a key and a lambda singleton to f70.c. Some entries nest
 * others: OutlinedIconLambda reads lambda_7 and ButtonIconLambda reads lambda_9 whenever their
 * content runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LawDocComposableSingletons {
    public static final LawDocComposableSingletons INSTANCE = new LawDocComposableSingletons();
    /**
     * Every key given to f70.c is the same number that the wrapped lambda passes to s90.Z, for
     * example -773449803 for TitleIconLambda. The cast through raw Function2 is unchecked, so a
     * mismatched type fails only when the function is invoked. The fields are not final, so
     * assigning one changes what its getter and any nested reader return.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) f70.c(-773449803, false, TitleIconLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) f70.c(-1090554003, false, NoIconLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) f70.c(1333753684, false, EmptySlotLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) f70.c(-1183939442, false, TintedIconLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_5 = (Function2<Composer, Integer, Unit>) (Function2) f70.c(218772141, false, PaddedIconLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_6 = (Function2<Composer, Integer, Unit>) (Function2) f70.c(-24974963, false, DoneLabelLambda.INSTANCE);
    /**
     * lambda_7 is read through getLambda_7 by OutlinedIconLambda, which is stored in lambda_8.
     */
    public static Function2<Composer, Integer, Unit> lambda_7 = (Function2<Composer, Integer, Unit>) (Function2) f70.c(220179560, false, DialogStateLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_8 = (Function2<Composer, Integer, Unit>) (Function2) f70.c(1805615843, false, OutlinedIconLambda.INSTANCE);
    /**
     * lambda_9 is initialised before lambda_10, whose content reads it through getLambda_9.
     */
    public static Function2<Composer, Integer, Unit> lambda_9 = (Function2<Composer, Integer, Unit>) (Function2) f70.c(-1724469840, false, TocDialogLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_10 = (Function2<Composer, Integer, Unit>) (Function2) f70.c(-1393723221, false, ButtonIconLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_3() {
        return lambda_3;
    }

    public final Function2<Composer, Integer, Unit> getLambda_4() {
        return lambda_4;
    }

    public final Function2<Composer, Integer, Unit> getLambda_5() {
        return lambda_5;
    }

    public final Function2<Composer, Integer, Unit> getLambda_6() {
        return lambda_6;
    }

    public final Function2<Composer, Integer, Unit> getLambda_7() {
        return lambda_7;
    }

    public final Function2<Composer, Integer, Unit> getLambda_9() {
        return lambda_9;
    }
}
