/*
 * Compose wrapper lambda that calls ye4.a with lambda11 from CommonItemsSingletons as its content
 * argument, and zero or null for the other arguments. Lambda11 is the CommonItemsLambda11 content
 * that shows CommonItems.ColorItem.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/* compiled from: CommonItems.kt */
public final class CommonItemsLambda12 extends Lambda implements Function2 {
    public static final CommonItemsLambda12 INSTANCE = new CommonItemsLambda12();

    public CommonItemsLambda12() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            // Reached for $changed = 2 with a skipping composer. Any other value of $changed &
            // 0xb, such as 3, runs the body.
            $composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(667687588, $changed, -1, "net.lorbetix.write.ui.menu.ComposableSingletons$CommonItemsKt.lambda-12.<anonymous> (CommonItems.kt:136)");
            }
            // The content is fetched from the registry at each composition.
            ye4.a(null, null, 0L, 0L, 0.0F, 0.0F, null, CommonItemsSingletons.INSTANCE.getLambda11$app_release(), $composer, 12582912, 127);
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
