/*
 * Compose content lambda that resolves Strings.itemLabel with stringResource and passes the text
 * as the first argument to km4.c, unless the call can be skipped. Its single INSTANCE is
 * registered as lambda1 in CommonItemsSingletons, under the key it also gives s90.Z.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/* compiled from: CommonItems.kt */
public final class CommonItemsLambda1 extends Lambda implements Function2 {
    public static final CommonItemsLambda1 INSTANCE = new CommonItemsLambda1();

    public CommonItemsLambda1() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // Nothing changed and the composer may skip: jump to the end of the group.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // s90.Z before the body and s90.Y after it run only while s90.O() returns true. For
            // example, $changed = 3 gives 3 & 0xb = 3, which is not 2, so the body runs.
            if (s90.O()) {
                s90.Z(-1348110850, $changed, -1, "net.lorbetix.write.ui.menu.ComposableSingletons$CommonItemsKt.lambda-1.<anonymous> (CommonItems.kt:59)");
            }
            // stringResource reads through $composer, so it must be called inside this
            // composition.
            km4.c(StringResources_androidKt.stringResource(Strings.itemLabel, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 0,
                    0, 65534);
            if (s90.O()) {
                s90.Y();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Bridge method: it casts p1 to Composer and unboxes p2 with intValue, so a wrong argument
        // type throws ClassCastException.
        invoke((Composer) p1, ((Number) p2).intValue());
        return hy4.a;
    }
}
