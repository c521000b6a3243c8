package repositories;

import api.ApiService;
import auth.AuthManager;
import base.Observable2;
import domain.BaseApi;
import util.RxUtils;

/**
 * The member's car wash usages: a bought package's or product's usage, by its usage transaction
 * code. The calls are reached as api or service.
 */
public final class UsageRepository extends BaseApi {
    public final ApiService opetService;
    public final AuthManager authManager;
    public final Calls api = new Calls();
    public final Calls service = api;

    public UsageRepository(ApiService opetService, AuthManager authManager) {
        this.opetService = opetService;
        this.authManager = authManager;
    }

    public final class Calls {
        public Observable2 fetchUsagePackage(String taniTrx) {
            return RxUtils.withAuth(opetService.getSolraTiaUsagePackage(taniTrx), authManager);
        }

        public Observable2 getUsageProduct(String taniTrx) {
            return RxUtils.withAuth(opetService.getSolraTiaProductUsage(taniTrx), authManager);
        }
    }
}
