/*
 * Response callback for the view model's loadTransactions. It decides success from response.a.d
 * and response.b. It then sends either a FuelTransactionError or a FuelTransactionSuccess, holding
 * a record built by TransactionUtils, to the owner's fuel transaction subject.
 */
package app.transaction.status;

import app.transaction.ItemType;
import app.transaction.TransactionCommonResponse;
import app.transactions.TransactionUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.io.Serializable;

import kotlin.ranges.IntRange;

import app.retrofit.y_2;

import kotlin.Unit;

public final class FuelTransactionResponseHandler extends Lambda implements Function1 {
  /**
   * Set to ItemType.Fuel in the constructor and passed to createTransactionRecord for every
   * accepted response.
   */
  public final ItemType itemType;
  public final TransactionStatusViewModel owner;

  public FuelTransactionResponseHandler(TransactionStatusViewModel transactionStatusViewModel) {
    super(1);
    this.itemType = ItemType.Fuel;
    this.owner = transactionStatusViewModel;
  }

  @Override
  public final Object invoke(Object value) {
    y_2 response = (y_2) value;
    Intrinsics.checkNotNullParameter(response, "fuelTransactionResponse");
    boolean result = false;
    // Same success rule as the IVR handler: a 204 passes with no body, and other statuses need a
    // body and a status within the IntRange bounds.
    if (response.a.d == 204) {
      result = true;
    } else if (response.b != null && 200 <= response.a.d && response.a.d <= new IntRange(200, 400).getLast()) {
      result = true;
    }
    if (result) {
      TransactionCommonResponse transactionCommonResponse = TransactionUtils.createTransactionRecord(this.itemType, (Serializable) response.b);
      this.owner.getFuelTransactionSubject().onNext(new TransactionStatusViewModel.FuelTransactionState.FuelTransactionSuccess(transactionCommonResponse));
    } else {
      // Mask 3 has bit 1 set, so the error carries a null throwable.
      this.owner.getFuelTransactionSubject().onNext(new TransactionStatusViewModel.FuelTransactionState.FuelTransactionError((Throwable) null, 3));
    }
    return Unit.INSTANCE;
  }
}
