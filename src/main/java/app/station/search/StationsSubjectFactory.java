/*
 * Returns a new EventSubject per call; the view model's stationsSubject lazy runs it once and
 * reuses the resulting subject.
 */
package app.station.search;

import kotlin.jvm.functions.Function0;
import events.EventSubject;
import kotlin.jvm.internal.Lambda;

public final class StationsSubjectFactory extends Lambda implements Function0 {
   public static final StationsSubjectFactory INSTANCE = new StationsSubjectFactory();

   public StationsSubjectFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new EventSubject<>();
   }
}
