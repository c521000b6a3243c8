package app.imageloading;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Server dates read, and shown in a given pattern and language. */
public final class DateFormatting {
    private DateFormatting() {
    }

    public static Date parseDate(String text) {
        return DateUtils2.parseDate(text);
    }

    public static String format(Date date, String pattern, Locale locale) {
        return new SimpleDateFormat(pattern, locale).format(date);
    }
}
