/*
 * Compose wrapper lambda that calls ye4.a with lambda2 from CommonItemsSingletons as its content
 * argument, and zero or null for the other arguments. Lambda2 is the CommonItemsLambda2 content
 * that shows CommonItems.ToggleItem.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/* compiled from: CommonItems.kt */
public final class CommonItemsLambda3 extends Lambda implements Function2 {
    public static final CommonItemsLambda3 INSTANCE = new CommonItemsLambda3();

    public CommonItemsLambda3() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // For $changed = 2 with a skipping composer the group is skipped. $changed = 3 forces the
        // body.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(1470088376, $changed, -1, "net.lorbetix.write.ui.menu.ComposableSingletons$CommonItemsKt.lambda-3.<anonymous> (CommonItems.kt:72)");
            }
            // Lambda2 is read at composition time, after the registry's static block has set it.
            ye4.a(null, null, 0L, 0L, 0.0F, 0.0F, null, CommonItemsSingletons.INSTANCE.getLambda2$app_release(), $composer, 12582912, 127);
            if (s90.O()) {
                s90.Y();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return hy4.a;
    }
}
