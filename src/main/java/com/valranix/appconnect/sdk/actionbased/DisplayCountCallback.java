/*
 * Second step of the scheduling chain started in onNext. It receives whether the display count
 * limit says to skip, computes the display delay, checks that the message is active at the
 * resulting time, and then loads the push id's stored jobs with a ClashFilterCallback that carries
 * a ScheduleDelayCallback onward. Its fields are public so that ScheduleDelayCallback and
 * ScheduleJobIdCallback can read the manager and the message.
 */
package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.util.Callback;

final class DisplayCountCallback implements Callback<Boolean> {

    public final ActionBasedNotificationManager manager;
    public final ActionBasedMessage message;

    public DisplayCountCallback(final ActionBasedNotificationManager manager, final ActionBasedMessage message) {
        this.manager = manager;
        this.message = message;
    }

    @Override
    public final void onComplete(final Boolean skip) {
        // A true value ends the chain. The Boolean is unboxed, so it must not be null.
        if (skip) {
            ActionBasedNotificationManager.getLogger(manager).error("Skipping message due to max display count." + message.getPushId());
            return;
        }

        final long delayMillis = ActionBasedNotificationManager.getMessageScheduler(manager).computeDelay(ActionBasedNotificationManager.getTimeProvider(manager), message);

        // Long.MIN_VALUE is the helper's signal that no delay could be computed.
        if (delayMillis == Long.MIN_VALUE) {
            ActionBasedNotificationManager.getLogger(manager).error("Delay is invalid. Skipping push: " + message.getPushId()
                    + " delay: " + delayMillis
            );
        } else {
            final long scheduledTimeMillis = ActionBasedNotificationManager.getTimeProvider(manager).getTimeInMillis() + delayMillis;

            // The schedule window is checked at the moment the notification would show, not at the
            // current time.
            if (!ActionBasedNotificationManager.isMessageActive(manager, message, scheduledTimeMillis)) {
                ActionBasedNotificationManager.getLogger(manager).debug("Action based message is not active. Skipping");

                return;
            }

            final ActionBasedMessageHelper messageScheduler = ActionBasedNotificationManager.getMessageScheduler(manager);
            final ActionBasedNotificationDBI dbi = ActionBasedNotificationManager.getDbi(manager);
            final ScheduleDelayCallback callback = new ScheduleDelayCallback(this, delayMillis, scheduledTimeMillis);
            dbi.getJobs(message.getPushId(),new ClashFilterCallback(messageScheduler, callback, message, scheduledTimeMillis));
        }
    }
}
