/*
 * Content shown in the top bar's AnimatedShow. It draws a MenuIcon with the bar action color and a
 * no-op click, then a MenuToggle whose click flips the shared menu flag through a remembered
 * ToggleAction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

public final class TopBarIcon extends Lambda implements Function2 {
    public final MutableState<Boolean> $toggleState;

    public TopBarIcon(MutableState<Boolean> toggleState) {
        super(2);
        $toggleState = toggleState;
    }

    public final void renderNavIcon(Composer q, int i) {
        // 11 is 1+2+8, and 2 is the unchanged pattern. A call with bit 0 set never skips.
        if ((i & 11) == 2 && q.getSkipping()) {
            q.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1260019553, i, -1, "net.lorbetix.write.transliterator.ui.favorites.FavoritesDialog.<anonymous>.<anonymous>.<anonymous> (FavoritesDialog.kt:92)");
            }
            // With NO_OP as its click, the icon itself changes nothing; only MenuToggle below
            // changes the flag.
            FavoritesMenuKt.MenuIcon(AppColorsKt.getBarActionColor(), NoOpAction.NO_OP, q, 48 | 6, 0);
            MutableState<Boolean> menuState = $toggleState;
            q.startReplaceableGroup(1157296644);
            boolean changed = q.changed(menuState);
            Object rememberedValue = q.rememberedValue();
            // A new ToggleAction is made only when the state object changes, so MenuToggle gets a
            // stable callback.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ToggleAction(menuState);
                q.updateRememberedValue(rememberedValue);
            }
            q.endReplaceableGroup();
            FavoritesMenuKt.MenuToggle((Function0) rememberedValue, q, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        renderNavIcon((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

}
