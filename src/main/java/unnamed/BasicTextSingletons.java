/*
 * Keeps a single composable lambda, created once in the static initializer by wrapping
 * BasicTextLambda.instance under the same key 1699492330 that the lambda traces with.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class BasicTextSingletons {
    public static final BasicTextSingletons INSTANCE = new BasicTextSingletons();
    public static Function2<Composer, Integer, Unit> lambda1;

    static {
        lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1699492330, false, BasicTextLambda.instance);
    }

    /**
     * Returns the shared instance, so every call gets the same object.
     */
    public final Function2<Composer, Integer, Unit> getLambda1$foundation_release() {
        return lambda1;
    }
}
