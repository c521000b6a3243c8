/*
 * Schedule settings of an action-based push, read from JSON. ActionBasedMessageHelper uses
 * immediateDelivery, deliveryTime, deliveryWindow and the daily interval bounds to compute a
 * delay. It also uses minWaitDuration to detect clashes and maxSendCount to cap displays.
 */
package com.valranix.appconnect.sdk.actionbased;

import androidx.annotation.Nullable;

public final class ActionBasedScheduleModel {

    @com.squareup.moshi.Json(name = "immediateDelivery")
    private boolean immediateDelivery;

    /**
     * An "HH:mm" string parsed by ActionBasedMessageHelper.parseDeliveryTime; when it is null,
     * deliveryWindow is used instead.
     */
    @com.squareup.moshi.Json(name = "deliveryTime")
    private String deliveryTime;

    /**
     * Boxed so that a missing JSON value stays null; getDeliveryWindow turns that null into 0,
     * meaning no delay.
     */
    @com.squareup.moshi.Json(name = "deliveryWindow")
    private Long deliveryWindow;

    @com.squareup.moshi.Json(name = "dailyIntervalStart")
    private String dailyIntervalStart;

    @com.squareup.moshi.Json(name = "dailyIntervalEnd")
    private String dailyIntervalEnd;

    @com.squareup.moshi.Json(name = "scheduledDate")
    private String scheduledDate;

    @com.squareup.moshi.Json(name = "repeatEndDate")
    private String repeatEndDate;

    /**
     * Boxed so that absence can be told apart from zero; null means hasReachedMaxSendCount applies
     * no display limit.
     */
    @com.squareup.moshi.Json(name = "maxSendCount")
    private Integer maxSendCount;

    @com.squareup.moshi.Json(name = "minWaitDuration")
    private long minWaitDuration;

    @com.squareup.moshi.Json(name = "manualStop")
    private boolean manualStop;

    @Nullable
    public String getDailyIntervalEnd() {
        return dailyIntervalEnd;
    }

    @Nullable
    public String getDailyIntervalStart() {
        return dailyIntervalStart;
    }

    @Nullable
    public String getDeliveryTime() {
        return deliveryTime;
    }

    public long getDeliveryWindow() {
        return deliveryWindow == null ? 0L : deliveryWindow;
    }

    @Nullable
    public Integer getMaxSendCount() {
        return maxSendCount;
    }

    public long getMinWaitDuration() {
        return minWaitDuration;
    }

    @Nullable
    public String getRepeatEndDate() {
        return repeatEndDate;
    }

    @Nullable
    public String getScheduledDate() {
        return scheduledDate;
    }

    public boolean isImmediateDelivery() {
        return immediateDelivery;
    }

    public boolean isManualStop() {
        return manualStop;
    }
}
