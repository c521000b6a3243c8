/*
 * Error callback that wraps the Throwable in a FuelTransactionError and sends it to onNext of the
 * owner's market transaction subject, which uses the same state types as the fuel subject.
 */
package app.transaction.status;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MarketErrorHandler extends Lambda implements Function1 {
  public final TransactionStatusViewModel owner;

  public MarketErrorHandler(TransactionStatusViewModel transactionStatusViewModel) {
    super(1);
    this.owner = transactionStatusViewModel;
  }

  @Override
  public final Object invoke(Object value) {
    Throwable throwable = (Throwable) value;
    Intrinsics.checkNotNullParameter(throwable, "it");
    // Mask 2 keeps the throwable because bit 1 is clear.
    this.owner.getMarketTransactionSubject().onNext(new TransactionStatusViewModel.FuelTransactionState.FuelTransactionError(throwable, 2));
    return Unit.INSTANCE;
  }
}
