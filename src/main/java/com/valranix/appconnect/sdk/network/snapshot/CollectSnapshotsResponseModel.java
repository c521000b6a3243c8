package com.valranix.appconnect.sdk.network.snapshot;

import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.network.NullSafe;

/**
 * The server's answer to an uploaded snapshot: success or an error.
 */
@NullSafe
public class CollectSnapshotsResponseModel extends BaseResponseModel {
}
