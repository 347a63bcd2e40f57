package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Facade: the invented icon getter SpaceKeyIcon.get = androidx.compose.material.icons.filled.SpaceBarKt.getSpaceBar (Icons.Filled). */
public final class SpaceKeyIcon {
    private SpaceKeyIcon() {
    }

    public static ImageVector get(Icons.Filled icons) {
        return androidx.compose.material.icons.filled.SpaceBarKt.getSpaceBar(icons);
    }
}
