package unnamed;

public final class DateFormatter {
    public static String formatTimestamp(long timestamp, int radix) {
        return RadixFormat.format(timestamp, CharUtils.checkRadix(radix));
    }
}
