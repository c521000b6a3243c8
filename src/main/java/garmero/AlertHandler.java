/*
 * Callback that shows a given message as an alert on the TaldeTec payment summary fragment;
 * RefreshInitErrorHandler passes it to handleErrors as the second callback.
 */
package garmero;

import com.norsavio.features.taldetec.summary.presentation.TaldeTecPaymentSummaryFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AlertHandler extends Lambda implements Function1 {
   public final TaldeTecPaymentSummaryFragment $fragment;

   public AlertHandler(TaldeTecPaymentSummaryFragment fragment) {
      super(1);
      this.$fragment = fragment;
   }

   public final Object invoke(Object o) {
      String message = (String)o;
      this.$fragment.showAlertView(message);
      return Unit.INSTANCE;
   }
}
