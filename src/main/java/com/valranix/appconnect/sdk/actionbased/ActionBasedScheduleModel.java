package com.valranix.appconnect.sdk.actionbased;

import androidx.annotation.Nullable;

public final class ActionBasedScheduleModel {

    /**
     * When true, computeDelay adds no delay before applying the daily interval.
     */
    @n6.a_2(name = "immediateDelivery")
    private boolean immediateDelivery;

    @n6.a_2(name = "deliveryTime")
    private String deliveryTime;

    /**
     * Used in milliseconds as the delay when deliveryTime is null.
     */
    @n6.a_2(name = "deliveryWindow")
    private Long deliveryWindow;

    /**
     * Both interval bounds use the "HH:mm" form; the interval is applied only when both parse.
     */
    @n6.a_2(name = "dailyIntervalStart")
    private String dailyIntervalStart;

    @n6.a_2(name = "dailyIntervalEnd")
    private String dailyIntervalEnd;

    @n6.a_2(name = "scheduledDate")
    private String scheduledDate;

    @n6.a_2(name = "repeatEndDate")
    private String repeatEndDate;

    /**
     * Null means no limit on how often the message is displayed.
     */
    @n6.a_2(name = "maxSendCount")
    private Integer maxSendCount;

    /**
     * Milliseconds after an already scheduled display during which a new one counts as clashing.
     */
    @n6.a_2(name = "minWaitDuration")
    private long minWaitDuration;

    @n6.a_2(name = "manualStop")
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
