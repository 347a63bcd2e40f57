package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Facade: the invented icon getter CopyIcon.get = androidx.compose.material.icons.filled.ContentCopyKt.getContentCopy (Icons.Filled). */
public final class CopyIcon {
    private CopyIcon() {
    }

    public static ImageVector get(Icons.Filled icons) {
        return androidx.compose.material.icons.filled.ContentCopyKt.getContentCopy(icons);
    }
}
