/*
 * Callback that judges a y_2 result by its a.d code and b value and reports on the view model's
 * wallet-history stream. A successful list body becomes a WalletHistorySuccess. A result judged
 * unsuccessful becomes a WalletHistoryFailure around a new IllegalStateException.
 */
package wallet;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntRange;

import java.util.ArrayList;

import app.retrofit.y_2;

import kotlin.Unit;

public final class WalletHistoryResponseHandler extends Lambda implements Function1 {
    public final WalletHistoryViewModel viewModel;

    public WalletHistoryResponseHandler(WalletHistoryViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        y_2 response = (y_2) o;
        // 204, or a body with a status from 200 to 400, counts as success
        boolean successful = false;
        // 204 is accepted before b is examined, so b can still be null past this point.
        if (response.a.d == 204) {
            successful = true;
        } else if (response.b != null) {
            IntRange range = new IntRange(200, 400);
            int code = response.a.d;
            // Inclusive check, because getLast is 400: a.d 399 with a body succeeds, and 500 with
            // a body fails.
            successful = 200 <= code && code <= range.getLast();
        }

        if (successful) {
            // Throws ClassCastException when b is non-null and not an ArrayList.
            ArrayList body = (ArrayList)response.b;
            // A 204 with a null b is judged successful but emits nothing, so the stream stays
            // silent for that result.
            if (body != null) {
                this.viewModel.getWalletHistorySubject().onNext(new WalletHistoryViewModel.WalletHistoryState.WalletHistorySuccess(body));
            }
        } else {
            this.viewModel.getWalletHistorySubject().onNext(new WalletHistoryViewModel.WalletHistoryState.WalletHistoryFailure(new IllegalStateException("Wallet History is failed.")));
        }
        return Unit.INSTANCE;
    }
}
