/*
 * Returns a new EventSubject per call; it is held as a singleton and wrapped by the view model's
 * lazy nearestStationSubject, which keeps the first result.
 */
package app.station.search;

import kotlin.jvm.functions.Function0;
import events.EventSubject;
import kotlin.jvm.internal.Lambda;

public final class NearestStationSubjectFactory extends Lambda implements Function0 {
   public static final NearestStationSubjectFactory INSTANCE = new NearestStationSubjectFactory();

   public NearestStationSubjectFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new EventSubject<>();
   }
}
