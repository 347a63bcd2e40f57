/*
 * Compose content lambda that keeps one remembered state object across recompositions and passes
 * it, with the empty CommonItemsLambda2Callback, to CommonItems.ToggleItem. CommonItemsLambda3
 * hosts it through lambda2 of CommonItemsSingletons.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/* compiled from: CommonItems.kt */
public final class CommonItemsLambda2 extends Lambda implements Function2 {
    public static final CommonItemsLambda2 INSTANCE = new CommonItemsLambda2();

    public CommonItemsLambda2() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(1493135635, $changed, -1, "net.lorbetix.write.ui.menu.ComposableSingletons$CommonItemsKt.lambda-2.<anonymous> (CommonItems.kt:73)");
            }
            // Remembered state, created once on first composition.
            $composer.startReplaceableGroup(-492369756);
            Object state = $composer.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot that was never written. m64.h therefore
            // builds the object from Boolean.FALSE on the first pass only, and later passes reuse
            // the stored object with its current value.
            if (state == Composer.Companion.getEmpty()) {
                state = m64.h(Boolean.FALSE, null, 2, null);
                $composer.updateRememberedValue(state);
            }
            // Every start of a group needs its matching end here, or the slot table the composer
            // keeps falls out of step.
            $composer.endReplaceableGroup();
            // The cast relies on this slot holding the object stored above.
            CommonItems.ToggleItem((MutableState) state, CommonItemsLambda2Callback.INSTANCE, $composer, 0x36);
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
