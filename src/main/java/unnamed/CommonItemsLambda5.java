/*
 * Compose content lambda that passes wk0.a(tk1.a) as the first argument to pk1.a. Where
 * CommonItemsLambda8 passes a resolved string, it passes null. It is registered as lambda5 in
 * CommonItemsSingletons.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/* compiled from: CommonItems.kt */
public final class CommonItemsLambda5 extends Lambda implements Function2 {
    public static final CommonItemsLambda5 INSTANCE = new CommonItemsLambda5();

    public CommonItemsLambda5() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // For $changed = 2 with a skipping composer the group is skipped. $changed = 3 gives 3 &
        // 0xb = 3, so the body runs.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(498732056, $changed, -1, "net.lorbetix.write.ui.menu.ComposableSingletons$CommonItemsKt.lambda-5.<anonymous> (CommonItems.kt:88)");
            }
            // Only the first argument and the trailing int values carry data. The rest are null or
            // 0L.
            pk1.a(wk0.a(tk1.a), null, null, 0L, $composer, 0x30, 0xc);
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
