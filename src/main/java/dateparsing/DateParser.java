/*
 * Turns yyyy-MM-dd text into a Calendar at midnight of that day in the default time zone;
 * unparseable text becomes an IllegalArgumentException.
 */
package dateparsing;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Reads the dates that cards carry, written as yyyy-MM-dd.
 */
public final class DateParser {
    private DateParser() {
    }

    public static Calendar toCalendar(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            // Locale.US keeps digit parsing independent of the device language, and the default
            // lenient parsing rolls a month of 13 into the next year instead of failing.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
            return calendar;
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a yyyy-MM-dd date: " + date, e);
        }
    }
}
