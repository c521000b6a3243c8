/*
 * Fetches TaldeTec orders. fetchOrders builds the orders API call from a Params filter, hands it
 * the RxJava io scheduler, and wraps the result with the auth manager through RxUtils.withAuth.
 * Params is a value holder whose equals and hashCode use all three fields, so filters with the
 * same dates and statuses are interchangeable.
 */
package app.taldetec.orders;

import api.ApiService;
import auth.AuthManager;
import app.domain.BaseApi;
import app.rx.RxUtils;

import com.dratelix.data.model.TaldeTecOrdersResponse;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.retrofit.y_2;

public final class TaldeTecOrdersRepository extends BaseApi {
    public final ApiService apiService;
    public final AuthManager authManager;

    public TaldeTecOrdersRepository(ApiService apiService, AuthManager authManager) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        this.apiService = apiService;
        this.authManager = authManager;
    }

    public final base.Observable2<y_2<ArrayList<TaldeTecOrdersResponse>>> fetchOrders(Params params) {
        // Fields of params go to the API call as they are, nulls included; the no-argument Params
        // passes all three as null.
        return RxUtils.withAuth(this.apiService.getTaldeTecOrders(params.statuses, params.startDate, params.endDate).i(io.reactivex.rxjava3.schedulers.Schedulers.io()), this.authManager);
    }

    public static final class Params {
        public final String startDate;
        public final String endDate;
        public final ArrayList<String> statuses;

        public Params() {
            this(null, null, null);
        }

        @Override // java.lang.Object
        public final String toString() {
            StringBuilder builder = android.support.v4.media.a_2.g("Params(startDate=");
            builder.append(this.startDate);
            builder.append(", endDate=");
            builder.append(this.endDate);
            // The last entry is labelled status although the field is statuses.
            builder.append(", status=");
            return androidx.activity.result.d_2.f(builder, this.statuses, ')');
        }

        public Params(String str, String str2, ArrayList<String> arrayList) {
            this.startDate = str;
            this.endDate = str2;
            this.statuses = arrayList;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            // Intrinsics.areEqual treats two nulls as equal, so two instances built with Params()
            // are equal.
            if (!Intrinsics.areEqual(this.startDate, params.startDate) || !Intrinsics.areEqual(this.endDate, params.endDate) || !Intrinsics.areEqual(this.statuses, params.statuses)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            String str = this.startDate;
            int statusesHash = 0;
            // Uses a multiplier of 31 and counts a null field as 0, so it stays consistent with
            // equals. With all fields null the result is 0. With only startDate "a" (hash 97) it
            // is (97*31+0)*31+0 = 93217.
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.endDate;
            int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
            ArrayList<String> arrayList = this.statuses;
            if (arrayList != null) {
                statusesHash = arrayList.hashCode();
            }
            return hashCode2 + statusesHash;
        }
    }
}
