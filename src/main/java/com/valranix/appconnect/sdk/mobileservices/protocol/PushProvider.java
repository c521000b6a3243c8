package com.valranix.appconnect.sdk.mobileservices.protocol;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import n6.a_2;

/**
 * Source retention only, so the annotation is gone at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PushProvider {
    @a_2(name = "FCM")
    String FCM = "FCM";
    @a_2(name = "HMS")
    String HMS = "HMS";
}
