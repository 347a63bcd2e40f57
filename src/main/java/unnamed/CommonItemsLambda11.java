/*
 * Compose content lambda that calls CommonItems.ColorItem with 0L and the empty
 * CommonItemsLambda11Callback. CommonItemsLambda12 hosts it through lambda11 of
 * CommonItemsSingletons.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/* compiled from: CommonItems.kt */
public final class CommonItemsLambda11 extends Lambda implements Function2 {
    public static final CommonItemsLambda11 INSTANCE = new CommonItemsLambda11();

    public CommonItemsLambda11() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // s90.Z and s90.Y bracket the body only when s90.O() returns true, and they use the
            // same key that CommonItemsSingletons registers.
            if (s90.O()) {
                s90.Z(-1543548417, $changed, -1, "net.lorbetix.write.ui.menu.ComposableSingletons$CommonItemsKt.lambda-11.<anonymous> (CommonItems.kt:136)");
            }
            // Clicks reaching the callback change nothing, because its onInvoke body is empty.
            CommonItems.ColorItem(0L, CommonItemsLambda11Callback.INSTANCE, $composer, 0x30, 1);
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
