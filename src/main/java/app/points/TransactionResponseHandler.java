/*
 * Maps a point-transaction response to a transaction state on the view model. A usable response is
 * turned into a common transaction record for the Point item type and posted as
 * TransactionSuccess; anything else is posted as a TransactionError.
 */
package app.points;

import app.retrofit.Resource;
import app.transaction.ItemType;
import app.transaction.TransactionCommonResponse;
import app.transactions.TransactionUtils;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.io.Serializable;

import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntRange;

/**
 * Response handler model for point transactions.
 *
 * @param viewModel For point view state handling.
 */
public final class TransactionResponseHandler extends Lambda implements Function1 {
    private final ItemType itemType;
    private final PointsViewModel viewModel;

    public TransactionResponseHandler(PointsViewModel viewModel) {
        super(1);
        this.itemType = ItemType.Point;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "pointTransactions");
        boolean isSuccessful;
        // Same success rule as the list handler: 204 always succeeds, and other codes need a body
        // and a code from 200 to 400 inclusive. For example, 500 with a body fails, while 302 with
        // a body succeeds.
        if (resource.response.code != 204) {
            Object body = resource.body;
            if (body == null) {
                isSuccessful = false;
            } else {
                IntRange successRange = new IntRange(200, 400);
                int code = resource.response.code;
                isSuccessful = 200 <= code && code <= successRange.getLast();
            }
        } else {
            isSuccessful = true;
        }
        if (isSuccessful) {
            // For a 204 the body may be null, and that null is what createTransactionRecord
            // receives.
            TransactionCommonResponse commonResponse = TransactionUtils.createTransactionRecord(this.itemType, (Serializable) resource.body);
            viewModel.transactionState().i(
                    new PointsViewModel.TransactionState.TransactionSuccess(commonResponse)
            );
        } else {
            // Flag 3 leaves both throwable and errorResponse null, so this error carries no cause.
            viewModel.transactionState().i(
                    new PointsViewModel.TransactionState.TransactionError(null, 3)
            );
        }
        return Unit.INSTANCE;
    }

}
