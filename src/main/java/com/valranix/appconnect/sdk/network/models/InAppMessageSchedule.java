package com.valranix.appconnect.sdk.network.models;

import n6.a_2;

/**
 * Until when an in-app message may be shown.
 */
public final class InAppMessageSchedule {
    @a_2(name = "endDate")
    private String endDate;

    public String getEndDate() {
        return endDate;
    }
}
