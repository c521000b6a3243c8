/*
 * Keeps a chain of MediaPeriodHolder objects that starts at head and runs through next links, with
 * playing and reading marking holders in it and length counting them, and builds or refreshes each
 * holder's MediaPeriodInfo from a j1.i0_2 timeline. getUpdatedPeriodInfo derives the info for the
 * holder after a given one: the next ad in a group, the content after ads, or the next timeline
 * period. getMediaPeriodInfoForAd and getMediaPeriodInfoForContent build that info.
 * updateQueuedPeriods and updateForPlaybackPeriods walk the chain against a timeline, keep the
 * part that still matches and cut the rest off through setPlayingPeriod. Each method that changes
 * the chain ends by calling notifyQueueUpdate, which posts the holders' ids and the reading id to
 * the handler.
 */
package app.callbacks;

import android.os.Handler;
import android.util.Pair;

import java.util.Objects;

public final class MediaPeriodQueue {
    public final q1.a_2 analyticsCollector;
    public final Handler handler;
    /**
     * Single instances shared by every method here and passed into timeline calls before their
     * fields are read, so no method allocates its own.
     */
    public final j1.i0_2.b_2 period = new j1.i0_2.b_2();
    public final j1.i0_2.d_2 window = new j1.i0_2.d_2();
    /**
     * Window sequence numbers handed out when neither a queued holder nor the remembered front
     * matches; it is post-incremented, so each number is handed out once.
     */
    public long nextPeriodId;
    /**
     * Set by dequeue and clear when the chain empties, and by resolveMediaPeriodId when it draws a
     * new number while head is null. resolveMediaPeriodId reuses the stored sequence number when
     * this period's c value matches the requested one's.
     */
    public Object oldFrontPeriodUid;
    public long oldFrontPeriodWindowSequence;

    /**
     * First holder of the chain; the other holders follow through next links.
     */
    public MediaPeriodHolder head;

    /**
     * dequeue moves it forward when its holder is released, setPlayingPeriod resets it to head
     * when its holder is cut off, and clear sets it to null.
     */
    public MediaPeriodHolder reading;

    /**
     * Changed only by setPlayingPeriod, by clear, and by dequeue when length drops to 0.
     */
    public MediaPeriodHolder playing;
    /**
     * repeatMode and shuffleModeEnabled are passed to every timeline.f call that looks up the next
     * period index.
     */
    public int repeatMode;
    public boolean shuffleModeEnabled;

    /**
     * dequeue and setPlayingPeriod lower it by one for each holder they release, and clear sets it
     * to 0; no method here raises it.
     */
    public int length;

    public MediaPeriodQueue(q1.a_2 analyticsCollector, Handler eventHandler) {
        this.analyticsCollector = analyticsCollector;
        this.handler = eventHandler;
    }

    /**
     * While period.d is 0, period.g.b is positive, period.h(period.g.e) holds, period.d(0L) is -1
     * and windowIndex is below window.p, the loop steps to the next index and takes that period's
     * uid in place of periodUid. The id then gets the group index from period.d(positionUs) and
     * the ad index from period.g, or holds content with period.c(positionUs) when d returns -1.
     */
    public static v1.t_2.b_2 resolveMediaPeriodIdForAds(j1.i0_2 timeline, Object periodUid, long positionUs, long windowSequenceNumber, j1.i0_2.d_2 window, j1.i0_2.b_2 period) {
        timeline.j(periodUid, period);
        timeline.p(period.c, window);

        int windowIndex = timeline.d(periodUid);
        Object currentPeriodUid = periodUid;

        while (period.d == 0
                && period.g.b > 0
                && period.h(period.g.e)
                && period.d(0L) == -1
                && windowIndex < window.p) {
            int nextWindowIndex = windowIndex + 1;
            timeline.i(nextWindowIndex, period, true);
            currentPeriodUid = period.b;
            Objects.requireNonNull(currentPeriodUid);
            windowIndex = nextWindowIndex;
        }

        // The final uid is passed again before period.d and period.c are read, because the loop
        // may have passed period to timeline.i with a different index.
        timeline.j(currentPeriodUid, period);
        int adGroupIndex = period.d(positionUs);
        if (adGroupIndex == -1) {
            return new v1.t_2.b_2(currentPeriodUid, windowSequenceNumber, period.c(positionUs));
        } else {
            int adIndex = period.g(adGroupIndex);
            return new v1.t_2.b_2(currentPeriodUid, adGroupIndex, adIndex, windowSequenceNumber);
        }
    }

