/*
 * Event wrapper that, when replayed by a listener set, calls onIsLoadingChanged on the listener it
 * is given; the stored event time and flag are not forwarded.
 */
package app.callback;

import l1.ListenerSet;

public final class MethodCall implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean value;

    public MethodCall(AnalyticsListener.EventTime eventTime, boolean value) {
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onIsLoadingChanged();
    }
}
