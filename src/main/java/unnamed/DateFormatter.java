/*
 * Formats a long in the given radix, e.g. 255 in radix 16 gives "ff".
 */
package unnamed;

import kotlin.text.CharsKt;

public final class DateFormatter {
    public static String formatTimestamp(long timestamp, int radix) {
        return Long.toString(timestamp, CharsKt.checkRadix(radix));
    }
}
