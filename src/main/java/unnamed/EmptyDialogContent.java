/*
 * Four-argument list-content callback that EmptyFavoritesDialogPreview passes as the last lambda
 * to FavoritesDialog. It differs from DialogContent only in which lambdas it hands to w22.b: the
 * Row variants, wrapping SymbolOneRow, SymbolTwoRow and SymbolThreeRow. Those still produce the
 * texts Sym 1, Sym 2 and Sym 3.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class EmptyDialogContent extends Lambda implements Function4 {

    public static final EmptyDialogContent instance = new EmptyDialogContent();

    public EmptyDialogContent() {

        super(4);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The Dp argument is unwrapped to a float, so a null p2 throws NullPointerException before
        // drawDialogContent runs.
        drawDialogContent(
            (LazyListScope) p1,
            ((Dp) p2).getValue(),
            (MutableState) p3,
            (SnapshotStateMap) p4
        );
        return hy4.a;
    }

    public final void drawDialogContent(
        LazyListScope $this$FavoritesDialog,
        float topPadding,
        MutableState<String> textListStateOrig,
        SnapshotStateMap<Character, Boolean> rippleMap
    ) {
        nr1.g($this$FavoritesDialog, "$this$FavoritesDialog");
        nr1.g(textListStateOrig, "<anonymous parameter 1>");
        nr1.g(rippleMap, "<anonymous parameter 2>");
        FavoritesDialogComposables composables = FavoritesDialogComposables.instance;
        // The order is one, two, three, with identical trailing arguments on each call.
        w22.b($this$FavoritesDialog, null, null, composables.getSymbolOneRowLambda(), 3, null);
        w22.b($this$FavoritesDialog, null, null, composables.getSymbolTwoRowLambda(), 3, null);
        w22.b($this$FavoritesDialog, null, null, composables.getSymbolThreeRowLambda(), 3, null);
    }
}
