/*
 * Has the same logic as RefreshTransactionResponseHandler. A y_2 that passes the code check
 * becomes a RefreshSuccess around b on the refresh stream. Any other y_2 becomes a RefreshFailure
 * with no cause.
 */
package transaction;

import com.dratelix.data.model.RefreshInitTransactionResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntRange;

import app.retrofit.y_2;

import kotlin.Unit;

public final class RefreshTransactionRetryResponseHandler extends Lambda implements Function1 {
    public final CancelTransactionViewModel viewModel;

    public RefreshTransactionRetryResponseHandler(CancelTransactionViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        y_2 response = (y_2) o;
        // 204, or a body with a status from 200 to 400, counts as success
        boolean successful = false;
        // A 204 succeeds without looking at b, so b may be null and the RefreshSuccess then wraps
        // null.
        if (response.a.d == 204) {
            successful = true;
        } else if (response.b != null) {
            IntRange range = new IntRange(200, 400);
            int code = response.a.d;
            // Inclusive range check: a.d 200 or 400 with a body succeeds, and 404 with a body
            // fails because it is past 400.
            successful = 200 <= code && code <= range.getLast();
        }

        if (successful) {
            this.viewModel.getRefreshStateSubject().onNext(new CancelTransactionViewModel.RefreshState.RefreshSuccess((RefreshInitTransactionResponse)response.b));
        } else {
            // Built with flag 3, so the cause is null whatever the failing code was.
            this.viewModel.getRefreshStateSubject().onNext(new CancelTransactionViewModel.RefreshState.RefreshFailure(null, 3));
        }
        return Unit.INSTANCE;
    }
}
