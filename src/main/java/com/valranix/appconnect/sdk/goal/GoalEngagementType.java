package com.valranix.appconnect.sdk.goal;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import n6.a_2;

/**
 * SOURCE retention means this is only a lint check on string arguments and is not enforced at
 * runtime. Note that IN_APP's value is "INAPP", with no underscore.
 */
@StringDef({
        GoalEngagementType.PUSH,
        GoalEngagementType.IN_APP
})
@Retention(RetentionPolicy.SOURCE)
public @interface GoalEngagementType {

    /**
     * Push notification.
     */
    @a_2(name = "PUSH")
    String PUSH = "PUSH";

    /**
     * In App message.
     */
    @a_2(name = "INAPP")
    String IN_APP = "INAPP";
}
