package com.valranix.appconnect.sdk.analytics.screentracking;

import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

/**
 * An internal class that extends the {@link ScreenViewTimer} to make use of the timing functions
 * it has to report view tracking.
 */
public class CustomTrackedView extends ScreenViewTimer {

    /**
     * Only stored and returned; it is never read from a View.
     */
    private final int viewId;

    /**
     * Creates a new instance of CustomTrackedView.
     *
     * @param attributes          the {@link ScreenTrackingAttributes} of the tracked view
     * @param screenEventRecorder the {@link ScreenEventRecorder} used by the timer
     * @param timeProvider        a {@link CurrentTimeProvider} instance that will provide the
     *                            current time
     * @param viewId              the identifier of the tracked view
     * @param logger              {@link Logger} instance that will print the log of this class
     */
    public CustomTrackedView(final ScreenTrackingAttributes attributes,
                             final ScreenEventRecorder screenEventRecorder,
                             final CurrentTimeProvider timeProvider,
                             final int viewId,
                             final Logger logger) {
        super(attributes, screenEventRecorder, timeProvider, logger);
        this.viewId = viewId;
    }

    /**
     * The timer starts before the start is reported.
     */
    @Override
    public void start() {
        super.start();
        reportViewStart();
    }

    /**
     * The timer stops before the stop is reported.
     */
    @Override
    public void stop() {
        super.stop();
        reportViewStop();
    }

    /**
     * Returns the identifier of the tracked view.
     *
     * @return the identifier of the tracked view
     */
    public int getId() {
        return viewId;
    }
}
