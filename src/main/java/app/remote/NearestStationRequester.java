/*
 * Looks up nearest stations for a position and an optional feature filter. fetchNearestStations
 * unpacks a NearestStationParams into the four string arguments of ApiService.getNearestStations.
 * It hands RxJava's io scheduler to that call's i method and wraps the result with
 * RxUtils.withAuth and the stored AuthManager. NearestStationParams is an immutable holder whose
 * equals and hashCode cover all four fields.
 */
package app.remote;

import api.ApiService;
import auth.AuthManager;
import base.BaseApi;
import com.dratelix.data.model.NearestStationResponse;
import util.RxUtils;

import java.util.ArrayList;

public final class NearestStationRequester extends BaseApi {

    public final ApiService service;

    public final AuthManager authManager;

    public NearestStationRequester(ApiService apiService, AuthManager authManager) {
        this.service = apiService;
        this.authManager = authManager;
    }

    /**
     * Arguments go out as latitude, longitude, featureCode, featureType. All four are strings, so
     * swapping any two still compiles but sends the wrong values.
     */
    public final vv.i_2<qz.y_2<ArrayList<NearestStationResponse>>> fetchNearestStations(NearestStationParams params) {
        return RxUtils.withAuth(this.service.getNearestStations(params.latitude, params.longitude, params.featureCode, params.featureType).i(io.reactivex.rxjava3.schedulers.Schedulers.io()), this.authManager);
    }

    public static final class NearestStationParams {

        public final String latitude;

        public final String longitude;

        public final String featureCode;

        public final String featureType;

        public NearestStationParams(String latitude, String longitude, String featureCode, String featureType) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.featureCode = featureCode;
            this.featureType = featureType;
        }

        /**
         * Follows the usual 31-multiplier scheme over all four fields. Latitude and longitude are
         * hashed without null checks, while featureCode and featureType may be null.
         */
        @Override
        public final int hashCode() {
            int hash = a0.g.a(this.longitude, this.latitude.hashCode() * 31, 31);
            String featureCode = this.featureCode;
            // A null featureCode adds 0 before the multiply, so with both optional fields null the
            // result is hash * 31 + 0.
            int hashCode = (hash + (featureCode == null ? 0 : featureCode.hashCode())) * 31;
            String featureType = this.featureType;
            return hashCode + (featureType != null ? featureType.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder sb = android.support.v4.media.a_2.g("Params(latitude=");
            sb.append(this.latitude);
            sb.append(", longitude=");
            sb.append(this.longitude);
            sb.append(", featureCode=");
            sb.append(this.featureCode);
            sb.append(", featureType=");
            return androidx.activity.result.d_2.e(sb, this.featureType, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NearestStationParams)) {
                return false;
            }
            NearestStationParams nearestStationParams = (NearestStationParams) obj;
            // Each field is compared with Kotlin's null-safe equality, so two params with null
            // featureCode still match. The four checks mirror the fields hashed above, which keeps
            // equal objects with equal hashes.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.latitude, nearestStationParams.latitude)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.longitude, nearestStationParams.longitude)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.featureCode, nearestStationParams.featureCode)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.featureType, nearestStationParams.featureType)) {
                return false;
            }
            return true;
        }
    }
}
