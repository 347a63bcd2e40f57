package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Facade: the invented icon getter SettingsIconKt.getSettingsIcon = androidx.compose.material.icons.filled.SettingsKt.getSettings (Icons.Filled). */
public final class SettingsIconKt {
    private SettingsIconKt() {
    }

    public static ImageVector getSettingsIcon(Icons.Filled icons) {
        return androidx.compose.material.icons.filled.SettingsKt.getSettings(icons);
    }
}
