/*
 * Compose content lambda that calls CommonItems.ActionItem with the empty
 * CommonItemsLambda9Callback. CommonItemsLambda10 hosts it through lambda9 of
 * CommonItemsSingletons.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/* compiled from: CommonItems.kt */
public final class CommonItemsLambda9 extends Lambda implements Function2 {
    public static final CommonItemsLambda9 INSTANCE = new CommonItemsLambda9();

    public CommonItemsLambda9() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // For $changed = 2 with a skipping composer the group is skipped. $changed = 3 forces the
        // body.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(1093275820, $changed, -1, "net.lorbetix.write.ui.menu.ComposableSingletons$CommonItemsKt.lambda-9.<anonymous> (CommonItems.kt:120)");
            }
            // Any action reaching the callback changes nothing, because its onInvoke body is
            // empty.
            CommonItems.ActionItem(CommonItemsLambda9Callback.INSTANCE, $composer, 6);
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
