/*
 * Produces a Compose State that holds a background color derived from the current navigation entry
 * and a color scheme. The derived state is remembered in the composer and rebuilt only when the
 * entry value or the scheme changes. Because the lambda reads curNav again, the color still
 * follows later navigation without a rebuild.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import kotlin.text.StringsKt;

public final class DerivedBackgroundColorKt {
    public static final State<Color> rememberDerivedBackgroundColor(State<NavBackStackEntry> curNav, AppColors scheme, Composer composer, int changed) {
        State<Color> derivedStateOf;
        Intrinsics.checkNotNullParameter(curNav, "curNav");
        Intrinsics.checkNotNullParameter(scheme, "scheme");
        composer.startReplaceableGroup(594910655);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(594910655, changed, -1, "org.example.write.ui.theme.rememberDerivedBackgroundColor (DerivedBackgroundColor.kt:14)");
        }
        NavBackStackEntry value = curNav.getValue();
        NavBackStackEntry.Companion companion = NavBackStackEntry.Companion;
        composer.startReplaceableGroup(511388516);
        // Both keys are compared on each composition. A change to either one, or an empty slot on
        // first composition, builds a new derived state; otherwise the stored state is reused.
        boolean invalid = composer.changed(value) | composer.changed(scheme);
        Object it = composer.rememberedValue();
        if (invalid || it == Composer.Companion.getEmpty()) {
            Object value2 = SnapshotStateKt.derivedStateOf(() -> {
                boolean z;
                NavBackStackEntry value3 = curNav.getValue();
                NavDestination destination;
                if (value3 != null) {
                    destination = value3.getDestination();
                } else {
                    destination = null;
                }
                String route;
                if (destination != null) {
                    route = destination.getRoute();
                } else {
                    route = null;
                }
                // A missing route, a route exactly equal to "writer", or one starting with
                // "detail/" (case-sensitive) keeps the neutral color. Any other route, such as
                // "settings", gets the scheme accent.
                if (route == null || Intrinsics.areEqual(route, "writer") || StringsKt.startsWith(route, "detail/", false)) {
                    z = false;
                } else {
                    z = true;
                }
                // In the neutral case the luminance of the scheme background decides. Above 0.5,
                // pickBackgroundColor gets true, so light and dark backgrounds get different
                // picks.
                long colorValue = (z ? 1 : 0) != 0 ? scheme.getAccent() : ColorsKt.pickBackgroundColor(ColorUtils.luminance(scheme.getBackground()) > 0.5d);
                return v20.l(colorValue);
            });
            composer.updateRememberedValue(value2);
            it = value2;
        }
        composer.endReplaceableGroup();
        derivedStateOf = (State) it;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return derivedStateOf;
    }
}
