/*
 * Error callback for the QR fetch-and-generate chain. It wraps the throwable in an
 * ErrorResultState and emits it on the view model's result subject.
 */
package qr;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import gx.Lambda;
import kotlin.Unit;

public final class QrErrorHandler extends Lambda implements Function1<Throwable, Unit> {
   public final QrViewModel viewModel;

   public QrErrorHandler(QrViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Unit invoke(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.viewModel.getResultSubject().onNext(new QrViewModel.ResultState.ErrorResultState(it));
      return Unit.INSTANCE;
   }
}
