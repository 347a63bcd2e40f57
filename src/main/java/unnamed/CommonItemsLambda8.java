/*
 * Compose content lambda that passes xh2.a(tk1.a) to pk1.a together with the text of
 * Strings.iconDescription, resolved through stringResource. It is registered as lambda8 in
 * CommonItemsSingletons.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/* compiled from: CommonItems.kt */
public final class CommonItemsLambda8 extends Lambda implements Function2 {
    public static final CommonItemsLambda8 INSTANCE = new CommonItemsLambda8();

    public CommonItemsLambda8() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // For $changed = 2 with a skipping composer the group is skipped. Any other value of
        // $changed & 0xb runs the body.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(474089109, $changed, -1, "net.lorbetix.write.ui.menu.ComposableSingletons$CommonItemsKt.lambda-8.<anonymous> (CommonItems.kt:111)");
            }
            // Unlike CommonItemsLambda5, the second argument here is a resolved string rather than
            // null, and the int value before 0xc is 0 instead of 0x30.
            pk1.a(xh2.a(tk1.a), StringResources_androidKt.stringResource(Strings.iconDescription, $composer, 0), null, 0L, $composer, 0, 0xc);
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
