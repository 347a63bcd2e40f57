/*
 * Lazy-list item body that, unless skipped, passes the text "Sym 1" to km4.c, together with a
 * modifier from pw2.k and xp0.k(48) and the titleLarge style of the Typography from ad2.a.c. It is
 * wrapped as symbolOneLambda under key 877904167, and DialogContent hands it to w22.b first.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SymbolOneItem extends Lambda implements Function3 {

    public static final SymbolOneItem instance = new SymbolOneItem();

    public SymbolOneItem() {

        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        drawSymbolOne((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return hy4.a;
    }

    public final void drawSymbolOne(LazyItemScope $this$item, Composer $composer, int $dirty) {
        nr1.g($this$item, "$this$item");
        // $dirty 16 or 48 masks to 16 (0x51 keeps bits 0, 4 and 6) and skips when the composer
        // allows. $dirty 80 masks to 80 and draws.
        if ((($dirty & 0x00000051) == 16 && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
        } else {
            if (s90.O())
                s90.Z(877904167, $dirty, -1, "example.appmaker.write.transliterator.ui.favorites.ComposableSingletons$FavoritesDialogKt.lambda-10.<anonymous> (FavoritesDialog.kt:222)");
            // Same arguments as the call in SymbolOneRow; the text is the only item-specific
            // value.
            km4.c(
                "Sym 1",
                pw2.k(Modifier.Companion, xp0.k(48), 0.0f, 2, null),
                0L,
                0L,
                null, null, null,
                0L, null, null, 0L, 0, false, 0,
                null,
                ad2.a.c($composer, 8).getTitleLarge(),
                $composer,
                54,
                0,
                32764
            );
            if (s90.O())
                s90.Y();
        }
    }
}
