/*
 * Composable body with nothing between its two s90 calls. FavoritesDialogComposables wraps it as
 * placeholderLambda under key -1239914898.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderContent extends Lambda implements Function2 {

    public static final PlaceholderContent instance = new PlaceholderContent();

    public PlaceholderContent() {

        super(2);
    }

    public final void drawPlaceholder(Composer composer, int changed) {
        // changed 2 masks to 2, so a skipping composer bypasses even the s90 calls. changed 3
        // masks to 3 and reaches them.
        if ((changed & 0x0000000b) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (s90.O())
                s90.Z(-1239914898, changed, -1, "example.appmaker.write.transliterator.ui.favorites.ComposableSingletons$FavoritesDialogKt.lambda-1.<anonymous> (FavoritesDialog.kt:79)");
            if (s90.O())
                s90.Y();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        drawPlaceholder((Composer) p1, ((Number) p2).intValue());
        return hy4.a;
    }
}
