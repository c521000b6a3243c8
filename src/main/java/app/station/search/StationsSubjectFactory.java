package app.station.search;

import callbacks.Producer;
import events.EventSubject;
import lambdas.LambdaBase;

/**
 * Shared, stateless producer for the stations subject.
 */
public final class StationsSubjectFactory extends LambdaBase implements Producer {
   public static final StationsSubjectFactory INSTANCE = new StationsSubjectFactory();

   public StationsSubjectFactory() {
      super(0);
   }

   @Override
   public final Object produce() {
      // Returns a new EventSubject on every call.
      return new EventSubject<>();
   }
}
