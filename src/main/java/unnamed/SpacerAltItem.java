/*
 * Lazy-list item body that calls LightDividerKt.LightDivider with three 0F values, the composer, 0
 * and 7, between the s90 calls. It is wrapped as spacerAltLambda and matches SpacerItem except for
 * key 1981611786 and its trace label.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SpacerAltItem extends Lambda implements Function3 {

    public static final SpacerAltItem instance = new SpacerAltItem();

    public SpacerAltItem() {

        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        drawSpacerAlt((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return hy4.a;
    }

    public final void drawSpacerAlt(LazyItemScope $this$item, Composer $composer, int $dirty) {
        nr1.g($this$item, "$this$item");
        // A masked $dirty of 16 with composer.getSkipping() true bypasses the divider.
        if ((($dirty & 0x00000051) == 16 && $composer.getSkipping())) {
            // For example $dirty 18 gives 18 & 0x51 = 16 and takes this branch when the composer
            // is skipping. $dirty 17 never does.
            $composer.skipToGroupEnd();
        } else {
            if (s90.O())
                s90.Z(1981611786, $dirty, -1, "example.appmaker.write.transliterator.ui.favorites.ComposableSingletons$FavoritesDialogKt.lambda-4.<anonymous> (FavoritesDialog.kt:121)");
            // Same argument list as the call in SpacerItem.
            LightDividerKt.LightDivider(0F, 0F, 0F, $composer, 0, 7);
            if (s90.O())
                s90.Y();
        }
    }
}
