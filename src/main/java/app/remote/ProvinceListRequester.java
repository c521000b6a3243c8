/*
 * Fetches the full province list with no arguments. fetchProvinces calls ApiService.getProvinces,
 * hands RxJava's io scheduler to that call's i method, and wraps the result with RxUtils.withAuth
 * and the stored AuthManager.
 */
package app.remote;

import api.ApiService;
import auth.AuthManager;
import base.BaseApi;
import com.dratelix.data.model.ProvinceResponse;
import util.RxUtils;

import java.util.ArrayList;

public final class ProvinceListRequester extends BaseApi {

    public final ApiService service;

    public final AuthManager authManager;

    public ProvinceListRequester(ApiService apiService, AuthManager authManager) {
        this.service = apiService;
        this.authManager = authManager;
    }

    /**
     * Each call issues a fresh getProvinces request, and nothing is cached on this object.
     */
    public final vv.i_2<qz.y_2<ArrayList<ProvinceResponse>>> fetchProvinces() {
        return RxUtils.withAuth(this.service.getProvinces().i(io.reactivex.rxjava3.schedulers.Schedulers.io()), this.authManager);
    }
}
