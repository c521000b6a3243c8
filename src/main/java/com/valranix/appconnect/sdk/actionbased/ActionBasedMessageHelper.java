/*
 * Decides what content an action-based push shows and when. findLocalizedContent picks the text
 * for a language, and computeDelay turns the message's schedule into a wait in milliseconds. The
 * static checks isClashing and hasReachedMaxSendCount, used by the clash and send-count callbacks,
 * tell whether a planned display should be dropped. parseDeliveryTime underlies the schedule
 * arithmetic by placing an "HH:mm" string on a given day.
 */
package com.valranix.appconnect.sdk.actionbased;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.util.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

final class ActionBasedMessageHelper {

    @NonNull
    private final Logger logger;

    public ActionBasedMessageHelper(@NonNull ConnectTaggedLog logger) {
        this.logger = logger;
    }

    /**
     * Tries the requested language first, then the message's default language; returns null only
     * when neither key is present, and logs that case.
     */
    @Nullable
    public ActionBasedNotificationContent findLocalizedContent(@NonNull ActionBasedMessage message,
                                                        @NonNull String language) {

        Map<String, ActionBasedNotificationContent> contentMap = message.getContentMap();

        ActionBasedNotificationContent notificationContent = contentMap.get(language);

        if (notificationContent != null) {
            return notificationContent;
        } else {
            // if there is no content for given language code fall back to default language
            notificationContent = contentMap.get(message.getDefaultLanguage());

            if (notificationContent != null) {
                return notificationContent;
            }
        }

        logger.error(
                "Unable to find localized notification. Either "
                        + language + " or "
                        + message.getDefaultLanguage() + " is not found");

        return null;
    }

    /**
     * Returns the milliseconds to wait, or Long.MIN_VALUE when a fixed delivery time has already
     * passed today. Immediate delivery starts from 0, a missing delivery time uses the delivery
     * window, and an unparsable time falls back to 0. The result is then pushed into the daily
     * interval when both bounds parse.
     */
    public long computeDelay(@NonNull CurrentTimeProvider currentTimeProvider,
                      @NonNull ActionBasedMessage message) {

        final ActionBasedScheduleModel scheduleModel = message.getScheduleModel();

        long delay = 0;

        if (!scheduleModel.isImmediateDelivery()) {

            String deliveryTimeStr = scheduleModel.getDeliveryTime();

            if (deliveryTimeStr == null) {
                delay = scheduleModel.getDeliveryWindow();
            } else {

                Calendar deliveryTime =
                        parseDeliveryTime(currentTimeProvider.getTimeInMillis(), deliveryTimeStr, logger);

                if (deliveryTime != null) {
                    // At 09:00 with delivery time "10:30" the delay is 90 minutes; at 11:00 it
                    // would be minus 30 minutes and the push is dropped.
                    delay = deliveryTime.getTime().getTime() - currentTimeProvider.getTimeInMillis();

                    if (delay < 0) {
                        this.logger.debug("Delivery time is before current time. Push will be ignored.");
                        // message should be ignored.
                        return Long.MIN_VALUE;
                    }
                } else {
                    logger.debug(
                            "Unable to parse delivery time for action based push. setting as immediately id="
                                    + message.getPushId());

                    delay = 0L;
                }
            }

        } // else there is no delay.

        // The planned moment, not the current one, is checked against the daily interval, and both
        // bounds are placed on that planned day.
        long deliveryTimeInMillis = currentTimeProvider.getTimeInMillis() + delay;

        String start = scheduleModel.getDailyIntervalStart();
        String end = scheduleModel.getDailyIntervalEnd();

        Calendar deliveryTime = Calendar.getInstance();
        deliveryTime.setTimeInMillis(deliveryTimeInMillis);

        final Calendar startTime = parseDeliveryTime(deliveryTimeInMillis, start, logger);

        final Calendar endTime = parseDeliveryTime(deliveryTimeInMillis, end, logger);

        if (startTime != null && endTime != null) {

            // Times compare as hour*100+minute, so 10:30 becomes 1030 and seconds are ignored. A
            // push planned for 10:30 with a 12:00-18:00 window gives 1030 < 1200, so 90 minutes
            // are added and display moves to 12:00.
            if (((deliveryTime.get(Calendar.HOUR_OF_DAY) * 100) + deliveryTime.get(Calendar.MINUTE)) < ((startTime.get(Calendar.HOUR_OF_DAY) * 100) + startTime.get(Calendar.MINUTE))) {
                // if delivery time is before limit, set delivery time to limit.
                delay += startTime.getTime().getTime() - deliveryTimeInMillis;

            } else if (((deliveryTime.get(Calendar.HOUR_OF_DAY) * 100) + deliveryTime.get(Calendar.MINUTE)) > ((endTime.get(Calendar.HOUR_OF_DAY) * 100) + endTime.get(Calendar.MINUTE))) {
                // if delivery time is after limit, set delivery to start date of tomorrow
                startTime.add(Calendar.DAY_OF_YEAR, 1);
                // A push planned for 19:00 with a 12:00-18:00 window gives 1900 > 1800, so the
                // start moves to 12:00 the next day and 17 hours are added. A time equal to either
                // bound counts as inside.
                delay += startTime.getTime().getTime() - deliveryTimeInMillis;
            } // else it is inside the limits
        }

        return delay;
    }

