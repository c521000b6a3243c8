/*
 * Wraps a Throwable in a FileErrorState and passes it to k on the object returned by the view
 * model's getFileLiveData, which is created lazily on first access.
 */
package app.station.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileErrorHandler extends Lambda implements Function1 {
   public final StationSearchViewModel viewModel;

   public FileErrorHandler(StationSearchViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object o) {
      // Non-Throwable arguments fail at this cast.
      this.invoke((Throwable) o);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.viewModel.getFileLiveData().k(new StationSearchViewModel.FileState.FileErrorState(it));
   }
}
