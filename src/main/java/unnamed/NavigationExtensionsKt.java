package unnamed;

public final class NavigationExtensionsKt {
   public static final void navigateIfNotCurrent(km2 $this$navigateIfNotCurrent, String route) {
      nr1.g($this$navigateIfNotCurrent, "<this>");
      nr1.g(route, "route");
      fm2 entry = $this$navigateIfNotCurrent.z();
      // Stays null when there is no current entry or it has no destination.
      String currentRoute = null;
      if (entry != null) {
         rm2 dest = entry.h();
         if (dest != null) {
            currentRoute = dest.v();
         }
      }

      // Skips navigation when the target route is already the current one.
      if (!nr1.c(currentRoute, route)) {
         km2.N($this$navigateIfNotCurrent, route, null, null, 6, null);
      }

   }

   public static final void navigateToIfCurrent(km2 $this$navigateToIfCurrent, String route) {
      nr1.g($this$navigateToIfCurrent, "<this>");
      nr1.g(route, "route");
      fm2 entry = $this$navigateToIfCurrent.z();
      String currentRoute = null;
      if (entry != null) {
         rm2 dest = entry.h();
         if (dest != null) {
            currentRoute = dest.v();
         }
      }

      // Acts only when the given route is the current one.
      if (nr1.c(currentRoute, route)) {
         km2.V($this$navigateToIfCurrent, route, true, false, 4, null);
      }

   }
}
