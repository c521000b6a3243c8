package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates of the drive-thru delivery: as the requests send them, and as the screen shows them. */
public final class DateFormats {
    /** The form the slot and transaction requests carry a delivery date in. */
    public static final String REQUEST_PATTERN = "yyyy-MM-dd";

    private DateFormats() {
    }

    public static String toRequestDate(Date date) {
        return new SimpleDateFormat(REQUEST_PATTERN, Locale.US).format(date);
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