    /**
     * Clashes only when the planned time falls strictly inside an existing job's scheduled time
     * plus minWaitDuration. A job at 1000 with a wait of 500 clashes with 1200 but not with 1000
     * or 1500. The loop stops at the first clash.
     */
    public static boolean isClashing(ActionBasedMessageHelper helper, ActionBasedMessage message, List<ActionBasedJobInfo> execs, long plannedTime) {
        long minWaitDuration = message.getScheduleModel().getMinWaitDuration();

        boolean clashing = false;

        for (ActionBasedJobInfo exec : execs) {
            long scheduledDisplayTimeInMillis = exec.getScheduledDisplayTimeInMillis();
            if (scheduledDisplayTimeInMillis < plannedTime && plannedTime < scheduledDisplayTimeInMillis + minWaitDuration) {
                helper.logger.debug("Push message clashing with existing message. Skipping plannedTime:" + plannedTime + " minWaitDuration:" + minWaitDuration);
                clashing = true;
                break;
            }
        }
        return clashing;
    }

    /**
     * Only the list's size matters, and a null maxSendCount never limits; maxSendCount 3 with 3
     * earlier displays returns true.
     */
    public static boolean hasReachedMaxSendCount(ActionBasedMessageHelper helper, ActionBasedMessage message, List<?> displayed) {

        Integer maxSendCount = message.getScheduleModel().getMaxSendCount();

        boolean reached = false;
        if (maxSendCount != null && displayed.size() >= maxSendCount.intValue()) {
            final String logMessage = "The action based push (id:" + message.getPushId() + ") is displayed " + displayed.size() + " times and reached maxSendCount.";
            helper.logger.debug(logMessage);
            reached = true;
        }

        return reached;
    }

    // Parses an "HH:mm" time onto the day of the given millis; null when missing or malformed.
    public static Calendar parseDeliveryTime(long currentTimeMillis, String deliveryTimeString, Logger logger) {
        Calendar deliveryTime = Calendar.getInstance();

        try {
            deliveryTime.setTimeInMillis(currentTimeMillis);
            int hour;
            int minutes;
            if (deliveryTimeString == null) {
                return null;
            } else {
                // Only five-character strings are accepted: characters 0-1 are the hour and 3-4
                // the minute, and the character at index 2 is not checked. Non-digits throw
                // NumberFormatException and yield null.
                if (deliveryTimeString.length() == 5) {
                    hour = Integer.parseInt(deliveryTimeString.substring(0, 2));
                    minutes = Integer.parseInt(deliveryTimeString.substring(3, 5));
                    // 11, 12, 13 and 14 are Calendar's HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND
                    // fields, so the result keeps the date of currentTimeMillis with its time
                    // replaced; the default lenient Calendar rolls out-of-range values such as 25
                    // into the next day.
                    deliveryTime.set(11, hour);
                    deliveryTime.set(12, minutes);
                    deliveryTime.set(13, 0);
                    deliveryTime.set(14, 0);
                    return deliveryTime;
                } else {
                    return null;
                }
            }
        } catch (NumberFormatException e) {
            logger.error("Could not parse hour and date", e);
            return null;
        }
    }
}
