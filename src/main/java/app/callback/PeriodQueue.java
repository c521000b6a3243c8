/*
 * Tracks media periods seen in playback events as holders keyed by random uids, and decides which
 * holder is the playing one. Events are matched to holders by window index, window sequence number
 * and ad position, and missing holders are created on demand, so each event time maps to a stable
 * uid. updatePlayingPeriod moves the playing uid and then calls enqueueNextPeriod, which sends the
 * one-time onPeriodActive notification. The window and period objects are scratch buffers that
 * timeline lookups refill for every method.
 */
package app.callback;

import android.util.Base64;

import j1.MediaPeriodId;
import j1.Timeline;

import l1.Util;

import v1.MediaSource;

import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

public final class PeriodQueue {
    public static final Random random = new Random();

    /**
     * Must be set before enqueueNextPeriod, or updatePlayingPeriod on a non-empty timeline, is
     * called, or these fail with NullPointerException. It must also be a PeriodMetricsListener for
     * the activation call.
     */
    public PeriodListener listener;

    /**
     * Null until the first non-empty event, and reset to null when an event's timeline is empty.
     */
    public String playingPeriodUid;

    public final Timeline.Window window;

    public final Timeline.Period period;

    public final HashMap<String, PeriodHolder> holders;

    public Timeline timeline;

    public final class PeriodHolder {
        /**
         * Set once onPeriodActive has been sent for this holder, so the notification happens at
         * most once.
         */
        public boolean notified;
        /**
         * Stored only for ad periods; content holders keep null here, which the matching and
         * ordering code uses to tell them apart.
         */
        public MediaSource.MediaPeriodId periodId;
        public boolean prepared;
        public final String uid;
        public int windowIndex;
        /**
         * -1 means not yet known; findOrCreateHolder fills it in from the first id seen for the
         * same window.
         */
        public long windowSequenceNumber;

        public PeriodHolder(String uid, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            this.uid = uid;
            this.windowIndex = windowIndex;
            this.windowSequenceNumber = mediaPeriodId == null ? -1L : mediaPeriodId.windowSequenceNumber;
            if (mediaPeriodId == null || !mediaPeriodId.isAd()) {
                return;
            }
            this.periodId = mediaPeriodId;
        }

        /**
         * Returns true when the event lies after this holder's period. For example, an ad holder
         * at group 1, ad 0 gives true against an ad event at group 1, ad 2 in the same period. For
         * a content event in that period, nextAdGroupIndex 1 gives false, while 2 or -1 gives
         * true.
         */
        public final boolean canBeKept(AnalyticsListener.EventTime eventTime) {
            long sequenceNumber = this.windowSequenceNumber;
            if (sequenceNumber == -1) {
                return false;
            }
            MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
            // Without a period id only the window index is compared, so any other window counts as
            // later.
            if (mediaPeriodId == null) {
                return this.windowIndex != eventTime.windowIndex;
            } else if (mediaPeriodId.windowSequenceNumber > sequenceNumber) {
                return true;
            } else {
                if (this.periodId == null) {
                    return false;
                }
                Timeline eventTimeline = eventTime.timeline;
                MediaPeriodId eventPeriodId = eventTime.mediaPeriodId;
                int eventPeriodIndex = eventTimeline.getIndexOfPeriod(eventPeriodId.periodUid);
                int holderPeriodIndex = eventTime.timeline.getIndexOfPeriod(this.periodId.periodUid);
                if (eventPeriodId.windowSequenceNumber < this.periodId.windowSequenceNumber || eventPeriodIndex < holderPeriodIndex) {
                    return false;
                }
                if (eventPeriodIndex > holderPeriodIndex) {
                    return true;
                }
                if (eventPeriodId.isAd()) {
                    int adGroupIndex = eventPeriodId.adGroupIndex;
                    int adIndexInAdGroup = eventPeriodId.adIndexInAdGroup;
                    MediaPeriodId holderPeriodId = this.periodId;
                    int holderAdGroupIndex = holderPeriodId.adGroupIndex;
                    if (adGroupIndex > holderAdGroupIndex) {
                        return true;
                    }
                    return adGroupIndex == holderAdGroupIndex && adIndexInAdGroup > holderPeriodId.adIndexInAdGroup;
                }
                int nextAdGroupIndex = eventPeriodId.nextAdGroupIndex;
                return nextAdGroupIndex == -1 || nextAdGroupIndex > this.periodId.adGroupIndex;
            }
        }

