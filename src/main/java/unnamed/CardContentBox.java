/*
 * Fills the weighted list area with a LazyColumn sized to its BoxWithConstraints parent. It uses
 * the list state and item builder passed down from FavoritesDialogCard. The stored dirty flags are
 * shifted so that the list state and content keep their change information.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyDslKt;

/**
 * Three-argument lambda taking the box scope, the composer and change flags; invoke unboxes them
 * and calls render.
 */
public final class CardContentBox extends Lambda implements Function3 {
    public final int dirty;
    public final Function1<? super LazyListScope, Unit> content;
    public final LazyListState listState;

    public CardContentBox(LazyListState listState, Function1<? super LazyListScope, Unit> content, int dirty) {
        super(3);
        this.listState = listState;
        this.content = content;
        this.dirty = dirty;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((BoxWithConstraintsScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return hy4.a;
    }

    public final void render(BoxWithConstraintsScope boxScope, Composer composer, int changed) {
        nr1.g(boxScope, "$this$BoxWithConstraints");
        // Same change check as in CardContent: the scope's slot is resolved by the composer when
        // the caller left it empty, and the body is skipped only when the flags reduce to 18 under
        // mask 91.
        int changedFlags = (changed & 14) == 0 ? changed | (composer.changed(boxScope) ? 4 : 2) : changed;
        if ((changedFlags & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (s90.O()) {
            s90.Z(187896176, changed, -1, "net.lorbetix.write.ui.favorites.FavoritesDialogCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FavsDialog.kt:90)");
        }
        // listState's bits (mask 3670016) shift right by 15 into 112, LazyColumn's second slot;
        // content's bits (29360128) shift left by 3 into 234881024, the ninth slot; 252 sets bits
        // 2 to 7, so the six null and false arguments in between use LazyColumn's own defaults.
        LazyDslKt.LazyColumn(boxScope.matchParentSize(Modifier.Companion), this.listState, null, false, null, null, null, false, this.content, composer, ((this.dirty >> 15) & 112) | ((this.dirty << 3) & 234881024), 252);
        if (s90.O()) {
            s90.Y();
        }
    }
}
