/*
 * Holds one fixed set of six strings, built once with SetsKt.setOf and shared by every caller
 * through getWhitespaceChars.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class WhitespaceSets {
    public static final Set<String> whitespaceChars = SetsKt.setOf(new String[]{"\u1680", "\ud802\udd1f", " ", "\ue0e7", "\ue0e8", "\ue0e9"});

    public static final Set<String> getWhitespaceChars() {
        return whitespaceChars;
    }
}
