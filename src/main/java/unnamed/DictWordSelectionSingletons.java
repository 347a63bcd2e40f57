/*
 * Holds one composable lambda, built once at class load around DictWordSelectionLambda. It is
 * registered under the same group key that the lambda's trace start uses, so every caller of
 * getLambda1 gets that one instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DictWordSelectionSingletons {
    public static final DictWordSelectionSingletons INSTANCE;
    public static Function2<Composer, Integer, Unit> lambda1;

    static {
        DictWordSelectionSingletons instance = new DictWordSelectionSingletons();
        INSTANCE = instance;
        lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-604057106, false, DictWordSelectionLambda.INSTANCE);
    }

    @NonNull
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
