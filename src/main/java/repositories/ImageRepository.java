package repositories;

import api.ApiService;
import auth.AuthManager;
import domain.BaseApi;

/**
 * Holds the service and auth manager for the QR screens' images.
 */
public final class ImageRepository extends BaseApi {
    public final ApiService opetService;
    public final AuthManager authManager;

    public ImageRepository(ApiService opetService, AuthManager authManager) {
        this.opetService = opetService;
        this.authManager = authManager;
    }
}
