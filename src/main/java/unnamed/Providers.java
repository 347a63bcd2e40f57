/*
 * Holds one shared PrimaryProvider and one SecondaryProvider, both created when the class loads
 * and exposed through static getters.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class Providers {
    public static final PrimaryProvider primary = new PrimaryProvider();
    public static final SecondaryProvider secondary = new SecondaryProvider();

    @NonNull
    public static final SecondaryProvider getSecondary() {
        return secondary;
    }

    @NonNull
    public static final PrimaryProvider getPrimary() {
        return primary;
    }
}
