/*
 * Zero-argument function that returns a new EventSubject per call; the view model's lazy districts
 * field invokes it once and caches the result.
 */
package app.station.search;

import kotlin.jvm.functions.Function0;
import events.EventSubject;
import kotlin.jvm.internal.Lambda;

public final class DistrictsSubjectFactory extends Lambda implements Function0 {
   public static final DistrictsSubjectFactory INSTANCE = new DistrictsSubjectFactory();

   public DistrictsSubjectFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new EventSubject<>();
   }
}
