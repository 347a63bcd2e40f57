/*
 * Lazy-list item body that, unless skipped, calls FavoritesDialogKt2.EmptyFavoriteHelpText with
 * the composer and 0, between the s90 calls. FavoritesDialogComposables wraps it as iconLambda
 * under key 1904887724.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class IconItem extends Lambda implements Function3 {

    public static final IconItem instance = new IconItem();

    public IconItem() {

        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        drawIcon((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return hy4.a;
    }

    public final void drawIcon(LazyItemScope $this$item, Composer $composer, int $dirty) {
        nr1.g($this$item, "$this$item");
        // 0x51 keeps bits 0, 4 and 6. $dirty 48 masks to 16 and can skip, while 17 masks to 17 and
        // always runs the body.
        if ((($dirty & 0x00000051) == 16 && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
        } else {
            if (s90.O())
                s90.Z(1904887724, $dirty, -1, "example.appmaker.write.transliterator.ui.favorites.ComposableSingletons$FavoritesDialogKt.lambda-3.<anonymous> (FavoritesDialog.kt:118)");
            FavoritesDialogKt2.EmptyFavoriteHelpText($composer, 0);
            if (s90.O())
                s90.Y();
        }
    }
}
