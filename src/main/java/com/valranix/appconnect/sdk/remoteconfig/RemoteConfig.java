package com.valranix.appconnect.sdk.remoteconfig;

import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.network.NullSafe;

import java.util.List;

import n6.a_2;

/**
 * The SDK settings that the server decides, as the server sends them; each holds its default
 * until a fetched config replaces it. Durations are in milliseconds.
 */
@NullSafe
public final class RemoteConfig extends BaseResponseModel {
    @a_2(name = "sdkEnabled")
    private boolean sdkEnabled = true;
    @a_2(name = "customEventsEnabled")
    private boolean customEventsEnabled = true;
    @a_2(name = "commerceEnabled")
    private boolean commerceEnabled = true;
    @a_2(name = "eventMinBatchSize")
    private int eventMinBatchSize = 10;
    @a_2(name = "eventMaxBatchSize")
    private int eventMaxBatchSize = 100;
    @a_2(name = "eventBackoffBase")
    private double eventBackoffBase = 2.0;
    @a_2(name = "eventBackoffScaleFactor")
    private double eventBackoffScaleFactor = 30.0;
    @a_2(name = "eventBackoffMaxInterval")
    private int eventBackoffMaxInterval = 60 * 60 * 1000;
    @a_2(name = "eventRetention")
    private long eventRetention = 7L * 24 * 60 * 60 * 1000;
    @a_2(name = "apmMinBatchSize")
    private int apmMinBatchSize = 10;
    @a_2(name = "apmMaxBatchSize")
    private int apmMaxBatchSize = 100;
    @a_2(name = "apmBackoffBase")
    private double apmBackoffBase = 2.0;
    @a_2(name = "apmBackoffScaleFactor")
    private double apmBackoffScaleFactor = 30.0;
    @a_2(name = "apmBackoffMaxInterval")
    private int apmBackoffMaxInterval = 60 * 60 * 1000;
    @a_2(name = "apmRetention")
    private long apmRetention = 7L * 24 * 60 * 60 * 1000;
    @a_2(name = "clientSessionDurationThreshold")
    private long clientSessionDurationThreshold = 24L * 60 * 60 * 1000;
    @a_2(name = "eventViewDurationThreshold")
    private long eventViewDurationThreshold = 24L * 60 * 60 * 1000;
    @a_2(name = "trackingPeriod")
    private long trackingPeriod = 60L * 60 * 1000;
    @a_2(name = "limits")
    private int limits = 1000;
    @a_2(name = "blockingPeriod")
    private long blockingPeriod = 60L * 60 * 1000;
    @a_2(name = "eventBlacklist")
    private List<String> eventBlacklist;
    @a_2(name = "eventWhitelist")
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

    public List<String> getEventBlacklist() {
        return eventBlacklist;
    }

    public List<String> getEventWhitelist() {
        return eventWhitelist;
    }
}
