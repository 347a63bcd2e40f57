package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Facade: the invented icon getter TitleIconKt.getTitleIcon (the "Titel wijzigen" edit-title icon of
 * DossierTitle) = androidx.compose.material.icons.filled.EditKt.getEdit (Icons.Filled).
 */
public final class TitleIconKt {
    private TitleIconKt() {
    }

    public static ImageVector getTitleIcon(Icons.Filled icons) {
        return androidx.compose.material.icons.filled.EditKt.getEdit(icons);
    }
}
