package app.taldetec.orders;

import api.ApiService;
import auth.AuthManager;

/** The service holder FeatureComponent builds for the drive-thru order screens: a ServicePagingSource under this name. */
public final class OpetServicePagingSource extends ServicePagingSource {
    public OpetServicePagingSource(ApiService apiService, AuthManager authManager) {
        super(apiService, authManager);
    }

    public OpetServicePagingSource(ApiService apiService, AuthManager authManager, int variant) {
        super(apiService, authManager, variant);
    }
}