    /**
     * Releases the head holder and returns its successor, or returns null on an empty queue
     * without posting an update.
     */
    public final MediaPeriodHolder dequeue() {
        MediaPeriodHolder toRelease = head;
        if (toRelease == null) {
            return null;
        }

        // reading must not stay on a released holder, so it moves to the next one.
        if (toRelease == reading)
            reading = toRelease.next;
        toRelease.release();
        length--;

        if (length == 0) {
            playing = null;

            // head has not moved yet, so this is the holder just released; its uid and id.d are
            // what gets remembered.
            MediaPeriodHolder newFront = head;

            oldFrontPeriodUid = newFront.uid;
            oldFrontPeriodWindowSequence = newFront.info.id.d;
        }

        // head moves only after the steps above, and the update then posts the shorter chain.
        head = head.next;
        notifyQueueUpdate();

        return head;
    }

    /**
     * On an empty queue it returns at once and posts nothing. Otherwise it remembers the front
     * holder's uid and id.d, releases every holder in chain order, and resets head, playing,
     * reading and length before posting a single update.
     */
    public final void clear() {
        if (length == 0) {
            return;
        }
        MediaPeriodHolder front = head;
        qb.a_2.C(front);
        oldFrontPeriodUid = front.uid;
        oldFrontPeriodWindowSequence = front.info.id.d;

        while (front != null) {
            front.release();
            front = front.next;
        }
        head = null;
        playing = null;
        reading = null;
        length = 0;
        notifyQueueUpdate();
    }

