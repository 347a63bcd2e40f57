/*
 * NavController helpers that test the current destination's route against a given route with
 * nr1.c. navigateIfNotCurrent navigates when that test fails, and popBackStackIf pops when it
 * passes. A missing back-stack entry or destination leaves the current route null.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

public final class NavigationExtensionsKt {
   public static final void navigateIfNotCurrent(NavController $this$navigateIfNotCurrent, String route) {
      nr1.g($this$navigateIfNotCurrent, "<this>");
      nr1.g(route, "route");
      NavBackStackEntry entry = $this$navigateIfNotCurrent.getCurrentBackStackEntry();
      String currentRoute = null;
      if (entry != null) {
         NavDestination dest = entry.getDestination();
         if (dest != null) {
            currentRoute = dest.getRoute();
         }
      }

      if (!nr1.c(currentRoute, route)) {
         $this$navigateIfNotCurrent.navigate(route, null, null);
      }

   }

   public static final void popBackStackIf(NavController $this$navigateToIfCurrent, String route) {
      nr1.g($this$navigateToIfCurrent, "<this>");
      nr1.g(route, "route");
      NavBackStackEntry entry = $this$navigateToIfCurrent.getCurrentBackStackEntry();
      String currentRoute = null;
      if (entry != null) {
         NavDestination dest = entry.getDestination();
         if (dest != null) {
            currentRoute = dest.getRoute();
         }
      }

      if (nr1.c(currentRoute, route)) {
         // inclusive is true, so the entry with this route is itself removed, and saveState false
         // keeps no state for it.
         $this$navigateToIfCurrent.popBackStack(route, true, false);
      }

   }
}
