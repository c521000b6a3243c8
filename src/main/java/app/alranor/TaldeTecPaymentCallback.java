/*
 * Turns the response of a TaldeTec transaction request into an outcome for the owning view model,
 * acting as a one-argument Kotlin function. On success it builds a transaction record from the
 * body and pushes it into the view model's transaction LiveData. Any other response calls the view
 * model's error handler with null.
 */
package app.alranor;

import app.transaction.ItemType;

import app.transaction.TransactionCommonResponse;

import app.transactions.TransactionUtils;

import java.io.Serializable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntRange;

import app.retrofit.Response;

public final class TaldeTecPaymentCallback extends Lambda implements Function1 {
    public final TaldeTecViewModel viewModel;

    public TaldeTecPaymentCallback(TaldeTecViewModel taldeTecViewModel) {
        super(1);
        this.viewModel = taldeTecViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Response<?> resource = (Response<?>) obj;
        Intrinsics.checkNotNullParameter(resource, "pointTransactions");
        boolean success = false;
        // A 204 counts as success even with no body. Any other code needs a non-null body and a
        // status from 200 to 400 inclusive, since getLast of IntRange(200, 400) is 400.
        if (resource.code() == 204) {
            success = true;
        } else if (resource.body() != null) {
            int last = new IntRange(200, 400).getLast();
            int code = resource.code();
            if (200 <= code && code <= last) {
                success = true;
            }
        }
        if (success) {
            TransactionCommonResponse commonResponse = TransactionUtils.createTransactionRecord(ItemType.TaldeTec,
                    (Serializable) resource.body());
            this.viewModel.getTransactionLiveData().setValue(new TaldeTecViewModel.TransactionState.TransactionSuccess(commonResponse));
        } else {
            this.viewModel.onTransactionError(null);
        }
        // Unit is returned because the Kotlin caller expects a function returning Unit.
        return Unit.INSTANCE;
    }
}
