/*
 * Wraps the service's QR check call in the auth manager's session step and offers it through the
 * api field's inner Calls.
 */
package repositories;

import api.ApiService;
import auth.AuthManager;
import base.Observable2;
import com.dratelix.data.model.QrCheckRequest;
import domain.BaseApi;
import util.RxUtils;

/**
 * Asks whether a shown car wash QR code has been used at a station.
 */
public final class QrRepository extends BaseApi {
    public final ApiService opetService;
    public final AuthManager authManager;
    public final Calls api = new Calls();

    public QrRepository(ApiService opetService, AuthManager authManager) {
        this.opetService = opetService;
        this.authManager = authManager;
    }

    /**
     * Calls is an inner class, so it uses the opetService and authManager of the repository that
     * created it.
     */
    public final class Calls {
        public Observable2 checkQr(QrCheckRequest request) {
            return RxUtils.withAuth(opetService.checkSolraTiaQr(request), authManager);
        }
    }
}
