package com.valranix.appconnect.sdk.network.models;

import com.squareup.moshi.Json;

/**
 * Until when an in-app message may be shown.
 */
public final class InAppMessageSchedule {
    @Json(name = "endDate")
    private String endDate;

    public String getEndDate() {
        return endDate;
    }
}
