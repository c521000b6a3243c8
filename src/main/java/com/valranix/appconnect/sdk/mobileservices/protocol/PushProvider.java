/*
 * Source-retained annotation listing push provider names; each constant has a Moshi @Json name
 * equal to its own value.
 */
package com.valranix.appconnect.sdk.mobileservices.protocol;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.squareup.moshi.Json;

@Retention(RetentionPolicy.SOURCE)
public @interface PushProvider {
    @Json(name = "FCM")
    String FCM = "FCM";
    @Json(name = "HMS")
    String HMS = "HMS";
}
