/*
 * Holds the settings the server sends, parsed from JSON by field name, with a built-in default for
 * each. The two event lists have no default and stay null unless the parsed config sets them. The
 * getters only read, so a config never changes once built.
 */
package com.valranix.appconnect.sdk.remoteconfig;

import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.network.NullSafe;

import java.util.List;

import com.squareup.moshi.Json;

/**
 * The SDK settings that the server decides, as the server sends them; each holds its default
 * until a fetched config replaces it. Durations are in milliseconds.
 */
@NullSafe
public final class RemoteConfig extends BaseResponseModel {
    /**
     * Defaults to on, so a device that has never fetched a config runs with the SDK enabled.
     */
    @Json(name = "sdkEnabled")
    private boolean sdkEnabled = true;
    @Json(name = "customEventsEnabled")
    private boolean customEventsEnabled = true;
    @Json(name = "commerceEnabled")
    private boolean commerceEnabled = true;
    @Json(name = "eventMinBatchSize")
    private int eventMinBatchSize = 10;
    @Json(name = "eventMaxBatchSize")
    private int eventMaxBatchSize = 100;
    /**
     * Together with the scale factor and max interval, this configures retry backoff for event
     * uploads; the class itself computes no delay.
     */
    @Json(name = "eventBackoffBase")
    private double eventBackoffBase = 2.0;
    @Json(name = "eventBackoffScaleFactor")
    private double eventBackoffScaleFactor = 30.0;
    /**
     * An int of milliseconds: 60 * 60 * 1000 = 3,600,000, one hour, well within int range.
     */
    @Json(name = "eventBackoffMaxInterval")
    private int eventBackoffMaxInterval = 60 * 60 * 1000;
    /**
     * The 7L makes the product long: 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, seven days.
     */
    @Json(name = "eventRetention")
    private long eventRetention = 7L * 24 * 60 * 60 * 1000;
    /**
     * The apm settings mirror the event settings above with the same defaults, but are kept
     * separately so each can be tuned on its own.
     */
    @Json(name = "apmMinBatchSize")
    private int apmMinBatchSize = 10;
    @Json(name = "apmMaxBatchSize")
    private int apmMaxBatchSize = 100;
    @Json(name = "apmBackoffBase")
    private double apmBackoffBase = 2.0;
    @Json(name = "apmBackoffScaleFactor")
    private double apmBackoffScaleFactor = 30.0;
    @Json(name = "apmBackoffMaxInterval")
    private int apmBackoffMaxInterval = 60 * 60 * 1000;
    @Json(name = "apmRetention")
    private long apmRetention = 7L * 24 * 60 * 60 * 1000;
    /**
     * 24L * 60 * 60 * 1000 = 86,400,000 ms, one day; the view threshold below has the same
     * default.
     */
    @Json(name = "clientSessionDurationThreshold")
    private long clientSessionDurationThreshold = 24L * 60 * 60 * 1000;
    @Json(name = "eventViewDurationThreshold")
    private long eventViewDurationThreshold = 24L * 60 * 60 * 1000;
    /**
     * 3,600,000 ms, one hour; blockingPeriod below has the same default.
     */
    @Json(name = "trackingPeriod")
    private long trackingPeriod = 60L * 60 * 1000;
    /**
     * Defaults to 1000; the class attaches no unit or meaning to it beyond the number.
     */
    @Json(name = "limits")
    private int limits = 1000;
    @Json(name = "blockingPeriod")
    private long blockingPeriod = 60L * 60 * 1000;
    /**
     * No initializer, so this stays null unless the parsed JSON carries the key; the whitelist
     * below behaves the same.
     */
    @Json(name = "eventBlacklist")
    private List<String> eventBlacklist;
    @Json(name = "eventWhitelist")
    private List<String> eventWhitelist;

    public boolean isSdkEnabled() {
        return sdkEnabled;
    }

    public boolean isCustomEventsEnabled() {
        return customEventsEnabled;
    }

    public boolean isCommerceEnabled() {
        return commerceEnabled;
    }

    public int getEventMinBatchSize() {
        return eventMinBatchSize;
    }

    public int getEventMaxBatchSize() {
        return eventMaxBatchSize;
    }

    public double getEventBackoffBase() {
        return eventBackoffBase;
    }

    public double getEventBackoffScaleFactor() {
        return eventBackoffScaleFactor;
    }

    public int getEventBackoffMaxInterval() {
        return eventBackoffMaxInterval;
    }

    public long getEventRetention() {
        return eventRetention;
    }

    public int getApmMinBatchSize() {
        return apmMinBatchSize;
    }

    public int getApmMaxBatchSize() {
        return apmMaxBatchSize;
    }

    public double getApmBackoffBase() {
        return apmBackoffBase;
    }

    public double getApmBackoffScaleFactor() {
        return apmBackoffScaleFactor;
    }

    public int getApmBackoffMaxInterval() {
        return apmBackoffMaxInterval;
    }

    public long getApmRetention() {
        return apmRetention;
    }

    public long getClientSessionDurationThreshold() {
        return clientSessionDurationThreshold;
    }

    public long getEventViewDurationThreshold() {
        return eventViewDurationThreshold;
    }

    public long getTrackingPeriod() {
        return trackingPeriod;
    }

    public int getLimits() {
        return limits;
    }

    public long getBlockingPeriod() {
        return blockingPeriod;
    }

    /**
     * Returns the list held by the config, or null when none was sent; callers must check for null
     * before iterating.
     */
    public List<String> getEventBlacklist() {
        return eventBlacklist;
    }

    public List<String> getEventWhitelist() {
        return eventWhitelist;
    }
}
