/*
 * Returns a new t_2 on each call; the view model's ticketLiveData lazy invokes it once and reuses
 * that instance for all ticket states.
 */
package app.station.search;

import androidx.lifecycle.t_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TicketLiveDataFactory extends Lambda implements Function0 {
   public static final TicketLiveDataFactory INSTANCE = new TicketLiveDataFactory();

   public TicketLiveDataFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new t_2<>();
   }
}
