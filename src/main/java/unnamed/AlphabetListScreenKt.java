/*
 * Two Compose screens, each drawing a fixed text label and registering itself for recomposition.
 * Each function opens a restart group keyed by its own constant, then either draws its body or
 * skips it. It then closes the group and gives the returned scope a lambda that calls the same
 * function again with the same captured arguments. The start and end group calls are paired on
 * both the drawing and skipping paths.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AlphabetListScreenKt {
    public static final void DetailPane(final NavBackStackEntry it, final NavHostController nav, final Function0<Unit> onClose, Composer composer, final int $changed) {
        ParameterChecks.checkNotNullParameter(it, "it");
        ParameterChecks.checkNotNullParameter(nav, "nav");
        ParameterChecks.checkNotNullParameter(onClose, "onClose");
        Composer $composer = composer.startRestartGroup(-1929187162);
        // The body runs when bit 1 of $changed is set or the composer is not skipping; otherwise
        // skipToGroupEnd keeps the previous output.
        if (($changed & 1) != 0 || !$composer.getSkipping()) {
            // The start and end trace calls are each guarded by the same in-progress check around
            // the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1929187162, $changed, -1,
                        "net.example.write.characterdetail.DetailPane (AlphabetListScreen.kt:187)");
            }
            Texts.text("DetailPane", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 6, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // When endRestartGroup returns null, no re-invocation lambda is registered for this call.
        if (endRestartGroup != null) {
            // Re-invokes this composable when its scope is recomposed
            class DetailPaneContent extends Lambda implements Function2 {
                DetailPaneContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    content((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer, int $changed2) {
                    // Setting bit 1 makes the re-invoked call take the non-skipping branch, so
                    // every recomposition of this scope redraws the body.
                    AlphabetListScreenKt.DetailPane(it, nav, onClose, composer, $changed | 1);
                }
            }
            endRestartGroup.updateScope(new DetailPaneContent());
        }
    }

    public static final void ListAlphabetScreen(final MainActivity act, final NavHostController nav, final Function0<Unit> onClose, Composer composer, final int $changed) {
        ParameterChecks.checkNotNullParameter(act, "act");
        ParameterChecks.checkNotNullParameter(nav, "nav");
        ParameterChecks.checkNotNullParameter(onClose, "onClose");
        // This group key differs from DetailPane's, so the composer keeps the slots of the two
        // screens apart.
        Composer $composer = composer.startRestartGroup(718015608);
        if (($changed & 1) != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(718015608, $changed, -1,
                        "net.example.write.characterdetail.ListAlphabetScreen (AlphabetListScreen.kt:181)");
            }
            // Only the label differs from DetailPane's call; the remaining positional arguments
            // and trailing flags are identical.
            Texts.text("Hello", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 6, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes this composable when its scope is recomposed
            class ListAlphabetContent extends Lambda implements Function2 {
                ListAlphabetContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    content((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer, int $changed2) {
                    AlphabetListScreenKt.ListAlphabetScreen(act, nav, onClose, composer, $changed | 1);
                }
            }
            // The captured act, nav and onClose are passed unchanged on every recomposition of
            // this scope.
            endRestartGroup.updateScope(new ListAlphabetContent());
        }
    }
}
