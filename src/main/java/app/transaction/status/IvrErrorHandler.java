/*
 * Error callback that wraps the Throwable in an IvrError and sends it to onNext of the owner's IVR
 * subject. It keeps the cause, unlike the fixed IllegalStateException the IVR response handler
 * sends for a rejected response.
 */
package app.transaction.status;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class IvrErrorHandler extends Lambda implements Function1 {
  public final TransactionStatusViewModel owner;

  public IvrErrorHandler(TransactionStatusViewModel transactionStatusViewModel) {
    super(1);
    this.owner = transactionStatusViewModel;
  }

  @Override
  public final Object invoke(Object value) {
    Throwable throwable = (Throwable) value;
    Intrinsics.checkNotNullParameter(throwable, "it");
    this.owner.getIvrSubject().onNext(new TransactionStatusViewModel.IvrState.IvrError(throwable));
    return Unit.INSTANCE;
  }
}
