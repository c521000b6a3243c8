/*
 * Request body that carries a list of APM records, serialized by Moshi under the JSON key
 * "events".
 */
package com.valranix.appconnect.sdk.network.apm;

import com.valranix.appconnect.sdk.apm.APMRecord;
import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;

import java.util.List;

import com.squareup.moshi.Json;

@NullSafe
public class CollectAPMRecordsRequestModel {

    @RequiredField
    @Json(name = "events")
    private final List<APMRecord> records;

    public CollectAPMRecordsRequestModel(List<APMRecord> records) {
        // The list is stored as given, without a copy.
        this.records = records;
    }

}
