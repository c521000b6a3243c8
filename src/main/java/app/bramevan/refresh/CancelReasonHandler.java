/*
 * A one-argument function that takes a cancel-transaction reason and closes the held summary
 * fragment's modal. Every reason gives the same result.
 */
package app.bramevan.refresh;

import com.dratelix.data.model.CancelTransactionReason;
import com.norsavio.features.bramevan.summary.presentation.BrameVanPurchaseSummaryFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * cancel transaction reason selection.
 */
public final class CancelReasonHandler extends Lambda implements Function1 {
    public final BrameVanPurchaseSummaryFragment fragment;

    public CancelReasonHandler(final BrameVanPurchaseSummaryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object obj) {
        // The cast throws ClassCastException for any other type of argument. A null passes the
        // cast and still closes the modal.
        final CancelTransactionReason reason = (CancelTransactionReason) obj;
        fragment.finishModal();
        return Unit.INSTANCE;
    }
}
