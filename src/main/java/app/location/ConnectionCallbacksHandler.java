/*
 * Reacts to a Google Play services client connecting: it checks the fine and coarse location
 * permissions and passes the outcome to a callback wrapper built around the location provider. A
 * suspended connection is ignored.
 */
package app.location;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import app.callbacks.MapLoadedCallbackWrapper;

public final class ConnectionCallbacksHandler implements GoogleApiClient.ConnectionCallbacks {
    public final GoogleLocationProvider host;
    @Override
    public final void onConnected(Bundle bundle) {
        GoogleLocationProvider provider = host;
        new PermissionChecker().check(new MapLoadedCallbackWrapper(provider, 6));
    }
    @Override
    public final void onConnectionSuspended(int cause) {
    }
    public ConnectionCallbacksHandler(GoogleLocationProvider host) {
        this.host = host;
    }
}
