/*
 * Singleton no-argument function reference that returns true by calling
 * EmbeddedKeyboardKt2.alwaysTrue, carrying metadata that names that static method.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class AlwaysTrueFunction extends FunctionReference implements Function0<Boolean> {
    public static final AlwaysTrueFunction INSTANCE = new AlwaysTrueFunction();

    public AlwaysTrueFunction() {
        super(0, NO_RECEIVER, EmbeddedKeyboardKt2.class, "alwaysTrue", "alwaysTrue()Z", 1);
    }

    @Override
    public final Boolean invoke() {
        return EmbeddedKeyboardKt2.alwaysTrue();
    }
}
