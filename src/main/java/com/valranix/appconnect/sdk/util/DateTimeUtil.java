/*
 * Formats and parses dates with a new UTC, US-locale SimpleDateFormat per call, so callers never
 * share an instance between threads, which that class does not support. Parsing tries three
 * patterns from the most detailed to the least and stops at the first that succeeds.
 * floorDateToHour works on raw epoch milliseconds, not on Date.
 */
package com.valranix.appconnect.sdk.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates as the SDK sends and stores them: ISO-8601 in UTC with milliseconds; dates of birth as
 * plain days. Unparseable or missing text gives null.
 */
public final class DateTimeUtil {
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String DATE_TIME_NO_MILLIS_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static final String DATE_OF_BIRTH_PATTERN = "yyyy-MM-dd";
    private static final long ONE_HOUR_MILLIS = 60L * 60L * 1000L;

    private DateTimeUtil() {
    }

    /**
     * Fixing UTC and Locale.US keeps the output the same whatever the device's zone and language.
     */
    private static SimpleDateFormat utcFormat(final String pattern) {
        final SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    public static String format(final Date date) {
        return date == null ? null : utcFormat(DATE_TIME_PATTERN).format(date);
    }

    /**
     * Uses the full millisecond pattern, so the result is a complete timestamp, not only a day.
     */
    public static String convertEpochToDate(final long epochMillis) {
        return format(new Date(epochMillis));
    }

    public static Date parse(final String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // Order matters: text without milliseconds fails the first pattern and parses with the
        // second, and a bare day parses with the third as midnight UTC.
        for (final String pattern : new String[]{DATE_TIME_PATTERN, DATE_TIME_NO_MILLIS_PATTERN, DATE_OF_BIRTH_PATTERN}) {
            try {
                return utcFormat(pattern).parse(text);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        // Reached only when all three patterns fail.
        return null;
    }

    public static String formatDateOfBirth(final Date dateOfBirth) {
        return dateOfBirth == null ? null : utcFormat(DATE_OF_BIRTH_PATTERN).format(dateOfBirth);
    }

    public static long floorDateToHour(final long epochMillis) {
        // Subtracts the remainder within the hour: 7,250,000 % 3,600,000 = 50,000, giving
        // 7,200,000; for negative input the remainder is negative, so -1,000 floors to 0.
        return epochMillis - (epochMillis % ONE_HOUR_MILLIS);
    }
}
