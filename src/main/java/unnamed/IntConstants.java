/*
 * Names int values through toValue, which returns its argument unchanged, so DEFAULT is -1 and ONE
 * is 1. getDefault and the Companion's getDefault both return DEFAULT.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntConstants {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT = toValue(-1);
    public static final int ONE = toValue(1);

    public static final int getDefault() {
        return DEFAULT;
    }

    public static int toValue(int i) {
        return i;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final int getDefault() {
            return IntConstants.getDefault();
        }
    }
}
