/*
 * Checks a y_2 response with the shared code-and-body test, taking the code from
 * refreshTransactions.a.d and the body from refreshTransactions.b. It then emits a
 * RefreshTransactionState on the view model's station stream: success wraps the body, and failure
 * carries no cause.
 */
package app.transaction2;

import com.dratelix.data.model.RefreshInitTransactionResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntRange;

import app.retrofit.y_2;

import kotlin.Unit;

public final class RefreshTransactionResponseHandler
extends Lambda
implements Function1 {
    public final TransactionViewModel viewModel;

    public RefreshTransactionResponseHandler(TransactionViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        y_2 refreshTransactions = (y_2) object;
        int responseCode = refreshTransactions.a.d;
        // 204, or a body with a status in 200..400, counts as success
        boolean isSuccessful = false;
        if (responseCode != 204) {
            if (refreshTransactions.b != null) {
                IntRange intRange = new IntRange(200, 400);
                isSuccessful = 200 <= responseCode && responseCode <= intRange.getLast();
            }
        } else {
            isSuccessful = true;
        }
        if (isSuccessful) {
            // The body is wrapped as it is, so a 204 with no body yields a
            // RefreshTransactionSuccess whose response is null.
            this.viewModel.getStationSubject().onNext(new TransactionViewModel.RefreshTransactionState.RefreshTransactionSuccess((RefreshInitTransactionResponse) refreshTransactions.b));
        } else {
            // Mask 3 sets bit 0, so the throwable stays null and the error has neither a cause nor
            // a response.
            this.viewModel.getStationSubject().onNext(new TransactionViewModel.RefreshTransactionState.RefreshTransactionError(null, 3));
        }
        return Unit.INSTANCE;
    }
}
