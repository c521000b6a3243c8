package app.taldetec.orders;

import api.ApiService;
import auth.AuthManager;

/** The service holder FeatureComponent builds for the drive-thru order screens: a ServiceSource under this name. */
public final class OpetServiceSource extends ServiceSource {
    public OpetServiceSource(ApiService apiService, AuthManager authManager) {
        super(apiService, authManager);
    }

    public OpetServiceSource(ApiService apiService, AuthManager authManager, int variant) {
        super(apiService, authManager, variant);
    }
}
