/*
 * Returns an entry's key only when its Boolean value is false, and null when it is true.
 */
package unnamed;

import java.util.Map;

public final class EntryKeys {
    public static final <T> T getKeyOrNull(Map.Entry<? extends T, Boolean> entry) {
        Checks.checkParameter(entry, "entry");
        if (entry.getValue().booleanValue()) {
            return null;
        }
        return entry.getKey();
    }
}
