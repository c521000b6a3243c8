package app.imageloading;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server sends them (ISO 8601, with or without fractions and zone) and as the app
 * shows them. The default display puts "#" for the day when the date is today; the screens put
 * their "today" text there.
 */
public final class DateUtils2 {
    private static final String[] SERVER_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd.MM.yyyy HH:mm:ss", "dd.MM.yyyy"};

    private DateUtils2() {
    }

    public static Date parseDate(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        for (String pattern : SERVER_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException ignored) {
                // Next pattern.
            }
        }
        return null;
    }

    public static String formatDate(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        boolean today = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
        return formatDate(date, today ? "'#' HH:mm" : "dd.MM.yyyy HH:mm");
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatTime(Date date) {
        return formatDate(date, "HH:mm");
    }

    /** The time of a server date; a text that is no date is shown as it is. */
    public static String formatTime(String text) {
        Date date = parseDate(text);
        return date == null ? text : formatTime(date);
    }

    /** A moment as the server takes dates in requests. */
    public static String formatMillis(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date(millis));
    }

    public static String format(Date date) {
        return formatDate(date, "dd.MM.yyyy");
    }
}
