package app.location;

import com.google.android.gms.common.ConnectionResult;

import apiclient.ApiClient;
import checks.Preconditions;

/**
 * Only checks that the result is non-null. A connection failure otherwise has no effect.
 */
public final class ConnectionFailureLogger implements ApiClient.ConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult it) {
        Preconditions.checkParameterNotNull(it, "it");
    }

    public static final ConnectionFailureLogger instance = new ConnectionFailureLogger();
}
