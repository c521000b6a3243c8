package wallet;

import kotlin.jvm.functions.Function1;

import gx.i_2;

import kotlin.Unit;

public final class WalletHistoryErrorHandler extends i_2 implements Function1 {
    public final WalletHistoryViewModel viewModel;

    public WalletHistoryErrorHandler(WalletHistoryViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    /**
     * Any thrown error becomes a failure state. The argument must be a Throwable, or the cast
     * throws.
     */
    @Override
    public final Object invoke(Object o) {
        Throwable it = (Throwable) o;
        viewModel.getWalletHistorySubject().onNext(new WalletHistoryViewModel.WalletHistoryState.WalletHistoryFailure(it));
        return Unit.INSTANCE;
    }
}
