package unnamed;

public class hz {
    // Returns the radix if it lies in 2..36, otherwise throws.
    public static final int a(int radix) {
        if (new bq1(2, 36).s(radix)) {
            return radix;
        }
        throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new bq1(2, 36));
    }

    /**
     * Returns -1 when ch is not a digit in radix, including for any radix outside
     * Character.MIN_RADIX..Character.MAX_RADIX.
     */
    public static final int b(char ch, int radix) {
        return Character.digit((int) ch, radix);
    }

    public static final dw c(char ch) {
        return dw.x.a(Character.getType(ch));
    }

    // Counts both Java whitespace and Unicode space characters.
    public static final boolean d(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }
}
