/*
 * Contract for a component that is attached to a TaldeTec payment summary fragment.
 */
package garmero;

import com.norsavio.features.taldetec.summary.presentation.TaldeTecPaymentSummaryFragment;

public abstract interface TaldeTecSummaryView {
   public abstract void attach(TaldeTecPaymentSummaryFragment fragment);
}
