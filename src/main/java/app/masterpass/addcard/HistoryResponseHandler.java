package app.masterpass.addcard;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.ranges.IntRange;

import app.retrofit.y_2;

/**
 * Maps a finished history request to a Success or Error state on the view model.
 */
public final class HistoryResponseHandler extends Lambda implements Function1 {

    public final WalletHistoryViewModel viewModel;

    public HistoryResponseHandler(WalletHistoryViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        y_2 resource = (y_2) obj;
        Intrinsics.checkNotNullParameter(resource, "response");
        // 204 counts as success; any other code needs a body and a code from 200 to 400
        boolean success = resource.a.d == 204 ? true : resource.b != null && 200 <= resource.a.d && resource.a.d <= new IntRange(200, 400).getLast();
        if (success) {
            ArrayList history = (ArrayList) resource.b;
            // A 204 passes the check with no body, so it is published as an empty history and
            // observers still get a state for that call.
            if (history == null) {
                history = new ArrayList();
            }
            viewModel.getHistorySubject().onNext(new WalletHistoryViewModel.HistoryState.Success(history));
        } else {
            viewModel.getHistorySubject().onNext(new WalletHistoryViewModel.HistoryState.Error(new IllegalStateException("Wallet History is failed.")));
        }
        return kotlin.Unit.INSTANCE;
    }
}
