package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Facade: the invented icon getter ShareIcon.get = androidx.compose.material.icons.filled.ShareKt.getShare (Icons.Filled). */
public final class ShareIcon {
    private ShareIcon() {
    }

    public static ImageVector get(Icons.Filled icons) {
        return androidx.compose.material.icons.filled.ShareKt.getShare(icons);
    }
}
