/*
 * Returns a shortcut's locus ID by calling ShortcutInfo.getLocusId() directly.
 */
package unnamed;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;

public final class LocusIdHelper {
    public static LocusId getLocusId(ShortcutInfo shortcut) {
        return shortcut.getLocusId();
    }
}
