/*
 * Response callback that sends a FuelTransactionSuccess or a FuelTransactionError to the owner's
 * market transaction subject. Unlike the fuel handler it does no status checks of its own, and the
 * decision rests entirely on response.a().
 */
package app.transaction.status;

import app.transaction.ItemType;
import app.transaction.TransactionCommonResponse;
import app.transactions.TransactionUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.io.Serializable;

import app.retrofit.y_2;

import kotlin.Unit;

public final class MarketTransactionResponseHandler extends Lambda implements Function1 {
  public final ItemType itemType;
  public final TransactionStatusViewModel owner;

  public MarketTransactionResponseHandler(TransactionStatusViewModel transactionStatusViewModel) {
    super(1);
    this.itemType = ItemType.Fuel;
    this.owner = transactionStatusViewModel;
  }

  @Override
  public final Object invoke(Object value) {
    y_2 response = (y_2) value;
    Intrinsics.checkNotNullParameter(response, "fuelTransactionResponse");
    if (response.a()) {
      // The record is built from response.b and the stored item type through
      // TransactionUtils.createTransactionRecord.
      TransactionCommonResponse transactionCommonResponse = TransactionUtils.createTransactionRecord(this.itemType, (Serializable) response.b);
      this.owner.getMarketTransactionSubject().onNext(new TransactionStatusViewModel.FuelTransactionState.FuelTransactionSuccess(transactionCommonResponse));
    } else {
      // Mask 3 sets the throwable to null, so a rejected response yields an error with no cause.
      this.owner.getMarketTransactionSubject().onNext(new TransactionStatusViewModel.FuelTransactionState.FuelTransactionError((Throwable) null, 3));
    }
    return Unit.INSTANCE;
  }
}
