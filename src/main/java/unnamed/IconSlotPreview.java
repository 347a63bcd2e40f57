/*
 * Composable body that, unless skipped, calls ye4.a with a color and emptyDialogLambda as content,
 * so the empty-state preview is reached from here. The color comes from x30.a applied to
 * ColorSchemes.errorContainer of ad2.a.a's result and 0.1F. FavoritesDialogComposables stores it
 * as iconSlotLambda under key -99017591.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IconSlotPreview extends Lambda implements Function2 {

    public static final IconSlotPreview instance = new IconSlotPreview();

    public IconSlotPreview() {

        super(2);
    }

    public final void drawIconSlot(Composer composer, int changed) {
        // 0xb is 0b1011, so changed 2 or 6 with composer.getSkipping() true bypasses the surface.
        if ((changed & 0xb) == 2 && composer.getSkipping())
            composer.skipToGroupEnd();
        else {
            if (s90.O())
                s90.Z(-99017591, changed, -1, "example.appmaker.write.transliterator.ui.favorites.ComposableSingletons$FavoritesDialogKt.lambda-9.<anonymous> (FavoritesDialog.kt:154)");
            // Unlike the call in ContentSlotPreview, this one passes a color as the third argument
            // and 123 rather than 127 as the last.
            ye4.a(
                null,
                null,
                x30.a(ColorSchemes.errorContainer(ad2.a.a(composer, 8)), 0.1F),
                0L,
                0F,
                0F,
                null,
                FavoritesDialogComposables.instance.getEmptyDialogLambda(),
                composer,
                12582912,
                123
            );
            if (s90.O())
                s90.Y();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        drawIconSlot((Composer) p1, ((Number) p2).intValue());
        return hy4.a;
    }
}
