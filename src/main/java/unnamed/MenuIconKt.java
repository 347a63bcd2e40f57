package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Facade: the invented icon getter MenuIconKt.getMenuIcon = androidx.compose.material.icons.filled.MenuKt.getMenu (Icons.Filled). */
public final class MenuIconKt {
    private MenuIconKt() {
    }

    public static ImageVector getMenuIcon(Icons.Filled icons) {
        return androidx.compose.material.icons.filled.MenuKt.getMenu(icons);
    }
}
