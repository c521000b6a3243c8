/*
 * Short string keys for the extra information stored with APM records, held as constants on an
 * annotation type. Each constant's @Json name matches its own value.
 */
package com.valranix.appconnect.sdk.apm;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.squareup.moshi.Json;

/**
 * SOURCE retention drops the annotation at compile time, and the String constants are compile-time
 * constants that get inlined where they are used.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface APMRecordAdditionalInfoKey {

    @Json(name = "m")
    String METHOD = "m";

    @Json(name = "ht")
    String HOST = "ht";

    @Json(name = "h")
    String HEADERS = "h";

    @Json(name = "ph")
    String PATH = "ph";

    @Json(name = "s")
    String SUCCESS = "s";

    @Json(name = "d")
    String DURATION = "d";

    @Json(name = "em")
    String ERROR_MESSAGE = "em";

    @Json(name = "ec")
    String ERROR_CODE = "ec";

    @Json(name = "sch")
    String SCHEME = "sch";

    @Json(name = "pt")
    String PORT = "pt";

    @Json(name = "ex")
    String EXCEPTION = "ex";

    @Json(name = "et")
    String ERROR_TYPE = "et";

    @Json(name = "extras")
    String EXTRAS = "extras";

    @Json(name = "rqs")
    String REQUEST_PAYLOAD_SIZE = "rqs";

    @Json(name = "rps")
    String RESPONSE_PAYLOAD_SIZE = "rps";

    /**
     * TYPE has the same value "et" as ERROR_TYPE, so a map keyed by these strings holds one entry
     * for both.
     */
    @Json(name = "et")
    String TYPE = "et";

    /**
     * MESSAGE has the same value "em" as ERROR_MESSAGE, so writing either key replaces the other's
     * value.
     */
    @Json(name = "em")
    String MESSAGE = "em";

    @Json(name = "ct")
    String CONNECTION_TYPES = "ct";

    @Json(name = "sc")
    String STATUS_CODE = "sc";

    @Json(name = "viewId")
    String VIEW_ID = "viewId";

    @Json(name = "viewLabel")
    String VIEW_LABEL = "viewLabel";
}
