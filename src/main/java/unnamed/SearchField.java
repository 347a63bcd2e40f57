/*
 * Draws the app bar's back-arrow button: a full-width IconActionButton with the filled ArrowBack
 * icon, whose click runs a remembered ClearSearchAction. SearchFieldHost passes the dialog's
 * sendTextAndNavUp as the callback, so a tap sends an empty string to it. The int given at
 * construction is kept but not read here.
 */
package unnamed;

import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.Icons;

public final class SearchField extends Lambda implements Function2 {
    public final Function1<String, Unit> $onTextChange;

    public final int $changed;

    public SearchField(Function1<? super String, Unit> onTextChange, int changed) {
        super(2);
        $onTextChange = (Function1<String, Unit>) onTextChange;
        $changed = changed;
    }

    public final void renderSearchField(Composer q, int i) {
        // 11 is 1+2+8, and 2 is the unchanged pattern. A call with bit 0 set, such as a restart,
        // never skips.
        if ((i & 11) == 2 && q.getSkipping()) {
            q.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1379163288, i, -1, "net.lorbetix.write.transliterator.ui.favorites.FavoritesDialog.<anonymous>.<anonymous>.<anonymous> (FavoritesDialog.kt:82)");
            }
            Modifier modifier = d44.j(Modifier.Companion, 0.0F, 1, null);
            ImageVector icon = ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE);
            Function1<String, Unit> onClick = $onTextChange;
            q.startReplaceableGroup(1157296644);
            boolean changed = q.changed(onClick);
            Object rememberedValue = q.rememberedValue();
            // A new ClearSearchAction is made only when the callback changes, so the button keeps
            // the same click lambda across recompositions.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ClearSearchAction(onClick);
                q.updateRememberedValue(rememberedValue);
            }
            q.endReplaceableGroup();
            // The 6 marks the modifier argument as fixed, so the button does not compare it.
            IconActionButtonKt.IconActionButton(modifier, icon, (Function0) rememberedValue, q, 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        renderSearchField((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

}
