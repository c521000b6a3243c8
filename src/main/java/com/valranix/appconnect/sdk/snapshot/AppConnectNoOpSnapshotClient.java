package com.valranix.appconnect.sdk.snapshot;

/**
 * The snapshot client while snapshots are disabled.
 */
public final class AppConnectNoOpSnapshotClient extends NoOpSnapshotClient {
}
