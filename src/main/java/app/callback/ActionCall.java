/*
 * Wraps one analytics event so a listener set can replay it on an AnalyticsListener, with type
 * choosing the callbacks. The event time and value stay on the instance and are not passed to the
 * listener.
 */
package app.callback;

import l1.ListenerSet;

public final class ActionCall implements ListenerSet.Event {
    // Selects which listener callback this instance dispatches.
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final int value;

    public ActionCall(AnalyticsListener.EventTime eventTime, int value, int type) {
        this.type = type;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        // Type 0 calls onValueChanged alone; any other value, for example 1, calls
        // onPositionDiscontinuity and then onPlayWhenReadyChanged, in that order.
        switch (this.type) {
            case 0:
                ((AnalyticsListener) obj).onValueChanged();
                return;
            default:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.onPositionDiscontinuity();
                analyticsListener.onPlayWhenReadyChanged();
                return;
        }
    }
}
