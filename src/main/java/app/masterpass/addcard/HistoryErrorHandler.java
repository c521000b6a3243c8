/*
 * Turns a failure into a wallet-history state. invoke takes a Throwable, rejects null under the
 * name "it", wraps the throwable in HistoryState.Error and publishes it on the view model's
 * history subject.
 */
package app.masterpass.addcard;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HistoryErrorHandler extends Lambda implements Function1 {

    public final WalletHistoryViewModel viewModel;


    public HistoryErrorHandler(WalletHistoryViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        // getHistorySubject returns the same lazily created subject on each call, so this error
        // reaches every existing observer.
        viewModel.getHistorySubject().onNext(new WalletHistoryViewModel.HistoryState.Error(error));
        return kotlin.Unit.INSTANCE;
    }
}
