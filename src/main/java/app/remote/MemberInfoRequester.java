/*
 * Fetches the member record with no arguments. fetchMember calls ApiService.getMember, hands
 * RxJava's io scheduler to that call's i method, and wraps the result with RxUtils.withAuth and
 * the stored AuthManager.
 */
package app.remote;

import api.ApiService;
import auth.AuthManager;
import base.BaseApi;
import com.dratelix.data.model.MemberResponse;
import util.RxUtils;

public final class MemberInfoRequester extends BaseApi {

    public final ApiService service;

    public final AuthManager authManager;

    public MemberInfoRequester(ApiService apiService, AuthManager authManager) {
        this.service = apiService;
        this.authManager = authManager;
    }

    public final vv.i_2<qz.y_2<MemberResponse>> fetchMember() {
        return RxUtils.withAuth(this.service.getMember().i(io.reactivex.rxjava3.schedulers.Schedulers.io()), this.authManager);
    }
}
