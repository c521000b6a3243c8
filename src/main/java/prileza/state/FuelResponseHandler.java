/*
 * Handles a result of the market or fuel load started by fetchTransaction. A successful result is
 * turned into a record by TransactionUtils.createTransactionRecord for the given itemType and
 * emitted as Success; any other result becomes an Error with no cause. Both outcomes go to the
 * owner's fuel subject.
 */
package prileza.state;

import java.io.Serializable;

import app.transaction.ItemType;
import app.transaction.TransactionCommonResponse;
import app.transactions.TransactionUtils;

public final class FuelResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object arg) {
        qz.y_2 fuelTransactionResponse = (qz.y_2) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fuelTransactionResponse, "fuelTransactionResponse");

        // 204, or a body with a status within 200..400, counts as success.
        int code = fuelTransactionResponse.a.d;
        // IntRange(200, 400).getLast() is 400, so with a non-null b a code of 250 or 400 succeeds
        // while 401 fails; 204 succeeds even when b is null.
        boolean isSuccess = code == 204 || (fuelTransactionResponse.b != null ? (200 <= fuelTransactionResponse.a.d && fuelTransactionResponse.a.d <= new kotlin.ranges.IntRange(200, 400).getLast()) : false);
        if (isSuccess) {
            // b is cast to Serializable; when the code is 204 and b is null, null is what reaches
            // createTransactionRecord.
            TransactionCommonResponse commonResponse = TransactionUtils.createTransactionRecord(itemType, (Serializable) fuelTransactionResponse.b);
            owner.getFuelSubject().onNext(new TransactionViewModel.FuelTransactionState.Success(commonResponse));
        } else {
            // Mask 3 sets bit 1, so the cause is discarded and throwable stays null.
            owner.getFuelSubject().onNext(new TransactionViewModel.FuelTransactionState.Error(null, 3));
        }

        return kotlin.Unit.INSTANCE;
    }

    public FuelResponseHandler(ItemType itemType, TransactionViewModel owner) {
        super(1);
        this.itemType = itemType;
        this.owner = owner;
    }

    public final TransactionViewModel owner;

    public final ItemType itemType;
}
