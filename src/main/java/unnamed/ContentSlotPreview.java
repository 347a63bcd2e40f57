/*
 * Composable body that, unless skipped, passes favoritesPreviewLambda to ye4.a as its eighth
 * argument, between the s90 calls. FavoritesDialogComposables wraps this instance as slotLambda
 * under the same key, -779795338, that is passed to s90.Z here.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ContentSlotPreview extends Lambda implements Function2 {

    public static final ContentSlotPreview instance = new ContentSlotPreview();

    public ContentSlotPreview() {

        super(2);
    }

    public final void drawContentSlot(Composer composer, int changed) {
        // With changed 6, 6 & 0b1011 is 2, so a skipping composer jumps to the group end. With
        // changed 3 the result is 3 and the body runs.
        if ((changed & 0b1011) == 2 && composer.getSkipping())
            composer.skipToGroupEnd();
        else {
            if (s90.O())
                s90.Z(-779795338, changed, -1, "example.appmaker.write.transliterator.ui.favorites.ComposableSingletons$FavoritesDialogKt.lambda-14.<anonymous> (FavoritesDialog.kt:202)");
            ye4.a(
                null,
                null,
                0L,
                0L,
                0F,
                0F,
                null,
                FavoritesDialogComposables.instance.getFavoritesPreviewLambda(),
                composer,
                12582912,
                127
            );
            if (s90.O())
                s90.Y();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        drawContentSlot((Composer) p1, ((Number) p2).intValue());
        return hy4.a;
    }
}
