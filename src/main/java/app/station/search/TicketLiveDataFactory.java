package app.station.search;

import androidx.lifecycle.t_2;

import callbacks.Producer;
import lambdas.LambdaBase;

/**
 * Shared, stateless producer for the ticket state live data.
 */
public final class TicketLiveDataFactory extends LambdaBase implements Producer {
   public static final TicketLiveDataFactory INSTANCE = new TicketLiveDataFactory();

   public TicketLiveDataFactory() {
      super(0);
   }

   @Override
   public final Object produce() {
      // Returns a new t_2 on every call.
      return new t_2<>();
   }
}
