/*
 * Fetches the district list for one province. fetchDistricts takes the province id from a Params
 * value and asks ApiService.getDistricts for it. It hands RxJava's io scheduler to that call's i
 * method and wraps the result with RxUtils.withAuth and the stored AuthManager. Params is an
 * immutable holder whose equality and hash cover its single field.
 */
package app.remote;

import api.ApiService;
import auth.AuthManager;
import base.BaseApi;
import com.dratelix.data.model.DistrictResponse;
import util.RxUtils;

import java.util.ArrayList;

public final class DistrictListRequester extends BaseApi {

    public final ApiService service;

    public final AuthManager authManager;

    public static final class Params {

        public final String provinceId;

        public Params(String provinceId) {
            this.provinceId = provinceId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            // Kotlin's null-safe equality is used here, so two Params whose ids are both null
            // count as equal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.provinceId, params.provinceId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashes the same single field that equals compares, so equal Params always share a
            // hash.
            return this.provinceId.hashCode();
        }

        @Override
        public final String toString() {
            return androidx.activity.result.d_2.e(android.support.v4.media.a_2.g("Params(provinceId="), this.provinceId, ')');
        }
    }

    public DistrictListRequester(ApiService apiService, AuthManager authManager) {
        this.service = apiService;
        this.authManager = authManager;
    }

    /**
     * getDistricts is called again on every invocation, and no result is kept on this object
     * between calls.
     */
    public final vv.i_2<qz.y_2<ArrayList<DistrictResponse>>> fetchDistricts(Params params) {
        return RxUtils.withAuth(this.service.getDistricts(params.provinceId).i(io.reactivex.rxjava3.schedulers.Schedulers.io()), this.authManager);
    }
}
