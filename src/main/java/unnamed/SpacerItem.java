/*
 * Lazy-list item body that calls LightDividerKt.LightDivider with three 0F values, the composer, 0
 * and 7, between the s90 calls. FavoritesDialogComposables wraps it as spacerLambda under key
 * 1998899336.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SpacerItem extends Lambda implements Function3 {

    public static final SpacerItem instance = new SpacerItem();

    public SpacerItem() {

        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        drawSpacer((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return hy4.a;
    }

    public final void drawSpacer(LazyItemScope $this$item, Composer $composer, int $dirty) {
        nr1.g($this$item, "$this$item");
        // A masked $dirty of 16 with composer.getSkipping() true bypasses the divider.
        if (($dirty & 0x51) == 16 && $composer.getSkipping())
            $composer.skipToGroupEnd();
        else {
            if (s90.O())
                s90.Z(1998899336, $dirty, -1, "example.appmaker.write.transliterator.ui.favorites.ComposableSingletons$FavoritesDialogKt.lambda-2.<anonymous> (FavoritesDialog.kt:117)");
            LightDividerKt.LightDivider(0F, 0F, 0F, $composer, 0, 7);
            if (s90.O())
                s90.Y();
        }
    }
}
