package unnamed;

/**
 * Holds one shared instance of each lambda class below, each created once through f70.c when this
 * class is initialised.
 */
public final class LawDocComposableSingletons {
    public static final LawDocComposableSingletons INSTANCE = new LawDocComposableSingletons();
    /**
     * Each integer key here matches the key the same lambda passes to s90.Z, so the two values
     * stay equal.
     */
    public static rb1<q90, Integer, hy4> lambda_1 = (rb1<q90, Integer, hy4>) (rb1) f70.c(-773449803, false, TitleIconLambda.INSTANCE);
    public static rb1<q90, Integer, hy4> lambda_2 = (rb1<q90, Integer, hy4>) (rb1) f70.c(-1090554003, false, NoIconLambda.INSTANCE);
    public static rb1<q90, Integer, hy4> lambda_3 = (rb1<q90, Integer, hy4>) (rb1) f70.c(1333753684, false, EmptySlotLambda.INSTANCE);
    public static rb1<q90, Integer, hy4> lambda_4 = (rb1<q90, Integer, hy4>) (rb1) f70.c(-1183939442, false, TintedIconLambda.INSTANCE);
    public static rb1<q90, Integer, hy4> lambda_5 = (rb1<q90, Integer, hy4>) (rb1) f70.c(218772141, false, PaddedIconLambda.INSTANCE);
    public static rb1<q90, Integer, hy4> lambda_6 = (rb1<q90, Integer, hy4>) (rb1) f70.c(-24974963, false, DoneLabelLambda.INSTANCE);
    public static rb1<q90, Integer, hy4> lambda_7 = (rb1<q90, Integer, hy4>) (rb1) f70.c(220179560, false, DialogStateLambda.INSTANCE);
    public static rb1<q90, Integer, hy4> lambda_8 = (rb1<q90, Integer, hy4>) (rb1) f70.c(1805615843, false, OutlinedIconLambda.INSTANCE);
    public static rb1<q90, Integer, hy4> lambda_9 = (rb1<q90, Integer, hy4>) (rb1) f70.c(-1724469840, false, TocDialogLambda.INSTANCE);
    public static rb1<q90, Integer, hy4> lambda_10 = (rb1<q90, Integer, hy4>) (rb1) f70.c(-1393723221, false, ButtonIconLambda.INSTANCE);

    /**
     * Lambdas 2, 8 and 10 have no getter and are reachable only through their public fields.
     */
    public final rb1<q90, Integer, hy4> getLambda_1() {
        return lambda_1;
    }

    public final rb1<q90, Integer, hy4> getLambda_3() {
        return lambda_3;
    }

    public final rb1<q90, Integer, hy4> getLambda_4() {
        return lambda_4;
    }

    public final rb1<q90, Integer, hy4> getLambda_5() {
        return lambda_5;
    }

    public final rb1<q90, Integer, hy4> getLambda_6() {
        return lambda_6;
    }

    public final rb1<q90, Integer, hy4> getLambda_7() {
        return lambda_7;
    }

    /**
     * ButtonIconLambda reads this inside content(), after every field has been set.
     */
    public final rb1<q90, Integer, hy4> getLambda_9() {
        return lambda_9;
    }
}
