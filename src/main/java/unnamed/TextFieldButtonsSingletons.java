/*
 * Holds the four composable lambdas of the text-field buttons, each wrapped by f70.c with the same
 * key that its body passes to s90.Z.
 */
package unnamed;

public final class TextFieldButtonsSingletons {
    public static final TextFieldButtonsSingletons INSTANCE = new TextFieldButtonsSingletons();
    public static rb1<q90, Integer, hy4> lambda1 = (rb1<q90, Integer, hy4>) (rb1) f70.c(
            -560101684, false, TextFieldButtonsLambda1.INSTANCE);
    public static rb1<q90, Integer, hy4> lambda2 = (rb1<q90, Integer, hy4>) (rb1) f70.c(
            -237761773, false, TextFieldButtonsLambda2.INSTANCE);
    public static rb1<q90, Integer, hy4> lambda3 = (rb1<q90, Integer, hy4>) (rb1) f70.c(
            -348591640, false, TextFieldButtonsLambda3.INSTANCE);
    /**
     * lambda4 has no getter, so code reads this public static field directly;
     * TextFieldButtonsLambda4 reaches lambda3 through getLambda3.
     */
    public static rb1<q90, Integer, hy4> lambda4 = (rb1<q90, Integer, hy4>) (rb1) f70.c(
            881648397, false, TextFieldButtonsLambda4.INSTANCE);

    public final rb1<q90, Integer, hy4> getLambda1() {
        return lambda1;
    }

    public final rb1<q90, Integer, hy4> getLambda2() {
        return lambda2;
    }

    public final rb1<q90, Integer, hy4> getLambda3() {
        return lambda3;
    }
}