    /**
     * Derives the info for the holder that follows mediaPeriodHolder, or returns null when none
     * can be derived. bufferedDurationUs is how far the holder's end lies past rendererPositionUs
     * in renderer time: offset 1,000,000, duration 5,000,000 and renderer position 4,000,000 give
     * 2,000,000. There are three cases: the holder is last in its timeline period, it plays an ad,
     * or it plays content.
     */
    public final MediaPeriodInfo getUpdatedPeriodInfo(
            j1.i0_2 timeline,
            MediaPeriodHolder mediaPeriodHolder,
            long rendererPositionUs) {
        MediaPeriodInfo info = mediaPeriodHolder.info;
        long rendererPositionOffsetUs = mediaPeriodHolder.rendererPositionOffsetUs;

        long bufferedDurationUs = rendererPositionOffsetUs + info.durationUs - rendererPositionUs;
        MediaPeriodInfo updatedMediaPeriodInfo;

        if (info.isLastInTimelinePeriod) {
            int nextPeriodIndex =
                    timeline.f(
                            timeline.d(info.id.a),
                            period,
                            window,
                            repeatMode,
                            shuffleModeEnabled);

            // A result of -1 from timeline.f ends the lookup with null.
            if (nextPeriodIndex == -1) {
                return null;
            }

            int nextWindowIndex = timeline.i(nextPeriodIndex, period, true).c;
            Object nextPeriodUid = period.b;
            Objects.requireNonNull(nextPeriodUid);

            long windowSequenceNumber = info.id.d;

            long startPositionUs;
            long defaultPositionUs;
            // A default position is requested only when the next window's o field equals
            // nextPeriodIndex; otherwise the next period starts at 0 with a default position of 0.
            if (timeline.p(nextWindowIndex, window).o == nextPeriodIndex) {
                // A negative buffered duration is clamped to 0, so a holder that has already
                // played past its end passes 0.
                long defaultPositionProjectionUs = Math.max(0, bufferedDurationUs);
                Pair<Object, Long> defaultPosition =
                        timeline.m(
                                window, period, nextWindowIndex, -9223372036854775807L,
                                defaultPositionProjectionUs);
                if (defaultPosition == null) {
                    return null;
                }
                nextPeriodUid = defaultPosition.first;
                startPositionUs = defaultPosition.second;
                MediaPeriodHolder nextMediaPeriodHolder = mediaPeriodHolder.next;
                // If the holder already queued next has the resolved uid, it keeps its sequence
                // number; otherwise a new number is drawn from nextPeriodId.
                if (nextMediaPeriodHolder != null && nextMediaPeriodHolder.uid.equals(nextPeriodUid)) {
                    windowSequenceNumber = nextMediaPeriodHolder.info.id.d;
                } else {
                    windowSequenceNumber = nextPeriodId++;
                }
                // Setting the special value here makes this path skip the requested-position
                // adjustment below.
                defaultPositionUs = -9223372036854775807L;
            } else {
                startPositionUs = 0;
                defaultPositionUs = 0;
            }

            v1.t_2.b_2 periodId =
                    resolveMediaPeriodIdForAds(
                            timeline, nextPeriodUid, startPositionUs, windowSequenceNumber, window, period);

            // This runs only on the start-at-zero path, and only when the current info has a
            // requested content position. When isReadingAhead holds, an ad id takes that position
            // as defaultPositionUs and a content id takes it as startPositionUs.
            if (defaultPositionUs != -9223372036854775807L && info.requestedContentPositionUs != -9223372036854775807L) {
                boolean isReadingAhead =
                        timeline.j(info.id.a, period)
                                .g.b > 0
                                && period.h(period.g.e);
                if (periodId.a() && isReadingAhead) {
                    defaultPositionUs = info.requestedContentPositionUs;
                } else if (isReadingAhead) {
                    startPositionUs = info.requestedContentPositionUs;
                }
            }
            updatedMediaPeriodInfo =
                    getMediaPeriodInfo(timeline, periodId, defaultPositionUs, startPositionUs);
        } else {
            v1.t_2.b_2 currentPeriodId = info.id;
            timeline.j(currentPeriodId.a, period);
            if (currentPeriodId.a()) {
                int adGroupIndex = currentPeriodId.b;
                int adCountInCurrentAdGroup = period.g.b(adGroupIndex).b;
                // A count of -1 for the current group ends the lookup with null.
                if (adCountInCurrentAdGroup == -1) {
                    return null;
                }
                int nextAdIndexToPlay = period.g.b(adGroupIndex).b(currentPeriodId.c);
                // Another ad remains in the group, so it is queued with the same requested content
                // position and sequence number.
                if (nextAdIndexToPlay < adCountInCurrentAdGroup) {
                    updatedMediaPeriodInfo =
                            getMediaPeriodInfoForAd(
                                    timeline,
                                    currentPeriodId.a,
                                    adGroupIndex,
                                    nextAdIndexToPlay,
                                    info.requestedContentPositionUs,
                                    currentPeriodId.d);
                } else {
                    // The group is finished, so content resumes at the requested position, or at a
                    // default position when the requested one holds the special value. Math.max
                    // then keeps the start at or after the value getPeriodPositionUs gives for
                    // this group.
                    long startPositionUs = info.requestedContentPositionUs;
                    if (startPositionUs == -9223372036854775807L) {
                        Pair<Object, Long> defaultPosition =
                                timeline.m(
                                        window,
                                        period,
                                        period.c,
                                        -9223372036854775807L,
                                        Math.max(0L, bufferedDurationUs));
                        if (defaultPosition == null) {
                            return null;
                        }
                        startPositionUs = defaultPosition.second;
                    }
                    long contentStartPositionUs =
                            getPeriodPositionUs(timeline, currentPeriodId.a, currentPeriodId.b);
                    updatedMediaPeriodInfo =
                            getMediaPeriodInfoForContent(
                                    timeline,
                                    currentPeriodId.a,
                                    Math.max(contentStartPositionUs, startPositionUs),
                                    info.requestedContentPositionUs,
                                    currentPeriodId.d);
                }
            } else {
                // nextAdGroupIndex is compared with group e's b field. When they are equal, or the
                // transition check gives 3, content resumes after group e with info.durationUs as
                // the requested position. Otherwise nextAdGroupIndex is passed as the ad index
                // within group e.
                int nextAdGroupIndex =
                        period.g(
                                currentPeriodId.e);
                boolean isFollowedByTransitionToSameStream =
                        period.h(currentPeriodId.e)
                                && period.f(
                                currentPeriodId.e,
                                nextAdGroupIndex)
                                == 3;
                if (nextAdGroupIndex == period.g.b(currentPeriodId.e).b
                        || isFollowedByTransitionToSameStream) {
                    long startPositionUs = getPeriodPositionUs(timeline, currentPeriodId.a, currentPeriodId.e);
                    updatedMediaPeriodInfo =
                            getMediaPeriodInfoForContent(
                                    timeline,
                                    currentPeriodId.a,
                                    startPositionUs,
                                    info.durationUs,
                                    currentPeriodId.d);
                } else {
                    updatedMediaPeriodInfo =
                            getMediaPeriodInfoForAd(
                                    timeline,
                                    currentPeriodId.a,
                                    currentPeriodId.e,
                                    nextAdGroupIndex,
                                    info.durationUs,
                                    currentPeriodId.d);
                }
            }
        }
        return updatedMediaPeriodInfo;
    }

