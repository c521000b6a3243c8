/*
 * Event wrapper for a listener set: invoke calls onPlayerStateChanged and then onIsPlayingChanged
 * on the given AnalyticsListener, in that order, without passing the stored event time or flag.
 */
package app.callback;

import l1.ListenerSet;

public final class PlaybackStateNotifier implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean value;

    public PlaybackStateNotifier(AnalyticsListener.EventTime eventTime, boolean value) {
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.onPlayerStateChanged();
        analyticsListener.onIsPlayingChanged();
    }
}
