/*
 * Body of the action-based push fetch response. Moshi fills the pushes list from the JSON field
 * pushes, and the private constructor leaves creation to deserialization.
 */
package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.network.NullSafe;

import java.util.List;

@NullSafe
final class ActionBasedPushResponse extends BaseResponseModel {

    @com.squareup.moshi.Json(name = "pushes")
    private List<ActionBasedMessage> pushes;

    private ActionBasedPushResponse() {

    }

    public final List<ActionBasedMessage> getPushes() {
        return pushes;
    }
}