    /**
     * Dispatches on id.a(). An ad id goes to getMediaPeriodInfoForAd with
     * requestedContentPositionUs as its content position and ignores startPositionUs; a content id
     * goes to getMediaPeriodInfoForContent with both positions.
     */
    public final MediaPeriodInfo getMediaPeriodInfo(
            j1.i0_2 timeline, v1.t_2.b_2 id, long requestedContentPositionUs, long startPositionUs) {
        timeline.j(id.a, period);

        if (id.a()) {
            return getMediaPeriodInfoForAd(
                    timeline, id.a, id.b, id.c, requestedContentPositionUs, id.d);
        } else {
            return getMediaPeriodInfoForContent(
                    timeline, id.a, startPositionUs, requestedContentPositionUs, id.d);
        }
    }

    /**
     * The start is period.g.c only for the ad whose index equals period.g(adGroupIndex), and 0 for
     * any other ad. A start at or past a known duration is pulled back to duration minus 1,
     * floored at 0: duration 30,000,000 and start 30,000,000 give 29,999,999. The end position is
     * always the special value, and the last three flags are false.
     */
    public final MediaPeriodInfo getMediaPeriodInfoForAd(
            j1.i0_2 timeline,
            Object periodUid,
            int adGroupIndex,
            int adIndexInAdGroup,
            long contentPositionUs,
            long windowSequenceNumber) {
        v1.t_2.b_2 id =
                new v1.t_2.b_2(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
        long durationUs = timeline.j(periodUid, period).b(adGroupIndex, adIndexInAdGroup);
        long startPositionUs =
                adIndexInAdGroup == period.g(adGroupIndex)
                        ? period.g.c
                        : 0;
        boolean isLastInTimeline = period.h(adGroupIndex);
        if (durationUs != -9223372036854775807L && startPositionUs >= durationUs) {
            startPositionUs = Math.max(0, durationUs - 1);
        }
        return new MediaPeriodInfo(
                id,
                startPositionUs,
                contentPositionUs,
                -9223372036854775807L,
                durationUs,
                isLastInTimeline,
                false, false, false);
    }

    /**
     * nextAdGroupIndex from period.c(startPositionUs) decides the end. When it is -1 and
     * period.g.b is positive with period.h(period.g.e), precedingTransition is set. A group that
     * passes period.h, sits at period.d and has a false c() is dropped to -1 and also sets that
     * flag.
     */
    public final MediaPeriodInfo getMediaPeriodInfoForContent(
            j1.i0_2 timeline,
            Object periodUid,
            long startPositionUs,
            long requestedContentPositionUs,
            long windowSequenceNumber) {
        timeline.j(periodUid, period);
        int nextAdGroupIndex = period.c(startPositionUs);
        boolean precedingTransition = false;
        if (nextAdGroupIndex == -1) {
            if (period.g.b > 0
                    && period.h(period.g.e)) {
                precedingTransition = true;
            }
        } else if (period.h(nextAdGroupIndex)) {
            if (period.e(nextAdGroupIndex) == period.d
                    && !period.g.b(nextAdGroupIndex).c()) {
                nextAdGroupIndex = -1;
                precedingTransition = true;
            }
        }
        v1.t_2.b_2 id =
                new v1.t_2.b_2(periodUid, windowSequenceNumber, nextAdGroupIndex);
        // isLastInPeriod holds the isPeriodOpenEnded result and isLastInPeriod1 holds the
        // isLastInPeriod result; the constructor receives them in that order.
        boolean isLastInPeriod = isPeriodOpenEnded(id);
        boolean isLastInWindow = isLastInWindow(timeline, id);
        boolean isLastInPeriod1 = isLastInPeriod(timeline, id, isLastInPeriod);
        boolean isLastInTimeline = nextAdGroupIndex != -1 && period.h(nextAdGroupIndex);
        long endPositionUs;
        if (nextAdGroupIndex != -1) {
            endPositionUs = period.e(nextAdGroupIndex);
        } else if (precedingTransition) {
            endPositionUs = period.d;
        }
        else {
            endPositionUs = -9223372036854775807L;
        }
        // The end position is used as the duration unless it is the special value or
        // Long.MIN_VALUE, in which case period.d is used.
        long durationUs =
                (endPositionUs != -9223372036854775807L && endPositionUs != Long.MIN_VALUE)
                        ? endPositionUs
                        : period.d;
        // The start is pulled back by 1, except when precedingTransition is set and
        // isLastInPeriod1 is false. Example: duration 10,000,000, start 12,000,000, transition set
        // and not last gives a start of 10,000,000.
        if (durationUs != -9223372036854775807L && startPositionUs >= durationUs) {
            startPositionUs = Math.max(0, durationUs - (isLastInPeriod1 || !precedingTransition ? 1 : 0));
        }
        return new MediaPeriodInfo(
                id,
                startPositionUs,
                requestedContentPositionUs,
                endPositionUs,
                durationUs,
                isLastInTimeline,
                isLastInPeriod,
                isLastInWindow,
                isLastInPeriod1);
    }

    /**
     * Returns period.e of the group plus that group's f field, or period.d when e gives
     * Long.MIN_VALUE; e = 20,000,000 and f = 500,000 give 20,500,000. Despite its name, the local
     * holds the e value.
     */
    public final long getPeriodPositionUs(
            j1.i0_2 timeline, Object periodUid, int adGroupIndex) {
        timeline.j(periodUid, period);
        long windowSequenceNumber = period.e(adGroupIndex);
        return windowSequenceNumber == Long.MIN_VALUE
                ? period.d
                : windowSequenceNumber + period.g.b(adGroupIndex).f;
    }

    /**
     * Recomputes end position, duration and flags for an existing id while keeping its start and
     * requested content positions. Ads and content with e == -1 get the special end value; the
     * duration is then period.b(group, ad) for ads and period.d for such content.
     */
    public final MediaPeriodInfo refreshPeriodInfo(j1.i0_2 timeline, MediaPeriodInfo info) {
        v1.t_2.b_2 id = info.id;
        boolean isLastInPeriod = isPeriodOpenEnded(id);
        boolean isLastInWindow = isLastInWindow(timeline, id);
        boolean isLastInTimeline = isLastInPeriod(timeline, id, isLastInPeriod);

        // This must follow the three helper calls above, which pass period and window to timeline
        // calls of their own.
        timeline.j(info.id.a, period);
        long endPositionUs =
                id.a() || id.e == -1
                        ? -9223372036854775807L
                        : period.e(id.e);
        long durationUs =
                id.a()
                        ? period.b(id.b, id.c)
                        : (endPositionUs != -9223372036854775807L && endPositionUs != Long.MIN_VALUE
                        ? endPositionUs
                        : period.d);
        boolean isLastInPeriod1 =
                id.a()
                        ? period.h(id.b)
                        : id.e != -1 && period.h(id.e);
        return new MediaPeriodInfo(
                id,
                info.startPositionUs,
                info.requestedContentPositionUs,
                endPositionUs,
                durationUs,
                isLastInPeriod1,
                isLastInPeriod,
                isLastInWindow,
                isLastInTimeline);
    }

    /**
     * True only when the caller's flag is set, the i field of the window at the period's c index
     * is false, and timeline.f gives -1 under the current repeat and shuffle settings.
     */
    public final boolean isLastInPeriod(
            j1.i0_2 timeline, v1.t_2.b_2 id, boolean isLastMediaPeriodInPeriod) {
        int periodIndex = timeline.d(id.a);
        boolean isLastPeriodInWindow =
                !timeline.p(timeline.i(periodIndex, period, false).c, window).i
                        && timeline.f(periodIndex, period, window, repeatMode, shuffleModeEnabled)
                        == -1;
        return isLastMediaPeriodInPeriod && isLastPeriodInWindow;
    }

    /**
     * Any id that is not open ended gives false. Otherwise the result is true when the p field of
     * the period's window equals the period's index from timeline.d.
     */
    public final boolean isLastInWindow(j1.i0_2 timeline, v1.t_2.b_2 id) {
        if (!isPeriodOpenEnded(id)) {
            return false;
        }
        int lastWindowIndex =
                timeline.p(timeline.j(id.a, period).c, window).p;
        return lastWindowIndex == timeline.d(id.a);
    }

    public final boolean isPeriodOpenEnded(v1.t_2.b_2 id) {
        // Open ended means a content id whose e field is -1.
        return !id.a() && id.e == -1;
    }

    /**
     * Snapshots every holder's id from head to the end, plus the reading id or null, and posts
     * both in a QueueUpdateTask. The task therefore runs on the handler's thread, not the
     * caller's.
     */
    public final void notifyQueueUpdate() {
        ya.t_2.a_2<v1.t_2.b_2> builder = new ya.t_2.a_2<>();
        for (MediaPeriodHolder period = head; period != null; period = period.next) {
            builder.c(period.info.id);
        }
        v1.t_2.b_2 readingPeriodId = reading == null ? null : reading.info.id;
        handler.post(new QueueUpdateTask(this, builder, readingPeriodId));
    }

    /**
     * Only the playing holder is touched, and only once it is prepared. The renderer position is
     * shifted by the holder's offset: renderer 7,000,000 with offset 1,000,000 passes 6,000,000.
     */
    public final void reevaluateBuffer(long rendererPositionUs) {
        MediaPeriodHolder playing = this.playing;
        if (playing != null) {
            qb.a_2.B(playing.isLoadingMediaPeriod());
            if (playing.prepared) {
                playing.mediaPeriod.g(rendererPositionUs - playing.rendererPositionOffsetUs);
            }
        }
    }

    /**
     * Returns false with no change when the holder is already playing. Otherwise it makes the
     * holder playing and releases every holder after it, lowering length for each. It returns true
     * when reading was among those released, in which case reading is reset to head.
     */
    public final boolean setPlayingPeriod(MediaPeriodHolder playing) {
        boolean removedReading = false;

        qb.a_2.B(playing != null);
        if (playing.equals(this.playing)) {
            return false;
        }
        this.playing = playing;
        while (playing.next != null) {
            playing = playing.next;
            if (playing == reading) {
                reading = head;
                removedReading = true;
            }
            playing.release();
            length--;
        }
        // The next link is cut only while track selections are disabled, and they are enabled
        // again afterwards.
        if (this.playing.next != null) {
            this.playing.disableTrackSelectionsInResult();
            this.playing.next = null;
            this.playing.enableTrackSelectionsInResult();
        }
        notifyQueueUpdate();
        return removedReading;
    }

    /**
     * Picks the window sequence number from, in order: the remembered front when its c value
     * matches; a queued holder with the same uid; a queued holder whose period's c value matches;
     * otherwise a new nextPeriodId. A new number is also remembered as the front when head is
     * null.
     */
    public final v1.t_2.b_2 resolveMediaPeriodId(
            j1.i0_2 timeline, Object periodUid, long rendererPositionUs) {
        int periodIndex = timeline.j(periodUid, period).c;
        Object resultPeriod = periodUid;
        long resultWindowSequence;
        int oldFrontPeriodIndex;

        if (oldFrontPeriodUid != null
                && (oldFrontPeriodIndex = timeline.d(oldFrontPeriodUid)) != -1
                && timeline.i(oldFrontPeriodIndex, period, false).c == periodIndex) {
            resultWindowSequence = oldFrontPeriodWindowSequence;
        } else {
            MediaPeriodHolder mediaPeriodHolder = head;
            outer:
            while (true) {
                if (mediaPeriodHolder != null) {
                    if (mediaPeriodHolder.uid.equals(periodUid)) {
                        resultWindowSequence = mediaPeriodHolder.info.id.d;
                        break;
                    }
                    mediaPeriodHolder = mediaPeriodHolder.next;
                } else {
                    mediaPeriodHolder = head;
                    while (true) {
                        if (mediaPeriodHolder != null) {
                            int periodIndexFromHolder =
                                    timeline.d(
                                            mediaPeriodHolder.uid);
                            if (periodIndexFromHolder != -1
                                    && timeline.i(periodIndexFromHolder, period, false).c
                                    == periodIndex) {
                                resultWindowSequence = mediaPeriodHolder.info.id.d;
                                break outer;
                            }
                            mediaPeriodHolder = mediaPeriodHolder.next;
                        } else {
                            resultWindowSequence = nextPeriodId++;
                            if (head == null) {
                                oldFrontPeriodUid = periodUid;
                                oldFrontPeriodWindowSequence = resultWindowSequence;
                            }
                            break outer;
                        }
                    }
                }
            }
        }

        timeline.j(resultPeriod, period);
        timeline.p(period.c, window);
        boolean opensNewAdGroup = false;

        // Walks period indices back down to window.o, and any period where period.d(period.d) is
        // not -1 replaces resultPeriod. Once a period with a positive period.g.b has been seen,
        // the walk stops at the first period whose g.b is 0 or whose d is non-zero.
        for (int i = timeline.d(resultPeriod); i >= window.o; i--) {
            timeline.i(i, period, true);
            boolean isNewAdGroup = period.g.b > 0;
            opensNewAdGroup |= isNewAdGroup;
            if (period.d(period.d) != -1) {
                resultPeriod = period.b;
                Objects.requireNonNull(resultPeriod);
            }
            if (opensNewAdGroup && (!isNewAdGroup || period.d != 0)) {
                break;
            }
        }

        return resolveMediaPeriodIdForAds(
                timeline, resultPeriod, rendererPositionUs, resultWindowSequence, window, period);
    }

    /**
     * Returns true at once on an empty chain. Within each timeline period it skips ahead to the
     * holder flagged isLastInTimelinePeriod, and it moves on only while the next holder's index
     * equals the one timeline.f gives. The holder reached becomes playing and its info is
     * refreshed; the result is false only when reading was cut off.
     */
    public final boolean updateQueuedPeriods(j1.i0_2 timeline) {
        MediaPeriodHolder start = head;
        if (head == null) return true;
        int currentPeriodIndex = timeline.d(head.uid);
        int nextPeriodIndex = currentPeriodIndex;
        while (true) {
            nextPeriodIndex =
                    timeline.f(
                            nextPeriodIndex,
                            period,
                            window,
                            repeatMode,
                            shuffleModeEnabled);
            while (start.next != null && !start.info.isLastInTimelinePeriod) {
                start = start.next;
            }
            if (nextPeriodIndex == -1
                    || start.next == null
                    || timeline.d(start.next.uid) != nextPeriodIndex) {
                break;
            }
            start = start.next;
        }
        boolean readingPeriodRemoved = setPlayingPeriod(start);
        start.info = refreshPeriodInfo(timeline, start.info);
        return !readingPeriodRemoved;
    }

    /**
     * The first holder gets refreshPeriodInfo, and each later holder gets the info derived from
     * its predecessor. A null result, a changed start or a changed id cuts the chain after the
     * predecessor. The method returns false when reading was cut off, or when reading had read
     * past a changed end.
     */
    public final boolean updateForPlaybackPeriods(
            j1.i0_2 timeline,
            long rendererPositionUs,
            long maxRendererReadPositionUs) {
        MediaPeriodHolder previousHolder = null;
        MediaPeriodHolder holder = head;
        while (holder != null) {
            MediaPeriodInfo oldPeriodInfo = holder.info;
            MediaPeriodInfo newPeriodInfo;
            if (previousHolder == null) {
                newPeriodInfo = refreshPeriodInfo(timeline, oldPeriodInfo);
            } else {
                newPeriodInfo = getUpdatedPeriodInfo(timeline, previousHolder, rendererPositionUs);
                if (newPeriodInfo == null) {
                    boolean readingPeriodRemoved = setPlayingPeriod(previousHolder);
                    return !readingPeriodRemoved;
                } else if (oldPeriodInfo.startPositionUs != newPeriodInfo.startPositionUs
                        || !oldPeriodInfo.id.equals(newPeriodInfo.id)) {
                    boolean readingPeriodRemoved = setPlayingPeriod(previousHolder);
                    return !readingPeriodRemoved;
                }
            }
            // Keeps the old requested content position, because the recomputed info may carry a
            // different one.
            holder.info = newPeriodInfo.copyWithRequestedContentPositionUs(oldPeriodInfo.requestedContentPositionUs);
            // A known duration that changed invalidates the periods after this one.
            if (oldPeriodInfo.durationUs != -9223372036854775807L
                    && oldPeriodInfo.durationUs != newPeriodInfo.durationUs) {
                holder.updateClipping();
                // Converts the new duration to renderer time, with the special value mapped to
                // Long.MAX_VALUE: duration 5,000,000 with offset 2,000,000 gives 7,000,000.
                long newDurationInRendererTime =
                        newPeriodInfo.durationUs == -9223372036854775807L
                                ? Long.MAX_VALUE
                                : newPeriodInfo.durationUs + holder.rendererPositionOffsetUs;
                boolean isReadingAndReadBeyondNewDuration = (holder == reading) && !holder.info.isFollowedByTransitionToSameStream;

                // A maxRendererReadPositionUs of Long.MIN_VALUE counts as read past the end.
                boolean readingPeriodRemoved =
                        isReadingAndReadBeyondNewDuration
                                && (maxRendererReadPositionUs == Long.MIN_VALUE
                                || maxRendererReadPositionUs >= newDurationInRendererTime);
                // setPlayingPeriod is evaluated first, so the holders after this one are always
                // cut off here.
                return !(setPlayingPeriod(holder) || readingPeriodRemoved);
            }

            previousHolder = holder;
            holder = holder.next;
        }
        return true;
    }
}
