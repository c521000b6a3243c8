/*
 * Callback that closes the summary fragment's modal when it is handed a cancellation reason.
 */
package garmero;

import com.dratelix.data.model.CancelTransactionReason;
import com.norsavio.features.taldetec.summary.presentation.TaldeTecPaymentSummaryFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CloseModalHandler extends Lambda implements Function1 {
   public final TaldeTecPaymentSummaryFragment $fragment;

   public CloseModalHandler(TaldeTecPaymentSummaryFragment fragment) {
      super(1);
      this.$fragment = fragment;
   }

   /**
    * The cast runs first, so an argument that is not a CancelTransactionReason throws before the
    * modal closes.
    */
   public final Object invoke(Object o) {
      CancelTransactionReason reason = (CancelTransactionReason)o;
      this.$fragment.closeModal();
      return Unit.INSTANCE;
   }
}
