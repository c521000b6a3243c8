/*
 * Error callback for the market transaction request. It posts a MarketErrorState that holds the
 * throwable to the view model's state LiveData.
 */
package qr;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import gx.Lambda;
import kotlin.Unit;

public final class MarketErrorHandler extends Lambda implements Function1<Throwable, Unit> {
   public final QrViewModel viewModel;

   public MarketErrorHandler(QrViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Unit invoke(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Mask 2 drops the error response and keeps only the throwable. postValue may be called from
      // any thread.
      this.viewModel.getStateLiveData().postValue(new QrViewModel.MarketState.MarketErrorState(it, null, 2));
      return Unit.INSTANCE;
   }
}
