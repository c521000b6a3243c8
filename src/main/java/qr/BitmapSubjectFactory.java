/*
 * Supplies a fresh EventSubject for BitmapState values. QrViewModel hands it to a lazy delegate,
 * so the subject is created only on first access.
 */
package qr;

import kotlin.jvm.functions.Function0;
import gx.Lambda;
import ow.EventSubject;

public final class BitmapSubjectFactory extends Lambda implements Function0<EventSubject<QrViewModel.BitmapState>> {
   public static final BitmapSubjectFactory INSTANCE = new BitmapSubjectFactory();

   public BitmapSubjectFactory() {
      super(0);
   }

   @Override
   public final EventSubject<QrViewModel.BitmapState> invoke() {
      return new EventSubject<>();
   }
}
