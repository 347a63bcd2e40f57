/*
 * Composable body that only calls the inner text field it receives, passing on the caller's change
 * bits for that parameter. The instance is a stateless singleton registered by
 * ComposableSingletonsBasicTextField as lambda1. It uses the same trace key, 434140383, as that
 * registration. When the composer allows it, the body skips recomposition and returns early.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class BasicTextFieldLambda1 extends Lambda implements Function3 {
public static final BasicTextFieldLambda1 INSTANCE = new BasicTextFieldLambda1();

public BasicTextFieldLambda1() {
    super(3);
}

@Override
public Object invoke(Object obj, Object obj2, Object obj3) {
    render((Function2<? super Composer, ? super Integer, Unit>) obj, (Composer) obj2, ((Number) obj3).intValue());
    return Unit.INSTANCE;
}

public final void render(Function2<? super Composer, ? super Integer, Unit> innerTextField, Composer composer, int i) {
    Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
    // If the caller left the bits under mask 14 unset, 4 is recorded when the composer sees
    // innerTextField as changed and 2 otherwise.
    if ((i & 14) == 0) {
        i |= composer.changed(innerTextField) ? 4 : 2;
    }
    // Skips only when the masked bits equal 18. With i = 18 and a skipping composer it returns at
    // once; with i = 20 it runs the body.
    if ((i & 91) == 18 && composer.getSkipping()) {
        composer.skipToGroupEnd();
        return;
    }
    if (ComposerTracing.isTraceInProgress()) {
        ComposerTracing.traceEventStart(434140383, i, -1, "androidx.compose.foundation.text.ComposableSingletons$BasicTextFieldKt.lambda-1.<anonymous> (BasicTextField.kt:137)");
    }
    // Forwards only the bits under mask 14, which describe innerTextField.
    innerTextField.invoke(composer, i & 14);
    if (ComposerTracing.isTraceInProgress()) {
        ComposerTracing.traceEventEnd();
    }
}
}
