/*
 * Stateless connection-failure listener shared through one static instance. On a failure it only
 * checks that the result is non-null and does nothing more.
 */
package app.location;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.api.GoogleApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionFailureLogger implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    public static final ConnectionFailureLogger instance = new ConnectionFailureLogger();
}
