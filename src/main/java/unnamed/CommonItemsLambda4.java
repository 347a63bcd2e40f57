/*
 * Compose content lambda that resolves Strings.actionLabel with stringResource and passes the text
 * as the first argument to km4.c, unless the call can be skipped. It is built the same way as
 * CommonItemsLambda1 with a different string, and is registered as lambda4 in
 * CommonItemsSingletons.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/* compiled from: CommonItems.kt */
public final class CommonItemsLambda4 extends Lambda implements Function2 {
    public static final CommonItemsLambda4 INSTANCE = new CommonItemsLambda4();

    public CommonItemsLambda4() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // s90.Z and s90.Y bracket the body only while s90.O() returns true.
            if (s90.O()) {
                s90.Z(-921824773, $changed, -1, "net.lorbetix.write.ui.menu.ComposableSingletons$CommonItemsKt.lambda-4.<anonymous> (CommonItems.kt:82)");
            }
            // stringResource needs $composer, so the lookup happens on every pass that is not
            // skipped.
            km4.c(StringResources_androidKt.stringResource(Strings.actionLabel, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 0,
                    0, 65534);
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
