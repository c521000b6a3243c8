/*
 * Converts between Date objects and UTC timestamp strings with millisecond precision, such as
 * 1970-01-01T00:00:00.000Z for the epoch. Both methods take the calling thread's formatter from
 * ISO_FORMAT. They report null input or unparseable text as JSONException, so JSON readers and
 * writers can treat date errors like any other malformed field.
 */
package app.logging.json;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;

public final class DateUtils2 {
    // One UTC ISO-8601 formatter per thread, as SimpleDateFormat is not thread-safe
    public static final ThreadLocal ISO_FORMAT = new ThreadLocal() {
        @Override
        public final Object initialValue() {
            // The Z is a quoted literal, not a zone pattern, so the zone comes only from the UTC
            // setting below. Text ending in a numeric offset instead of Z does not match.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format;
        }
    };

    public static Date parseIsoDate(String date) throws JSONException {
        if (date == null) {
            throw new JSONException("date cannot be null");
        }
        try {
            return ((DateFormat) ISO_FORMAT.get()).parse(date);
        } catch (ParseException ex) {
            // Only the message of the ParseException is carried into the JSONException.
            throw new JSONException(ex.getMessage());
        }
    }

    public static String formatIsoDate(Date date) throws JSONException {
        if (date == null) {
            throw new JSONException("date cannot be null");
        }
        return ((DateFormat) ISO_FORMAT.get()).format(date);
    }
}
