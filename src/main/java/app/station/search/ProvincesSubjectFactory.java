package app.station.search;

import callbacks.Producer;
import events.EventSubject;
import lambdas.LambdaBase;

/**
 * Shared, stateless producer for the provinces subject.
 */
public final class ProvincesSubjectFactory extends LambdaBase implements Producer {
   public static final ProvincesSubjectFactory INSTANCE = new ProvincesSubjectFactory();

   public ProvincesSubjectFactory() {
      super(0);
   }

   @Override
   public final Object produce() {
      // Returns a new EventSubject on every call.
      return new EventSubject<>();
   }
}
