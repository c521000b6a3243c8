package app.station.search;

import callbacks.Producer;
import events.EventSubject;
import lambdas.LambdaBase;

/**
 * Shared, stateless producer for the nearest station subject.
 */
public final class NearestStationSubjectFactory extends LambdaBase implements Producer {
   public static final NearestStationSubjectFactory INSTANCE = new NearestStationSubjectFactory();

   public NearestStationSubjectFactory() {
      super(0);
   }

   @Override
   public final Object produce() {
      // Returns a new EventSubject on every call.
      return new EventSubject<>();
   }
}
