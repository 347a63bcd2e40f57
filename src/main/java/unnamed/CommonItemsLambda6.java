/*
 * Compose content lambda that remembers two state objects, a flag built from Boolean.FALSE and a
 * text built from "hey", and passes both to CommonItems.EditableItem. CommonItemsLambda7 hosts it
 * through lambda6 of CommonItemsSingletons.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/* compiled from: CommonItems.kt */
public final class CommonItemsLambda6 extends Lambda implements Function2 {
    public static final CommonItemsLambda6 INSTANCE = new CommonItemsLambda6();

    public CommonItemsLambda6() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(1697899577, $changed, -1, "net.lorbetix.write.ui.menu.ComposableSingletons$CommonItemsKt.lambda-6.<anonymous> (CommonItems.kt:103)");
            }
            // The composer matches remembered values by position, so this flag block must stay
            // before the text block. Reordering them would hand each block the other's stored
            // object on recomposition.
            $composer.startReplaceableGroup(-492369756);
            Object state = $composer.rememberedValue();
            // A slot equal to Composer.Companion.getEmpty() was never written, so the state is
            // built with m64.h only on the first composition.
            if (state == Composer.Companion.getEmpty()) {
                state = m64.h(Boolean.FALSE, null, 2, null);
                $composer.updateRememberedValue(state);
            }
            $composer.endReplaceableGroup();
            MutableState flagState = (MutableState) state;
            // The same group key is used again, so the position in the slot table, not the key,
            // keeps this slot apart from the flag slot.
            $composer.startReplaceableGroup(-492369756);
            Object textState = $composer.rememberedValue();
            // On later passes the stored object comes back with whatever text it holds now, not
            // the initial "hey".
            if (textState == Composer.Companion.getEmpty()) {
                textState = m64.h("hey", null, 2, null);
                $composer.updateRememberedValue(textState);
            }
            $composer.endReplaceableGroup();
            // Both casts rely on the slots holding the objects stored above.
            CommonItems.EditableItem(flagState, (MutableState) textState, $composer, 0x36);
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
