/*
 * Records a transaction request failure: invoke null-checks the Throwable and sets a
 * TransactionState ErrorState carrying it on the view model, returning Unit.
 */
package ui.product;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TransactionErrorHandler extends Lambda implements Function1 {
    public final ProductViewModel viewModel;

    public TransactionErrorHandler(ProductViewModel productViewModel) {
        super(1);
        this.viewModel = productViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        // Mask 2 leaves bit 0 clear, so the throwable is stored as the error's cause.
        this.viewModel.getTransactionState().i(new ProductViewModel.TransactionState.ErrorState(th, 2));
        return Unit.INSTANCE;
    }
}
