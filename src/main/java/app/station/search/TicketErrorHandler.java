/*
 * Wraps a Throwable in a TicketErrorState and passes it to i on the object from getTicketLiveData,
 * where the file handlers call k instead.
 */
package app.station.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TicketErrorHandler extends Lambda implements Function1 {
   public final StationSearchViewModel viewModel;

   public TicketErrorHandler(StationSearchViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object o) {
      // A non-Throwable argument throws ClassCastException at this cast.
      this.invoke((Throwable) o);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable t) {
      Intrinsics.checkNotNullParameter(t, "t");
      this.viewModel.getTicketLiveData().i(new StationSearchViewModel.TicketState.TicketErrorState(t));
   }
}
