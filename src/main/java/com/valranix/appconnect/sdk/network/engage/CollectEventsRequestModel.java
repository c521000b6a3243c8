/*
 * Request body that holds a list of events, serialized by Moshi under the JSON key "events"
 * alongside whatever BaseRequestModel contributes.
 */
package com.valranix.appconnect.sdk.network.engage;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.network.BaseRequestModel;
import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;

import java.util.List;

import com.squareup.moshi.Json;

@NullSafe
public class CollectEventsRequestModel extends BaseRequestModel {

    @RequiredField
    @Json(name = "events")
    private final List<Event> events;

    public CollectEventsRequestModel(List<Event> events) {
        // Stores the caller's list directly, without copying it.
        this.events = events;
    }

}
