package com.valranix.appconnect.sdk.analytics.screentracking;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;
import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

/**
 * A common class to reuse time and screen value tracking logic.
 */
abstract class ScreenViewTimer {
    /**
     * Tracks one screen's enter time, exit time and total visible duration, which may span several
     * time segments.
     */
    private final ScreenEventRecorder eventRecorder;
    private final CurrentTimeProvider timeProvider;
    private final Logger logger;
    private long enterTime;
    private long exitTime;
    private long duration;
    private long segmentStartTime;
    private boolean running;
    private ScreenTrackingAttributes attributes;

    public ScreenViewTimer(@NonNull final ScreenTrackingAttributes attributes,
                           @NonNull final ScreenEventRecorder eventRecorder,
                           @NonNull final CurrentTimeProvider timeProvider,
                           @NonNull final Logger logger) {
        this.attributes = attributes;
        this.eventRecorder = eventRecorder;
        this.timeProvider = timeProvider;
        this.logger = logger;
    }

    /**
     * Records the view start event
     */
    public final void reportViewStart() {
        eventRecorder.recordViewStart(attributes, getEnterTime());

        final StringBuilder logMessage = StringBuilderFactory.newStringBuilder("View started: ")
                .append(attributes);
        logger.debug(logMessage.toString());
    }

    /**
     * Records the view stop event
     */
    public final void reportViewStop() {
        eventRecorder.recordViewStop(attributes, getEnterTime(), getExitTime(), getDuration());

        final StringBuilder logMessage = StringBuilderFactory.newStringBuilder("View stopped: ")
                .append(attributes);
        logger.debug(logMessage.toString());
    }

    /**
     * Freeze the tracking by ending the running time segment. This method is called when the
     * application goes to background; tracking can be continued by calling {@link #thaw()} method.
     */
    public void freeze() {
        running = false;

        final long exitTime = timeProvider.getTimeInMillis();
        // Math.abs keeps a segment positive if the clock goes backwards. Example: start at 1000
        // and freeze at 4000 add 3000. Thaw at 10000 and stop at 12000 add 2000, so duration is
        // 5000, enter is 1000 and exit is 12000.
        duration += Math.abs(exitTime - segmentStartTime);
        this.exitTime = exitTime;
    }

    /**
     * Starts tracking this view's time spent. This method can both be called by freshly started or
     * resumed screen.
     */
    public void start() {
        // enterTime, the segment start and duration are reset, so a view that is started again
        // reports only its new time.
        running = true;
        duration = 0;
        enterTime = timeProvider.getTimeInMillis();
        segmentStartTime = enterTime;
    }

    /**
     * Stops tracking this view's time spent and updates its duration and exit time.
     */
    public void stop() {
        running = false;

        final long exitTime = timeProvider.getTimeInMillis();
        duration += Math.abs(exitTime - segmentStartTime);
        this.exitTime = exitTime;
    }

    /**
     * Thaws previously frozen tracking by starting a new time segment.
     */
    public void thaw() {
        running = true;
        // Enter time is left unchanged, so the reported enter time stays that of the original
        // start.
        segmentStartTime = timeProvider.getTimeInMillis();
    }

    /**
     * @return the screen tracking attributes associated with this timer,
     */
    @NonNull
    public final ScreenTrackingAttributes getAttributes() {
        return attributes;
    }

    /**
     * @return Indicates whether time tracking is running or not.
     */
    public final boolean isRunning() {
        return running;
    }

    /**
     * @return the view id of this view timer
     */
    @NonNull
    public String getViewId() {
        return attributes.getViewId();
    }

    /**
     * @return duration of the screen tracking. Note that this value is available when a running
     * screen tracking stops
     */
    public long getDuration() {
        return duration;
    }

    /**
     * @return enter time. It is not valid until the view starts running
     */
    public long getEnterTime() {
        return enterTime;
    }

    /**
     * @return exit time. It is not valid until the view stops running
     */
    public long getExitTime() {
        return exitTime;
    }

    /**
     * Sets the screen tracking attributes of this view.
     */
    public void setAttributes(@NonNull final ScreenTrackingAttributes attributes) {
        this.attributes = attributes;
    }
}
