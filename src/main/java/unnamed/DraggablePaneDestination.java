package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A destination of DraggablePaneNavigator: a pane over the screen drawing content, shaped like
 * NormalSlidingPane (modifier, the share of the screen width left uncovered, card colours: null for
 * the pane's default ones).
 */
public final class DraggablePaneDestination extends NavDestination {
   public final Modifier modifier;
   public final float widthFraction;
   public final CardColors colors;
   public final Function3<NavBackStackEntry, Composer, Integer, Unit> content;

   // Every bit set in mask replaces the matching argument with its default: 2 modifier, 4
   // widthFraction, 8 colors.
   public DraggablePaneDestination(DraggablePaneNavigator navigator, Modifier modifier, float widthFraction, CardColors colors, Function3<NavBackStackEntry, Composer, Integer, Unit> content, int mask, DefaultConstructorMarker marker) {
      super(navigator);
      this.modifier = (mask & 2) != 0 ? Modifier.Companion : modifier;
      this.widthFraction = (mask & 4) != 0 ? 0.33F : widthFraction;
      this.colors = (mask & 8) != 0 ? null : colors;
      this.content = content;
   }
}