        /**
         * Returns false when the holder's window can't be placed in the new timeline or its ad
         * period was removed. For example, if window 3 spans old periods 5 to 6, period 5 is gone
         * and period 6 sits in new window 1, then windowIndex becomes 1.
         */
        public final boolean moveToNextWindow(Timeline oldTimeline, Timeline newTimeline) {
            int newWindowIndex = this.windowIndex;
            // Maps the window index of the old timeline onto the new one, or -1 if no period is left.
            resolve:
            {
                if (newWindowIndex < oldTimeline.getWindowCount()) {
                    oldTimeline.getWindow(newWindowIndex, PeriodQueue.this.window);
                    for (int periodIndex = PeriodQueue.this.window.firstPeriodIndex; periodIndex <= PeriodQueue.this.window.lastPeriodIndex; periodIndex++) {
                        int indexOfPeriod = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(periodIndex));
                        if (indexOfPeriod != -1) {
                            newWindowIndex = newTimeline.getPeriod(indexOfPeriod, PeriodQueue.this.period, false).windowIndex;
                            break resolve;
                        }
                    }
                    newWindowIndex = -1;
                } else if (newWindowIndex >= newTimeline.getWindowCount()) {
                    newWindowIndex = -1;
                }
            }
            this.windowIndex = newWindowIndex;
            if (newWindowIndex == -1) {
                return false;
            }
            MediaPeriodId mediaPeriodId = this.periodId;
            // Content holders survive whenever their window does; ad holders also need their
            // period uid to be present in the new timeline.
            return mediaPeriodId == null || newTimeline.getIndexOfPeriod(mediaPeriodId.periodUid) != -1;
        }
    }

    public PeriodQueue() {
        this.window = new Timeline.Window();
        this.period = new Timeline.Period();
        this.holders = new HashMap<>();
        this.timeline = Timeline.EMPTY;
    }

    /**
     * Returns the matching holder with the lowest known sequence number, or registers a new one.
     */
    public final PeriodHolder findOrCreateHolder(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        PeriodHolder bestMatch = null;
        long bestSequenceNumber = Long.MAX_VALUE;
        for (PeriodHolder holder : this.holders.values()) {
            // Before matching, a holder with no sequence number in the same window adopts the
            // incoming one, so later ids can match it by sequence.
            if (holder.windowSequenceNumber == -1 && windowIndex == holder.windowIndex && mediaPeriodId != null) {
                holder.windowSequenceNumber = mediaPeriodId.windowSequenceNumber;
            }
            long sequenceNumber = holder.windowSequenceNumber;
            boolean matches = false;
            if (mediaPeriodId == null) {
                if (windowIndex == holder.windowIndex) {
                    matches = true;
                }
            } else {
                MediaPeriodId holderPeriodId = holder.periodId;
                // A content holder matches only content ids with the same sequence number; an ad
                // holder needs sequence, ad group and ad index all to be equal.
                if (holderPeriodId == null) {
                    if (!mediaPeriodId.isAd() && mediaPeriodId.windowSequenceNumber == sequenceNumber) {
                        matches = true;
                    }
                } else if (mediaPeriodId.windowSequenceNumber == holderPeriodId.windowSequenceNumber && mediaPeriodId.adGroupIndex == holderPeriodId.adGroupIndex && mediaPeriodId.adIndexInAdGroup == holderPeriodId.adIndexInAdGroup) {
                    matches = true;
                }
            }
            if (matches) {
                // A matching holder with sequence -1 always replaces the current best, and so does
                // a lower sequence; on an equal sequence the later holder wins only when both are
                // ad holders. For example, matches with sequences 7 then 4 keep 4.
                if (sequenceNumber != -1 && sequenceNumber >= bestSequenceNumber) {
                    if (sequenceNumber == bestSequenceNumber) {
                        int sdkInt = Util.SDK_INT;
                        if (bestMatch.periodId != null && holder.periodId != null) {
                            bestMatch = holder;
                        }
                    }
                    continue;
                }
                bestSequenceNumber = sequenceNumber;
                bestMatch = holder;
            }
        }
        if (bestMatch == null) {
            // 12 random bytes encode to a 16-character string with no padding, which serves as
            // both the uid and the map key.
            byte[] bytes = new byte[12];
            random.nextBytes(bytes);
            // 10 = URL_SAFE | NO_WRAP
            String uid = Base64.encodeToString(bytes, 10);
            PeriodHolder created = new PeriodHolder(uid, windowIndex, mediaPeriodId);
            this.holders.put(uid, created);
            return created;
        }
        return bestMatch;
    }

    public final synchronized void enqueueNextPeriod(AnalyticsListener.EventTime eventTime) {
        Objects.requireNonNull(this.listener);
        if (eventTime.timeline.isEmpty()) {
            return;
        }
        PeriodHolder playingHolder = this.holders.get(this.playingPeriodUid);
        MediaSource.MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
        // For events with a period id, drops those older than the playing holder: by window index
        // when its sequence is unknown, otherwise by sequence. For example, with playing sequence
        // 5, an event at 4 returns here.
        if (playingHolder != null && mediaPeriodId != null && (playingHolder.windowSequenceNumber == -1 ? playingHolder.windowIndex != eventTime.windowIndex : mediaPeriodId.windowSequenceNumber < playingHolder.windowSequenceNumber)) {
            return;
        }
        PeriodHolder findOrCreateHolder = findOrCreateHolder(eventTime.windowIndex, mediaPeriodId);
        if (this.playingPeriodUid == null) {
            this.playingPeriodUid = findOrCreateHolder.uid;
        }
        MediaPeriodId eventPeriodId = eventTime.mediaPeriodId;
        // For an ad event, a content holder is also ensured, built from the ad's period uid,
        // sequence number and ad group index, and it is marked prepared only once.
        if (eventPeriodId != null && eventPeriodId.isAd()) {
            MediaPeriodId adPeriodId = eventTime.mediaPeriodId;
            MediaSource.MediaPeriodId contentPeriodId = new MediaSource.MediaPeriodId(adPeriodId.periodUid, adPeriodId.windowSequenceNumber, adPeriodId.adGroupIndex);
            PeriodHolder contentHolder = findOrCreateHolder(eventTime.windowIndex, contentPeriodId);
            if (!contentHolder.prepared) {
                contentHolder.prepared = true;
                Timeline eventTimeline = eventTime.timeline;
                MediaPeriodId currentPeriodId = eventTime.mediaPeriodId;
                eventTimeline.getPeriodByUid(currentPeriodId.periodUid, this.period);
                Math.max(0L, Util.usToMs(this.period.getAdDurationUs(currentPeriodId.adGroupIndex)) + Util.usToMs(this.period.positionInWindowUs));
                Objects.requireNonNull(this.listener);
            }
        }
        if (!findOrCreateHolder.prepared) {
            findOrCreateHolder.prepared = true;
            Objects.requireNonNull(this.listener);
        }
        // Notification happens only for the playing holder and only once, guarded by notified.
        if (!findOrCreateHolder.uid.equals(this.playingPeriodUid) || findOrCreateHolder.notified) {
            return;
        }
        findOrCreateHolder.notified = true;
        PeriodListener periodListener = this.listener;
        String uid = findOrCreateHolder.uid;
        ((PeriodMetricsListener) periodListener).onPeriodActive(eventTime, uid);
    }

    public final synchronized String resolveUid(Timeline timeline, MediaSource.MediaPeriodId mediaPeriodId) {
        // getPeriodByUid fills the shared period buffer, and its windowIndex selects the holder's
        // window.
        return findOrCreateHolder(timeline.getPeriodByUid(mediaPeriodId.periodUid, this.period).windowIndex, mediaPeriodId).uid;
    }

    public final synchronized void updatePlayingPeriod(AnalyticsListener.EventTime eventTime) {
        if (eventTime.timeline.isEmpty()) {
            this.playingPeriodUid = null;
            return;
        }
        PeriodHolder previousHolder = this.holders.get(this.playingPeriodUid);
        this.playingPeriodUid = findOrCreateHolder(eventTime.windowIndex, eventTime.mediaPeriodId).uid;
        // Runs after the uid change, so enqueueNextPeriod treats the new holder as playing and
        // sends its one-time notification.
        enqueueNextPeriod(eventTime);
        MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
        if (mediaPeriodId != null && mediaPeriodId.isAd()) {
            // Moving within the same ad (same sequence, group and index) stops here; otherwise a
            // content holder for the ad's period is ensured with a two-part id.
            if (previousHolder != null && previousHolder.windowSequenceNumber == eventTime.mediaPeriodId.windowSequenceNumber) {
                MediaPeriodId previousPeriodId = previousHolder.periodId;
                if (previousPeriodId != null && previousPeriodId.adGroupIndex == eventTime.mediaPeriodId.adGroupIndex && previousPeriodId.adIndexInAdGroup == eventTime.mediaPeriodId.adIndexInAdGroup) {
                    return;
                }
            }
            findOrCreateHolder(eventTime.windowIndex, new MediaSource.MediaPeriodId(eventTime.mediaPeriodId.periodUid, eventTime.mediaPeriodId.windowSequenceNumber));
            Objects.requireNonNull(this.listener);
        }
    }
}
