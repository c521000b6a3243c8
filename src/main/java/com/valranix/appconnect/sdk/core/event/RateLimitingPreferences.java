/*
 * Persists rate-limiting state in its own SharedPreferences file. It keeps one long under a fixed
 * key for the blocked date, and one int per time slot holding that slot's event count, keyed by
 * the slot number written as decimal text. Readers rebuild the slot list by scanning every entry
 * and skipping the blocked-date key and anything that does not parse, and totals are summed from
 * that list. Every write goes out with apply.
 */
package com.valranix.appconnect.sdk.core.event;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.util.AppConnectPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RateLimitingPreferences extends AppConnectPreferences implements RateLimitingContainer {

    /**
     * The blocked-date key shares the file with the slot counts; it is excluded explicitly from
     * the slot scan and kept across clearRecentEventCountsList.
     */
    private static final String FIELD_BLOCKED_DATE = "138268afbc36f1e8284f816a073e6759c95f3218";

    public RateLimitingPreferences(@NonNull final AppConnectSharedPreferencesProvider appConnectSharedPreferencesProvider,
                                   @NonNull final String sharedEnvironment) {
        super(appConnectSharedPreferencesProvider, sharedEnvironment);
    }

    @NonNull
    @Override
    public String getFileName() {
        return "c8da4660983b7dc814d3ae1367bd6fab73405d03";
    }

    @Override
    public long getBlockedDateMillis() {
        // -1 means no blocked date has been stored.
        return getPreferences().getLong(FIELD_BLOCKED_DATE, -1L);
    }

    @Override
    public void putBlockedDateInMillis(long blockedDateMilis) {
        getPreferences().edit().putLong(FIELD_BLOCKED_DATE, blockedDateMilis).apply();
    }

    @Override
    public int getRecentEventCount(long minSlot) {
        // A slot with no entry counts as 0.
        return getPreferences().getInt(String.valueOf(minSlot), 0);
    }

    @Override
    public void putRecentEventCount(long minSlot, int eventCount) {
        getPreferences().edit().putInt(String.valueOf(minSlot), eventCount).apply();
    }

    @NonNull
    @Override
    public List<EventCount> getRecentEventCountList() {
        final Map<String, ?> preferences = getPreferences().getAll();
        final List<EventCount> eventCountList = new ArrayList<>(preferences.size());

        // getAll returns every key in the file, so anything besides slot counts has to be filtered
        // out here.
        for (Map.Entry<String, ?> entry : preferences.entrySet()) {
            if (entry.getKey().equals(FIELD_BLOCKED_DATE)) {
                continue;
            }

            // A key such as "12345" holding an Integer becomes EventCount(12345, count). A
            // non-numeric key throws NumberFormatException and a non-Integer value, such as a
            // Long, throws ClassCastException; either kind of entry is dropped.
            try {
                final EventCount eventCount = new EventCount(
                        Long.parseLong(entry.getKey()), (int) entry.getValue());
                eventCountList.add(eventCount);
            } catch (NumberFormatException | ClassCastException ignored) {
                // Entries that are not event counts are skipped.
            }
        }
        return eventCountList;
    }

    @Override
    public int getTotalEventCountFrom(long epoch) {
        int eventCount = 0;
        for (EventCount count : getRecentEventCountList()) {
            // Slots at or after epoch are counted; for counts {100: 3, 160: 2, 220: 4} and an
            // epoch of 160, the total is 6.
            if (count.getEventKey() >= epoch) {
                eventCount += count.getEventCount();
            }
        }

        return eventCount;
    }

    @Override
    public void removeOldEventCounts(@NonNull final List<EventCount> oldCounts) {
        // One editor and a single apply remove all the given slots together.
        final SharedPreferences.Editor editor = getPreferences().edit();
        for (EventCount count : oldCounts) {
            editor.remove(String.valueOf(count.getEventKey()));
        }
        editor.apply();
    }

    @Override
    public void clearRecentEventCountsList() {
        // An editor's clear is carried out before its puts when applied, so this wipes every slot
        // count while writing back the saved blocked date, or -1 if there was none.
        long blockedDate = getPreferences().getLong(FIELD_BLOCKED_DATE, -1);
        getPreferences().edit().clear().putLong(FIELD_BLOCKED_DATE, blockedDate).apply();
    }
}
