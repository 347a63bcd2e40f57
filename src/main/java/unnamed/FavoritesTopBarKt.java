/*
 * Wraps AutoHidingTopBar as a composable, passing its appBar and content slots straight through
 * with a null first argument. It records in a dirty bit mask whether each of those two arguments
 * changed. It skips its body when neither changed and Compose allows skipping. It also registers a
 * restart lambda so Compose can rerun it with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class FavoritesTopBarKt {
    public static final void FavoritesTopBar(final Function0<Unit> navigateUp, final Function3<? super androidx.compose.material3.TopAppBarScrollBehavior, ? super Composer, ? super Integer, Unit> appBar, final Function3<? super androidx.compose.foundation.layout.PaddingValues, ? super Composer, ? super Integer, Unit> content, Composer composer, final int changed) {
        int dirty;
        nr1.g(navigateUp, "navigateUp");
        nr1.g(appBar, "appBar");
        nr1.g(content, "content");
        Composer restartComposer = composer.startRestartGroup(-943387084);
        // Bits 16, 32 and 64 belong to appBar: 32 means it changed since the last run and 16 means
        // it is the same, and bits the caller already set are kept as given.
        if ((changed & 112) == 0) {
            dirty = (restartComposer.changed(appBar) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // Content uses the next slot up in the same way: 256 means changed and 128 means
        // unchanged.
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(content) ? 256 : 128;
        }
        // Skip recomposition when nothing changed and skipping is allowed
        if ((dirty & 721) != 144 || !restartComposer.getSkipping()) {
            if (s90.O()) {
                s90.Z(-943387084, dirty, -1, "net.lorbetix.write.ui.favorites.FavoritesTopBar (FavoritesTopBar.kt:22)");
            }
            // appBar and content sit in the same argument positions here as in this function, so
            // their bits are forwarded without shifting.
            AutoHidingTopBarKt.AutoHidingTopBar(null, appBar, content, restartComposer, (dirty & 112) | (dirty & 896), 1);
            if (s90.O()) {
                s90.Y();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartGroup extends Lambda implements Function2 {
                RestartGroup() {
                    super(2);
                }

                public final void invoke(Composer composer2, int ignored) {
                    // Reruns with the original arguments; setting bit 0 makes the masked value
                    // differ from 144, so the rerun never takes the skip branch.
                    FavoritesTopBarKt.FavoritesTopBar(navigateUp, appBar, content, composer2, changed | 1);
                }

                @Override
                public Object invoke(Object composer2, Object flags) {
                    invoke((Composer) composer2, ((Number) flags).intValue());
                    return hy4.a;
                }
            }
            scope.updateScope(new RestartGroup());
        }
    }
}
