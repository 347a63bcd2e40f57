package unnamed;

import androidx.compose.material.icons.Icons;

/** Facade: the invented name the decompiled code uses for androidx.compose.material.icons.Icons.Filled (= Icons.Default). */
public final class FilledIcons {
    public static final Icons.Filled INSTANCE = Icons.Filled.INSTANCE;

    private FilledIcons() {
    }
}
