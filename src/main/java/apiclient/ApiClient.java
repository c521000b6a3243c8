package apiclient;

import com.google.android.gms.common.api.GoogleApiClient;

/** Stands for Play services' GoogleApiClient: its listener interfaces under the names the location code uses. */
public final class ApiClient {
    private ApiClient() {
    }

    public interface ConnectionCallbacks extends GoogleApiClient.ConnectionCallbacks {
    }

    public interface ConnectionFailedListener extends GoogleApiClient.OnConnectionFailedListener {
    }
}
