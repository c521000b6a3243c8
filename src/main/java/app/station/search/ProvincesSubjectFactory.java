/*
 * Builds a new EventSubject per invoke; the view model's provincesSubject lazy calls it once and
 * returns that same subject afterwards.
 */
package app.station.search;

import kotlin.jvm.functions.Function0;
import events.EventSubject;
import kotlin.jvm.internal.Lambda;

public final class ProvincesSubjectFactory extends Lambda implements Function0 {
   public static final ProvincesSubjectFactory INSTANCE = new ProvincesSubjectFactory();

   public ProvincesSubjectFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new EventSubject<>();
   }
}
