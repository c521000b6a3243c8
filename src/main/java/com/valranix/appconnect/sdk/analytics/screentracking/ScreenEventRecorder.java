package com.valranix.appconnect.sdk.analytics.screentracking;

import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;

/**
 * Collects the view start and view stop events of tracked screens.
 */
final class ScreenEventRecorder {
    private final AppConnectCore core;

    ScreenEventRecorder(final AppConnectCore core) {
        this.core = core;
    }

    void recordViewStart(final ScreenTrackingAttributes attributes, final long enterTime) {
        core.collectInternalEvent(AppConnectEventNames.VIEW_START.eventName(), attributes.setEnterTimeInfo(enterTime));
    }

    void recordViewStop(final ScreenTrackingAttributes attributes, final long enterTime, final long exitTime,
                        final long duration) {
        core.collectInternalEvent(AppConnectEventNames.VIEW_STOP.eventName(),
                attributes.setExitTimeInfo(enterTime, exitTime, duration));
    }
}
