/*
 * Three precision modes; allModes returns a fresh array of them in declaration order on each call.
 */
package unnamed;

public enum PrecisionMode {
    EXACT,
    INEXACT,
    AUTOMATIC;

    PrecisionMode() {
    }

    public static final PrecisionMode[] allModes() {
        return new PrecisionMode[]{EXACT, INEXACT, AUTOMATIC};
    }
}
