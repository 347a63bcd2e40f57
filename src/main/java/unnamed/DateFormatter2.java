package unnamed;

import android.os.Build;
import android.text.format.DateUtils;

import java.util.Date;
import java.util.Locale;

public class DateFormatter2 {

    /**
     * Returns a localized human-readable representation for a given date with default locale.
     * @param timeMillis Unix time in millis.
     */
    public static String formatDate(long timeMillis) {
        return formatDate(timeMillis, Locale.getDefault());
    }
    /**
     * Returns a localized human-readable representation for a given date.
     * @param timeMillis Unix time in millis.
     * @param locale Locale to use in formatting.
     */
    public static String formatDate(long timeMillis, Locale locale) {
        // Uses zz4.b on Android N and above and zz4.f below it. On older releases this output is
        // the same as formatDateTimeShort's.
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? zz4.b(locale).format(new Date(timeMillis))
                : zz4.f(locale).format(new Date(timeMillis));
    }
    /**
     * Returns the year of a given date, read in UTC.
     * @param timeMillis Unix time in millis.
     */
    public static String formatDateTime(long timeMillis) {
        // FORMAT_UTC reads the time in UTC, so a millisecond value near midnight gives the same
        // year in every device time zone.
        return DateUtils.formatDateTime(null, timeMillis,
                DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_UTC);
    }

    /**
     * Returns a localized shortly human-readable representation for a given date and time with default locale.
     * @param timeMillis Unix time in millis.
     */
    public static String formatDateTimeShort(long timeMillis) {
        return formatDateTimeShort(timeMillis, Locale.getDefault());
    }
    /**
     * Returns a localized shortly human-readable representation for a given date and time.
     * @param timeMillis Unix time in millis.
     * @param locale Locale to use in formatting.
     */
    public static String formatDateTimeShort(long timeMillis, Locale locale) {
        // Below Android N this uses zz4.f, the same formatter as formatDate. The short date-time
        // output there has no separate form.
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
               ? zz4.m(locale).format(new Date(timeMillis))
               : zz4.f(locale).format(new Date(timeMillis));
    }
}
