/*
 * Runs on each change of the formatted amount input: it stores the extracted value on the input
 * view, then enables or disables the add-card button.
 */
package app.payment.cardselect;

import android.view.View;

import com.norsavio.core.view.SingleLineInputView;
import com.norsavio.databinding.FragmentPaymentCardSelectBinding;
import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;
import input.InputFormatter;

public final class AmountInputWatcher implements InputFormatter.FormattedInputListener {
    public final SingleLineInputView inputView;
    public final FragmentPaymentCardSelectBinding binding;
    public final boolean exactMatch;
    public final double expectedAmount;
    public final PaymentCardSelectFragment fragment;

    public AmountInputWatcher(SingleLineInputView inputView, FragmentPaymentCardSelectBinding binding,
            boolean exactMatch, double expectedAmount, PaymentCardSelectFragment fragment) {
        this.inputView = inputView;
        this.binding = binding;
        this.exactMatch = exactMatch;
        this.expectedAmount = expectedAmount;
        this.fragment = fragment;
    }

    @Override
    public final void onValueChanged(String extractedValue, String formattedValue) {
        inputView.setCapturedInput(extractedValue);
        View view = binding.obtnAddCard;
        boolean z = exactMatch;
        double expected = expectedAmount;
        PaymentCardSelectFragment frag = fragment;
        // Empty input disables the button. Otherwise, with exactMatch the button is enabled when
        // card selection is locked or the parsed value equals expectedAmount exactly, so "50"
        // against 50.0 enables it and "49.99" does not; without exactMatch only the lock decides.
        if (extractedValue.length() == 0) {
            view.setEnabled(false);
        } else {
            // extractedValue must be a number string; Double.parseDouble throws
            // NumberFormatException otherwise.
            double parsed = Double.parseDouble(extractedValue);
            if (z) {
                view.setEnabled(frag.isCardSelectionLocked || parsed == expected);
            } else {
                view.setEnabled(frag.isCardSelectionLocked);
            }
        }
    }
}
