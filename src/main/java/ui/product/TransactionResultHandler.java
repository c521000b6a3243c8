/*
 * Maps a product transaction response to a TransactionState on the view model. Success needs code
 * 204, or a non-null body with a code from 200 to 299 inclusive; it builds a transaction record
 * tagged as a product and sets SuccessState. Any other response sets an ErrorState with no cause.
 */
package ui.product;

import app.retrofit.Resource;
import app.transaction.ItemType;
import app.transactions.TransactionUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.io.Serializable;

import kotlin.ranges.IntRange;

import kotlin.Unit;

public final class TransactionResultHandler extends Lambda implements Function1 {
    public final ItemType productType = ItemType.Product;
    public final ProductViewModel viewModel;

    public TransactionResultHandler(ProductViewModel productViewModel) {
        super(1);
        this.viewModel = productViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "productTransactions");
        // 204 counts as success; otherwise a body and a code in 200..299 are required.
        boolean z = true;
        if (resource.response.code != 204) {
            // The range ends at 299, narrower than the product list check: for example, 201 with a
            // body passes, while 302 with a body fails.
            if (resource.data == null || !(200 <= resource.response.code && resource.response.code <= new IntRange(200, 299).getLast())) {
                z = false;
            }
        }
        if (z) {
            // The body is cast to Serializable before conversion; on a 204 with no body it is
            // null, and that null goes into createTransactionRecord.
            this.viewModel.getTransactionState().i(new ProductViewModel.TransactionState.SuccessState(TransactionUtils.createTransactionRecord(this.productType, (Serializable) resource.data)));
        } else {
            // Mask 3 drops the throwable, so this ErrorState has neither throwable nor
            // errorResponse.
            this.viewModel.getTransactionState().i(new ProductViewModel.TransactionState.ErrorState(null, 3));
        }
        return Unit.INSTANCE;
    }
}
