/*
 * This DiffUtil item callback treats two transactions as the same row when their transaction
 * numbers are equal, and two null numbers also match. Their contents match when the whole
 * responses are equal.
 */
package app.ui.mapcards;

import androidx.recyclerview.widget.DiffUtil;

import com.dratelix.data.model.TransactionResponse;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((TransactionResponse) obj, (TransactionResponse) obj2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        TransactionResponse transactionResponse = (TransactionResponse) obj;
        TransactionResponse transactionResponse2 = (TransactionResponse) obj2;
        return Intrinsics.areEqual(transactionResponse.getTransactionNo(), transactionResponse2.getTransactionNo());
    }
}
