/*
 * Sends contract lookups and IVR notices through ApiService. Each call has RxJava's io scheduler
 * handed to its i method and is wrapped with RxUtils.withAuth and the stored AuthManager.
 * requestCallInfo picks its contract endpoint from the kind fixed in the constructor. requestIvr
 * forwards the given IvrRequest unchanged to informIvr.
 */
package app.remote;

import api.ApiService;
import app.purchase.model.GetContractParams;
import auth.AuthManager;
import base.BaseApi;
import com.dratelix.data.model.IvrRequest;
import util.RxUtils;

public final class IvrRequester extends BaseApi {
    /**
     * Set once in the constructor and read only by requestCallInfo, so one instance always targets
     * the same contract endpoint.
     */
    public final int kind;

    public final ApiService service;

    public final AuthManager authManager;

    public IvrRequester(ApiService apiService, AuthManager authManager, int kind) {
        this.kind = kind;
        this.service = apiService;
        this.authManager = authManager;
    }

    // The kind given at construction selects which contract endpoint is called.
    public final vv.i_2 requestCallInfo(GetContractParams params) {
        // Only kind 2 reaches getTaldeTecContract, and every other value, such as 0, 1 or -1,
        // falls to getSolraTiaPointContract.
        switch (this.kind) {
            case 2:
                ApiService apiService = this.service;
                String trx = params.trx;
                String contractType = params.contractType;
                // A missing contract type is sent as an empty string rather than null, and the
                // default branch below does the same.
                if (contractType == null) {
                    contractType = "";
                }
                return RxUtils.withAuth(apiService.getTaldeTecContract(trx, contractType).i(io.reactivex.rxjava3.schedulers.Schedulers.io()), this.authManager);
            default:
                ApiService defaultService = this.service;
                String defaultTrx = params.trx;
                String defaultContractType = params.contractType;
                if (defaultContractType == null) {
                    defaultContractType = "";
                }
                return RxUtils.withAuth(defaultService.getSolraTiaPointContract(defaultTrx, defaultContractType).i(io.reactivex.rxjava3.schedulers.Schedulers.io()), this.authManager);
        }
    }

    public final vv.i_2 requestIvr(IvrRequest request) {
        return RxUtils.withAuth(this.service.informIvr(request).i(io.reactivex.rxjava3.schedulers.Schedulers.io()), this.authManager);
    }
}
