/*
 * Supplies a new EventSubject for ResultState values. QrViewModel's lazy delegate uses it, so the
 * result subject is built once, on first access.
 */
package qr;

import kotlin.jvm.functions.Function0;
import gx.Lambda;
import ow.EventSubject;

public final class ResultSubjectFactory extends Lambda implements Function0<EventSubject<QrViewModel.ResultState>> {
   public static final ResultSubjectFactory INSTANCE = new ResultSubjectFactory();

   public ResultSubjectFactory() {
      super(0);
   }

   @Override
   public final EventSubject<QrViewModel.ResultState> invoke() {
      return new EventSubject<>();
   }
}
