/*
 * Holds twelve composable lambda singletons in public static fields. Each field is built once,
 * when the class loads, by passing an integer key, false, and one
 * ComposableSingletonsAppBarLambdaN instance to f70.c. The key is the same one that lambda later
 * passes to s90.Z. Fields 1 to 11 with odd numbers, and field 12, are rb1 values over q90 and
 * Integer. The even fields from 2 to 10 are sb1 values that take a tp3 first.
 */
package unnamed;

public final class ComposableSingletonsAppBar {
    /**
     * INSTANCE exists only for the instance getters below; the lambda fields themselves are
     * static.
     */
    public static final ComposableSingletonsAppBar INSTANCE = new ComposableSingletonsAppBar();

    /**
     * The f70.c result is cast through raw rb1 to reach the parameterized field type; the field is
     * not final, so other code can replace it.
     */
    public static rb1<q90, Integer, hy4> appBarLambda1 = (rb1<q90, Integer, hy4>) (rb1) f70.c(-1023749866, false, ComposableSingletonsAppBarLambda1.INSTANCE);

    /**
     * Same pattern through raw sb1, for the lambdas that take a tp3 first.
     */
    public static sb1<tp3, q90, Integer, hy4> appBarLambda2 = (sb1<tp3, q90, Integer, hy4>) (sb1) f70.c(-1394022792, false, ComposableSingletonsAppBarLambda2.INSTANCE);

    public static rb1<q90, Integer, hy4> appBarLambda3 = (rb1<q90, Integer, hy4>) (rb1) f70.c(-448652169, false, ComposableSingletonsAppBarLambda3.INSTANCE);

    public static sb1<tp3, q90, Integer, hy4> appBarLambda4 = (sb1<tp3, q90, Integer, hy4>) (sb1) f70.c(2098467925, false, ComposableSingletonsAppBarLambda4.INSTANCE);

    public static rb1<q90, Integer, hy4> appBarLambda5 = (rb1<q90, Integer, hy4>) (rb1) f70.c(1103559359, false, ComposableSingletonsAppBarLambda5.INSTANCE);

    public static sb1<tp3, q90, Integer, hy4> appBarLambda6 = (sb1<tp3, q90, Integer, hy4>) (sb1) f70.c(319435933, false, ComposableSingletonsAppBarLambda6.INSTANCE);

    public static rb1<q90, Integer, hy4> appBarLambda7 = (rb1<q90, Integer, hy4>) (rb1) f70.c(1648696171, false, ComposableSingletonsAppBarLambda7.INSTANCE);

    public static sb1<tp3, q90, Integer, hy4> appBarLambda8 = (sb1<tp3, q90, Integer, hy4>) (sb1) f70.c(-994959539, false, ComposableSingletonsAppBarLambda8.INSTANCE);

    public static rb1<q90, Integer, hy4> appBarLambda9 = (rb1<q90, Integer, hy4>) (rb1) f70.c(1044424363, false, ComposableSingletonsAppBarLambda9.INSTANCE);

    public static sb1<tp3, q90, Integer, hy4> appBarLambda10 = (sb1<tp3, q90, Integer, hy4>) (sb1) f70.c(-703422839, false, ComposableSingletonsAppBarLambda10.INSTANCE);

    public static rb1<q90, Integer, hy4> appBarLambda11 = (rb1<q90, Integer, hy4>) (rb1) f70.c(-2107138081, false, ComposableSingletonsAppBarLambda11.INSTANCE);

    public static rb1<q90, Integer, hy4> appBarLambda12 = (rb1<q90, Integer, hy4>) (rb1) f70.c(-535903298, false, ComposableSingletonsAppBarLambda12.INSTANCE);

    /**
     * Getters exist only for fields 1 through 4; each reads the static field at call time, so a
     * replaced field is returned here too.
     */
    public final rb1<q90, Integer, hy4> getAppBarLambda1() {
        return appBarLambda1;
    }

    public final sb1<tp3, q90, Integer, hy4> getAppBarLambda2() {
        return appBarLambda2;
    }

    public final rb1<q90, Integer, hy4> getAppBarLambda3() {
        return appBarLambda3;
    }

    public final sb1<tp3, q90, Integer, hy4> getAppBarLambda4() {
        return appBarLambda4;
    }
}
