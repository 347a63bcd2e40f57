/*
 * Position-keyed character substitution over [8, 55291]. Each character moves by an offset built
 * from the key and its output position. transformString, and decodeString which delegates to it,
 * shift forward, while encodeString shifts backward. For non-negative offsets the two directions
 * undo each other. Characters below 8 or from 0xD7FC up are dropped, so output can be shorter than
 * input.
 */
package unnamed;

public final class TextShiftKt {
    // Shifts a character forward within the range [8, 55291], wrapping around at the end.
    public static final char shiftChar(int key, int position, char c) {
        // The offset is reduced modulo the range size 55284; past 55291 the excess wraps to 8, so
        // shifted 55292 gives 8.
        int shifted = c + computeOffset(key, position) % 55284;
        int overflow = shifted - 55291;
        char result;
        if (overflow <= 0) {
            result = (char) shifted;
        } else {
            overflow--;
            result = (char) (overflow + 8);
        }
        return result;
    }

    // Shifts a character backward within the range [8, 55291], wrapping around at the start.
    public static final char unshiftChar(int key, int position, char c) {
        // Below 8 the deficit wraps down from 55291, so shifted 7 gives 55291.
        int shifted = c - computeOffset(key, position) % 55284;
        int underflow = 8 - shifted;
        char result;
        if (underflow <= 0) {
            result = (char) shifted;
        } else {
            underflow--;
            result = (char) (55291 - underflow);
        }
        return result;
    }

    public static final int computeOffset(int key, int position) {
        // For non-negative positions the divisor is 2 to 8, giving base 27642 down to 6910; a
        // negative divisor makes base negative and throws.
        int base = 55284 / (position % 7 + 2);
        if (base < 0) {
            throw new IllegalStateException(base + "?");
        }
        // Positions 0, 3, 6 and so on use key minus position; others use
        // key/(position+1)+position. For key 100 at position 1: 18428 + 51 = 18479.
        return (position % 3 == 0 ? key - position : key / (position + 1) + position) + base;
    }

    public static final String encodeString(String str, int key) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        StringBuilder sb = new StringBuilder(str.length());
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (!(charAt >= 0 && charAt < '\b')) {
                if ('\b' <= charAt && charAt < '\ud7fc') {
                    // sb.length() counts only characters already kept, so dropped characters do
                    // not advance the position.
                    sb.append(unshiftChar(key, sb.length(), charAt));
                }
            }
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(length).al…       }\n    }.toString()");
        return result;
    }

    public static final String transformString(String str, int key) {
        Intrinsics.checkNotNullParameter(str, "str");
        int length = str.length();
        StringBuilder sb = new StringBuilder(length);
        int count = str.length();
        for (int i = 0; i < count; i++) {
            char charAt = str.charAt(i);
            if (!(charAt >= 0 && charAt < '\b')) {
                if ('\b' <= charAt && charAt < '\ud7fc') {
                    sb.append(shiftChar(key, sb.length(), charAt));
                }
            }
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    public static final String decodeString(String str, int key) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return transformString(str, key);
    }
}
