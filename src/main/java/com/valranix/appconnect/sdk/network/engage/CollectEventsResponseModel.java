package com.valranix.appconnect.sdk.network.engage;

import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.network.NullSafe;

/**
 * The server's answer to a collected batch (events or APM records): success or an error.
 */
@NullSafe
public class CollectEventsResponseModel extends BaseResponseModel {
}
