/*
 * Converts between Date and the epoch-millisecond INTEGER kept in date columns, passing null
 * through in both directions.
 */
package com.valranix.appconnect.sdk.db;

import java.util.Date;

/**
 * Dates are stored as epoch milliseconds.
 */
final class DatabaseTypeConverters {
    private DatabaseTypeConverters() {
    }

    static Long dateToTimestamp(final Date date) {
        return date == null ? null : date.getTime();
    }

    static Date fromTimestamp(final Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }
}
