/*
 * Final step before scheduling. When the clash check does not reject, it names the job after the
 * push id and the target time and schedules it with the delay converted to seconds. It passes
 * itself to ScheduleJobIdCallback so that the scheduled time can be recorded.
 */
package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.util.Callback;

import java.util.concurrent.TimeUnit;

final class ScheduleDelayCallback implements Callback<Boolean> {

    public final DisplayCountCallback parent;
    public final long delayMillis;
    public final long scheduledTimeMillis;


    public ScheduleDelayCallback(final DisplayCountCallback parent, final long delayMillis, final long scheduledTimeMillis) {
        this.parent = parent;
        this.delayMillis = delayMillis;
        this.scheduledTimeMillis = scheduledTimeMillis;
    }

    @Override
    public final void onComplete(final Boolean reject) {

        // On rejection nothing is logged or stored. The Boolean is unboxed, so a null value would
        // throw.
        if (!reject) {

            ActionBasedNotificationManager.getLogger(parent.manager).debug("Scheduling a job to display action based push message. " +
                    " message push Id: " + parent.message.getPushId() +
                    " delay:(ms) " + delayMillis);

            final String jobName = ActionBasedNotificationManager.buildJobName(parent.manager, parent.message, delayMillis);

            // Seconds are truncated, so for example 90,500 ms becomes a delay of 90 seconds.
            ActionBasedNotificationManager.scheduleJob(parent.manager, jobName, ActionBasedNotificationManager.getJobTag(parent.manager, parent.message), parent.message.getPushId(), TimeUnit.MILLISECONDS.toSeconds(delayMillis), new ScheduleJobIdCallback(this));
        }
    }
}
