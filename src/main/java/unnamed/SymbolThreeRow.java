/*
 * Lazy-list item body that, unless skipped, passes the text "Sym 3" to km4.c, together with a
 * modifier from pw2.k and xp0.k(48) and the titleLarge style from ad2.a.c. It is wrapped as
 * symbolThreeRowLambda under key 1224312642, and EmptyDialogContent hands it to w22.b third, after
 * the two other Row lambdas.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SymbolThreeRow extends Lambda implements Function3 {

    public static final SymbolThreeRow instance = new SymbolThreeRow();

    public SymbolThreeRow() {

        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        drawSymbolThreeRow((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return hy4.a;
    }

    public final void drawSymbolThreeRow(LazyItemScope $this$item, Composer $composer, int $dirty) {
        nr1.g($this$item, "$this$item");
        // $dirty 16 masks to 16 and skips when the composer allows. $dirty 1 masks to 1 and always
        // draws.
        if ((($dirty & 0x00000051) == 16 && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
        } else {
            if (s90.O())
                s90.Z(1224312642, $dirty, -1, "example.appmaker.write.transliterator.ui.favorites.ComposableSingletons$FavoritesDialogKt.lambda-7.<anonymous> (FavoritesDialog.kt:185)");
            // Identical arguments to the call in SymbolThreeItem.
            km4.c(
                "Sym 3",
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
