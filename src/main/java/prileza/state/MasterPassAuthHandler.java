/*
 * On receiving a qz.y_2 result, which it only null-checks, starts a MasterPass card authentication
 * using the token from the static lastPaymentToken. The request passes through the owner's
 * bindLifecycle with Schedulers.io(), then f with the main-thread scheduler, and both of its
 * outcomes are dropped by the Ignore callbacks.
 */
package prileza.state;

import com.dratelix.data.model.GeneratePaymentTokenResponse;
import com.dratelix.data.model.SetMasterPassCardAuthRequest;

public final class MasterPassAuthHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((qz.y_2) it, "it");
        TransactionViewModel viewModel = owner;
        GeneratePaymentTokenResponse response = TransactionViewModel.lastPaymentToken;
        // With no stored token, the request is still built and sent, carrying a null token.
        String token = response != null ? response.getToken() : null;
        SetMasterPassCardAuthRequest request = new SetMasterPassCardAuthRequest(token);
        vv.i_2<qz.y_2<dy.d0_2>> authRequest = viewModel.setMasterPassCardAuth.authenticateCard(request);
        io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scheduler, "io(...)");
        // The value returned by kw.a_2.b is discarded here, whereas the view model's own request
        // methods pass theirs to disposables.d.
        kw.a_2.b(viewModel.bindLifecycle(authRequest, scheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                IgnoreErrorCallback.INSTANCE,
                IgnoreResponseHandler.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    public MasterPassAuthHandler(TransactionViewModel owner) {
        super(1);
        this.owner = owner;
    }

    public final TransactionViewModel owner;
}
