/*
 * Declares the rate limiting store: one event count per time slot keyed by a long slot number, the
 * list of recent counts, a total counted from a given epoch, and removal of old or all counts.
 */
package com.valranix.appconnect.sdk.core.event;

import android.content.SharedPreferences;
import androidx.annotation.NonNull;
import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.util.AppConnectPreferences;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stores event counts per time slot and the date events were blocked (-1 when not blocked).
 */
public interface RateLimitingContainer {
    /**
     * The blocked date is in milliseconds.
     */
    long getBlockedDateMillis();
    void putBlockedDateInMillis(long blockedDateMilis);
    int getRecentEventCount(long minSlot);
    void putRecentEventCount(long minSlot, int eventCount);
    List<EventCount> getRecentEventCountList();
    int getTotalEventCountFrom(long epoch);
    void removeOldEventCounts(List<EventCount> oldCounts);
    void clearRecentEventCountsList();
}
