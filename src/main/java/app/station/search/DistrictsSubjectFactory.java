package app.station.search;

import callbacks.Producer;
import events.EventSubject;
import lambdas.LambdaBase;

/**
 * Shared, stateless producer for the districts subject.
 */
public final class DistrictsSubjectFactory extends LambdaBase implements Producer {
   public static final DistrictsSubjectFactory INSTANCE = new DistrictsSubjectFactory();

   public DistrictsSubjectFactory() {
      super(0);
   }

   @Override
   public final Object produce() {
      // Returns a new EventSubject on every call.
      return new EventSubject<>();
   }
}
