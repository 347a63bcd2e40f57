/*
 * Holds four composable lambdas, each built once when the class loads by wrapping a shared lambda
 * singleton with composableLambdaInstance. Each wrapper's key matches the key that lambda passes
 * to its own trace call, and the false argument marks the wrapper as untracked. Callers read the
 * static fields directly or through the getters, so all of them share the same instances.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class KeyboardHelpComposables {
    public static final KeyboardHelpComposables INSTANCE = new KeyboardHelpComposables();
    public static Function2<Composer, Integer, Unit> iconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-799181180, false, IconLambda.INSTANCE);
    /**
     * Unlike the others this wrapper takes three arguments, the first being the RowScope of the
     * button it fills.
     */
    public static Function3<RowScope, Composer, Integer, Unit> outlinedButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1324455021, false, OutlinedButtonLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> textLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1055559657, false, TextLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> appNameLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(170069906, false, AppNameLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getIconLambda() {
        return iconLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getOutlinedButtonLambda() {
        return outlinedButtonLambda;
    }

    public final Function2<Composer, Integer, Unit> getTextLambda() {
        return textLambda;
    }
}
