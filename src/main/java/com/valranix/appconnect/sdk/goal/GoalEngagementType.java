/*
 * Defines the goal engagement types, push notification or in-app message, as string constants. The
 * source-retained StringDef restricts annotated Strings to these values at lint time.
 */
package com.valranix.appconnect.sdk.goal;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.squareup.moshi.Json;

@StringDef({
        GoalEngagementType.PUSH,
        GoalEngagementType.IN_APP
})
@Retention(RetentionPolicy.SOURCE)
public @interface GoalEngagementType {

    /**
     * Push notification.
     */
    @Json(name = "PUSH")
    String PUSH = "PUSH";

    /**
     * In App message.
     */
    @Json(name = "INAPP")
    String IN_APP = "INAPP";
}
