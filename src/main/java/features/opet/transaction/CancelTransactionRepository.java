/*
 * Cancels a payment through the cancelTaldeTecPayment endpoint. execute reads the transaction id,
 * reason and cancel request from the params and substitutes DefaultCancelReason when the request
 * is null. It then makes the call on the IO scheduler and uses RxUtils with the auth manager to
 * wrap the result as an observable of Resource.
 */
package features.opet.transaction;

import auth.AuthManager;
import app.network.BaseApi;
import base.Observable2;
import app.retrofit.Resource;
import app.rx.RxUtils;
import app.schedulers.Schedulers;
import app.transaction.CancelTransactionParams;
import kotlin.jvm.internal.Intrinsics;
import api.ApiService;

import com.dratelix.data.model.CancelTransactionReason;

import okhttp3.ResponseBody;
import net.ralmero.chain.DefaultCancelReason;

public final class CancelTransactionRepository extends BaseApi {
    public final AuthManager authManager;
    public final ApiService apiService;

    public CancelTransactionRepository(ApiService apiService, AuthManager authManager) {
        // Both dependencies are rejected here if null, so execute uses them without further
        // checks.
        Intrinsics.checkNotNullParameter(apiService, "fuelService");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        this.apiService = apiService;
        this.authManager = authManager;
    }

    public final Observable2<Resource<ResponseBody>> execute(CancelTransactionParams cancelTransactionParams) {
        ApiService apiService = this.apiService;
        // A null params object throws a NullPointerException on this first field read.
        String transactionId = cancelTransactionParams.transactionId;
        CancelTransactionReason reason = cancelTransactionParams.reason;
        Object cancelRequest = cancelTransactionParams.cancelRequest;
        // Falls back to the default reason when no cancel request is given
        if (cancelRequest == null) {
            cancelRequest = DefaultCancelReason.INSTANCE;
        }
        return RxUtils.wrapResource(apiService.cancelTaldeTecPayment(transactionId, reason, cancelRequest).subscribeOn(Schedulers.IO), this.authManager);
    }
}
