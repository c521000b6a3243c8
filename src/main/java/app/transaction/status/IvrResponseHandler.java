package app.transaction.status;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntRange;

import app.retrofit.y_2;

import kotlin.Unit;

public final class IvrResponseHandler extends Lambda implements Function1 {
  public final TransactionStatusViewModel owner;

  public IvrResponseHandler(TransactionStatusViewModel transactionStatusViewModel) {
    super(1);
    this.owner = transactionStatusViewModel;
  }

  @Override
  public final Object invoke(Object value) {
    y_2 response = (y_2) value;
    Intrinsics.checkNotNullParameter(response, "response");
    boolean result = false;
    // A 204 counts as success even with no body; any other status needs a body and must lie
    // between 200 and the last value of IntRange(200, 400).
    if (response.a.d == 204) {
      result = true;
    } else if (response.b != null && 200 <= response.a.d && response.a.d <= new IntRange(200, 400).getLast()) {
      result = true;
    }
    if (result) {
      this.owner.getIvrSubject().onNext(new TransactionStatusViewModel.IvrState.IvrSuccess());
    } else {
      // Failure still carries an IllegalStateException, so IVR error subscribers always get a
      // throwable.
      this.owner.getIvrSubject().onNext(new TransactionStatusViewModel.IvrState.IvrError(new IllegalStateException("IVR is failed.")));
    }
    return Unit.INSTANCE;
  }
}
