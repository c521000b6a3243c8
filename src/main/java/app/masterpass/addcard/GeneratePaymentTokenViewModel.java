/*
 * Sends the MasterPass card authentication request for the most recently stored payment token.
 * ReloadTokenHandler calls fetchPaymentToken again when it is invoked. Each call builds a new
 * SetMasterPassCardAuthRequest and hands the resulting call to bindLifecycle and kw.a_2.b.
 */
package app.masterpass.addcard;

import com.dratelix.data.model.GeneratePaymentTokenResponse;
import com.dratelix.data.model.SetMasterPassCardAuthRequest;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import app.masterpass.MasterPassAuthApi;
import app.masterpass.MasterPassCardApi;

import app.retrofit.y_2;

public final class GeneratePaymentTokenViewModel extends AddCardViewModel {

    public final MasterPassCardApi setMasterPassCard;

    public final MasterPassAuthApi setMasterPassCardAuth;

    public GeneratePaymentTokenViewModel(MasterPassCardApi setMasterPassCard, MasterPassAuthApi setMasterPassCardAuth) {
        Intrinsics.checkNotNullParameter(setMasterPassCard, "setMasterPassCard");
        Intrinsics.checkNotNullParameter(setMasterPassCardAuth, "setMasterPassCardAuth");
        this.setMasterPassCard = setMasterPassCard;
        this.setMasterPassCardAuth = setMasterPassCardAuth;
    }

    public final void fetchPaymentToken() {
        String str;
        MasterPassAuthApi masterPassAuthApi = this.setMasterPassCardAuth;
        // lastPaymentToken is static on AddCardViewModel, so every instance reads whichever token
        // was stored last. When none is stored, the request is still sent, carrying a null token.
        GeneratePaymentTokenResponse generatePaymentTokenResponse = AddCardViewModel.lastPaymentToken;
        if (generatePaymentTokenResponse != null) {
            str = generatePaymentTokenResponse.getToken();
        } else {
            str = null;
        }
        vv.i_2<y_2<ResponseBody>> single = masterPassAuthApi.authenticateCard(new SetMasterPassCardAuthRequest(str));
        io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
        Intrinsics.checkNotNullExpressionValue(scheduler, "io(...)");
        // Both handlers given to kw.a_2.b only return Unit. Neither the error nor the response of
        // the authentication changes any state here.
        kw.a_2.b(bindLifecycle(single, scheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), IgnoreErrorConsumer.INSTANCE, IgnoreResponseConsumer.INSTANCE);
    }
}
