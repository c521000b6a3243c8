/*
 * Error callback for loadTransactions in the view model: it wraps the Throwable in a
 * FuelTransactionError and sends it to onNext of the owner's fuel transaction subject.
 */
package app.transaction.status;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FuelErrorHandler extends Lambda implements Function1 {
  public final TransactionStatusViewModel owner;

  public FuelErrorHandler(TransactionStatusViewModel transactionStatusViewModel) {
    super(1);
    this.owner = transactionStatusViewModel;
  }

  @Override
  public final Object invoke(Object value) {
    Throwable throwable = (Throwable) value;
    Intrinsics.checkNotNullParameter(throwable, "it");
    // Mask 2 has bit 1 clear, so the constructor keeps the throwable instead of setting it to
    // null.
    this.owner.getFuelTransactionSubject().onNext(new TransactionStatusViewModel.FuelTransactionState.FuelTransactionError(throwable, 2));
    return Unit.INSTANCE;
  }
}
