/*
 * Every method hands its work to DateUtils2, so parsing tries its server patterns in order and
 * returns null for null, empty or unmatched text.
 */
package app.imageloading;

import java.util.Date;

/** Server dates read and shown, as DateUtils2 does. */
public final class DateUtils {
    private DateUtils() {
    }

    public static Date parse(String text) {
        return DateUtils2.parseDate(text);
    }

    public static Date parseDate(String text) {
        return DateUtils2.parseDate(text);
    }

    /**
     * A fixed date-and-time pattern, so unlike formatDate it never puts the today marker in place
     * of the day.
     */
    public static String format(Date date) {
        return DateUtils2.formatDate(date, "dd.MM.yyyy HH:mm");
    }

    public static String formatWithPattern(Date date, String pattern) {
        return DateUtils2.formatDate(date, pattern);
    }

    public static String formatDate(Date date) {
        return DateUtils2.formatDate(date);
    }

    public static String formatTime(String text) {
        return DateUtils2.formatTime(text);
    }
}
