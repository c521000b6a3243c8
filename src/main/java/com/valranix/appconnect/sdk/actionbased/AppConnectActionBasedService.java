package com.valranix.appconnect.sdk.actionbased;

import androidx.annotation.NonNull;

import d7.t_2;

public interface AppConnectActionBasedService {

    /**
     * Fetches all action-based pushes for a single device id.
     */
    @d7.f_2("push-manager/push/action-based")
    b7.a_2<ActionBasedPushResponse> getActionBasedPushMessages(@t_2("deviceId") @NonNull final String deviceId);

}
