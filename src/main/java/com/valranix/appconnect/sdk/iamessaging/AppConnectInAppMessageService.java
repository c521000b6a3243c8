package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.iamessaging.InAppMessagingResponseModel;

import network.coroutines.a_2;
import o6.f0;

public interface AppConnectInAppMessageService {

    /**
     * size and page choose one page of messages for the given deviceId and sessionId.
     */
    @d7.f_2("inapp-message/in-app")
    a_2<InAppMessagingResponseModel> getInAppMessages(@d7.t_2("deviceId") final String deviceId, @d7.t_2("sessionId") final String sessionId, @d7.t_2("size") final int size, @d7.t_2("page") final int page);

    @d7.w_2
    @d7.f_2
    a_2<f0> getInAppMessageContent(@d7.y_2 final String contentUrl);
}
