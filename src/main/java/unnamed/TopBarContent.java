/*
 * The actions part of the app bar. It first shows TopBarIcon inside AnimatedShow, then calls e9.a
 * with the current menu flag, a remembered ResetAction and the MenuContent lambda. The same flag
 * is flipped by TopBarIcon's ToggleAction, set to false by ResetAction, and also handed to the
 * menu items. The text state, the purchase callback and the dirty bits pass through unchanged to
 * MenuContent.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

public final class TopBarContent extends Lambda implements Function3 {
    public final MutableState<Boolean> $toggleState;

    public final MutableState<String> $txt;

    public final Function0<Unit> $purchase;

    public final int $changed;

    public TopBarContent(MutableState<Boolean> toggleState, MutableState<String> txt, Function0<Unit> purchase, int changed) {
        super(3);
        $toggleState = toggleState;
        $txt = txt;
        $purchase = purchase;
        $changed = changed;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        renderAppBar((RowScope) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderAppBar(RowScope $this$TopAppBar, Composer q, int i) {
        Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
        // 81 is 1+16+64. The content skips only when bit 0 is clear, the slot above reads
        // unchanged, and the composer is skipping.
        if ((i & 81) == 16 && q.getSkipping()) {
            q.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(12174553, i, -1, "net.lorbetix.write.transliterator.ui.favorites.FavoritesDialog.<anonymous>.<anonymous> (FavoritesDialog.kt:90)");
            }
            // 3510 is 6+48+384+3072, fixed flags for the four arguments. The icon row is always
            // shown because the flag is a constant true.
            AnimatedShowKt.AnimatedShow(true, ShowTransitionsKt.getEnterTransition(), ShowTransitionsKt.getExitTransition(), (Function2) f70.b(q, 1260019553, true, new TopBarIcon($toggleState)), q, 3510, 0);
            // Reading the flag here makes a change to it recompose this lambda, so e9.a always
            // gets the current value.
            boolean booleanValue = (Boolean) $toggleState.getValue();
            MutableState<Boolean> menuState = $toggleState;
            q.startReplaceableGroup(1157296644);
            boolean changed = q.changed(menuState);
            Object rememberedValue = q.rememberedValue();
            // A new ResetAction is made only when the flag's state object changes, so the second
            // argument of e9.a stays stable.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ResetAction(menuState);
                q.updateRememberedValue(rememberedValue);
            }
            q.endReplaceableGroup();
            // 196608 gives a fixed flag to the menu lambda in slot 5. 28 is 4+8+16, marking the
            // third to fifth arguments as defaulted.
            e9.a(booleanValue, (Function0) rememberedValue, null, 0L, null, (Function3) f70.b(q, 709699751, true, new MenuContent($toggleState, $txt, $purchase, $changed)), q, 196608, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

}
