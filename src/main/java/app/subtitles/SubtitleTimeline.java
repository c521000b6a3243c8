/*
 * Maps times in microseconds to subtitle entries through two parallel arrays, where subtitles[i]
 * belongs to startTimesUs[i]. The index lookup returns -1 past the end, start times are read by
 * index, and the entry lookup yields at most one subtitle for a given time.
 */
package app.subtitles;

import java.util.Collections;
import java.util.List;

import l1.x_2;

import v2.d_2;

public final class SubtitleTimeline implements d_2 {
    public final k1.a_2[] subtitles;
    public final long[] startTimesUs;

    /**
     * Both arrays are stored as passed in, and subtitles must have an entry for every index that
     * the time lookup can return.
     */
    public SubtitleTimeline(k1.a_2[] subtitles, long[] startTimesUs) {
        this.subtitles = subtitles;
        this.startTimesUs = startTimesUs;
    }

    @Override // v2.d_2
    public final int a(long timeUs) {
        int index = x_2.b(this.startTimesUs, timeUs, false);
        // An index at or past the end of the array is reported as -1 instead of being returned.
        if (index < this.startTimesUs.length) {
            return index;
        }
        return -1;
    }

    @Override // v2.d_2
    public final long c(int i) {
        qb.a_2.w(i >= 0);
        qb.a_2.w(i < this.startTimesUs.length);
        return this.startTimesUs[i];
    }

    @Override // v2.d_2
    public final List<k1.a_2> d(long timeUs) {
        int index = x_2.f(this.startTimesUs, timeUs, false);
        // An index of -1, or an entry equal to k1.a_2.r, gives an empty list, and any other index
        // gives a one-element list.
        return (index == -1 || this.subtitles[index] == k1.a_2.r) ? Collections.emptyList() : Collections.singletonList(this.subtitles[index]);
    }

    @Override // v2.d_2
    public final int g() {
        // The count comes from startTimesUs only, so it matches the indexes accepted by c.
        return this.startTimesUs.length;
    }
}
