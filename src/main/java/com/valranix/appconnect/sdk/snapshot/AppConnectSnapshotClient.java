package com.valranix.appconnect.sdk.snapshot;

import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.util.Logger;

/**
 * The snapshot client while snapshots are enabled: hands on to the snapshot module when the app
 * has it.
 */
public final class AppConnectSnapshotClient extends BridgedSnapshotClient {
    public AppConnectSnapshotClient(final AppConnectCore core, final Logger logger) {
        super(core, logger);
    }
}
