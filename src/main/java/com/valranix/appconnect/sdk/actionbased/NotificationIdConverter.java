/*
 * Extracts a job record's notification id; cleanupStaleJobs uses these ids to build the batch of
 * records to delete.
 */
package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.util.Converter;

final class NotificationIdConverter implements Converter<ActionBasedJobInfo, String> {
    @Override
    public final String convert(final ActionBasedJobInfo item) {
        return item.getNotificationId();
    }

    public NotificationIdConverter() {
    }
}
