/*
 * Wraps m64.a over navController.A() in a composer group that e(113644621) opens and M() closes,
 * so the two calls must stay paired. The s90.Z and s90.Y calls run only when s90.O() returns true.
 */
package unnamed;

public final class CurrentBackStackEntryKt {
    public static final da4<fm2> currentBackStackEntryAsState(km2 navController, q90 composer, int changed) {
        nr1.g(navController, "<this>");
        composer.e(113644621);
        if (s90.O())
            s90.Z(113644621, changed, -1, "andx.navigation.compose.currentBackStackEntryAsState (currentBackStackEntryAsState.kt:19)");
        da4 state = m64.a(navController.A(), null, null, composer, 56, 2);
        if (s90.O())
            s90.Y();
        composer.M();
        return state;
    }
}
