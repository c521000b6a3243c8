package app.callback;

import l1.ListenerSet;

import v1.LoadEventInfo;
import v1.MediaLoadData;

import java.io.IOException;

/**
 * Listener event for a load. Each listener receives the event time, load info, media load data,
 * error and cancel flag, through onLoadError.
 */
public final class LoadErrorNotifier implements ListenerSet.Event {
    public final AnalyticsListener.EventTime mediaPeriodHolder;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadErrorNotifier(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        this.mediaPeriodHolder = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public final void invoke(Object obj) {
        MediaLoadData mediaLoadData = this.mediaLoadData;
        ((AnalyticsListener) obj).onLoadError(this.mediaPeriodHolder, this.loadEventInfo, mediaLoadData, this.error, this.wasCanceled);
    }
}
