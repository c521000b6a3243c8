/*
 * Response callback that checks a.d and b on the response. It passes i on
 * viewModel.getCommonState() either a CommonSuccess, holding a record built by
 * TransactionUtils.createTransactionRecord for ItemType.Package, or a CommonError with no cause.
 */
package app.packages;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.io.Serializable;

import app.transaction.ItemType;

import app.transaction.TransactionCommonResponse;

import app.transactions.TransactionUtils;

import app.retrofit.y_2;

import kotlin.Unit;

public final class PackageTransactionsHandler extends gx.i_2 implements Function1<y_2, Unit> {
    public final StationViewModel viewModel;
    public final ItemType packageType = ItemType.Package;

    public PackageTransactionsHandler(StationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(y_2 packageTransactions) {
        Intrinsics.checkNotNullParameter(packageTransactions, "packageTransactions");
        // 204 counts as complete; otherwise a body and a code between 200 and the range's last value are needed
        boolean complete = packageTransactions.a.d == 204 || (packageTransactions.b != null && 200 <= packageTransactions.a.d && packageTransactions.a.d <= new kotlin.ranges.IntRange(200, 400).getLast());
        // IntRange(200, 400).getLast() is 400, so the bounds are inclusive. With a body, 201
        // passes, 400 passes and 401 fails, while 204 passes even when b is null.
        if (complete) {
            // With 204 and no body, b is null here and goes to createTransactionRecord as it is.
            final TransactionCommonResponse _packageTransactions = TransactionUtils.createTransactionRecord(packageType, (Serializable) packageTransactions.b);
            viewModel.getCommonState().i(new StationViewModel.CommonState.CommonSuccess(_packageTransactions));
        } else {
            // Both arguments are null, so, unlike PackageErrorHandler, no throwable travels with
            // this error.
            viewModel.getCommonState().i(new StationViewModel.CommonState.CommonError(null, null));
        }
        return Unit.INSTANCE;
    }
}
