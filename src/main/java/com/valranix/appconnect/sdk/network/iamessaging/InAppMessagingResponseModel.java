/*
 * Response body read by Moshi and marked NullSafe, but messages has no RequiredField, so a missing
 * list passes the check and getMessages returns null.
 */
package com.valranix.appconnect.sdk.network.iamessaging;

import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.models.InAppMessage;

import java.util.List;

/**
 * The in-app messages that the server holds for the device.
 */
@NullSafe
public class InAppMessagingResponseModel extends BaseResponseModel {
    @com.squareup.moshi.Json(name = "messages")
    private List<InAppMessage> messages;

    public List<InAppMessage> getMessages() {
        return messages;
    }
}
