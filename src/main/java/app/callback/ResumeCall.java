/*
 * Event wrapper whose invoke calls onPlaybackParametersChanged on the given AnalyticsListener; the
 * stored event time and boolean are kept but not passed along.
 */
package app.callback;

import l1.ListenerSet;

public final class ResumeCall implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean value;

    public ResumeCall(AnalyticsListener.EventTime eventTime, boolean value) {
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlaybackParametersChanged();
    }
}
