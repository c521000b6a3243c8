/*
 * Toggles use of the point amount field on the card selection screen when its checkbox changes.
 * Checking enables the field, focuses it and attaches a required rule and a maximum-value rule
 * capped at maxAmount. Unchecking empties and unfocuses the field, drops every rule, revalidates
 * the form and sets the add-card button from whether a card has been chosen. The fragment's
 * pointUsageEnabled flag follows the checkbox so that PaymentCardValidateClick can read it.
 */
package app.payment.cardselect;

import android.view.View;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.R;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.core.view.SingleLineInputView;
import com.norsavio.databinding.FragmentPaymentCardSelectBinding;
import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;

import app.imageloading.NumberFormatUtils;
import app.imageloading.StringResources;

import java.util.List;

import kotlin.Pair;

import validation.MaxValueValidation;
import validation.RequiredValidation;
import validation.Validation;

public final class CardSaveCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FragmentPaymentCardSelectBinding binding;
    public final PaymentCardSelectFragment fragment;
    /**
     * Upper bound for the point amount; it is both the MaxValueValidation limit and the number
     * shown, formatted, in that rule's message.
     */
    public final double maxAmount;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {
        FragmentPaymentCardSelectBinding binding = this.binding;
        PaymentCardSelectFragment fragment = this.fragment;
        double maxAmount = this.maxAmount;
        PaymentCardSelectFragment.Companion companion = PaymentCardSelectFragment.companion;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SingleLineInputView singleLineInputView = binding.slivUsagePoint;
        fragment.pointUsageEnabled = z10;
        singleLineInputView.setEnabled(z10);
        if (z10) {
            singleLineInputView.requestFocus();
            singleLineInputView.getValidations().add(new RequiredValidation(StringResources.getString(R.string.validation_required_message)));
            List<Validation<String>> maxValidations = singleLineInputView.getValidations();
            // The message receives maxAmount through the maxValue placeholder after
            // NumberFormatUtils formats it, while the rule itself compares against the raw double,
            // e.g. 250.0.
            maxValidations.add(new MaxValueValidation(StringResources.getString(R.string.validation_max_value_message, new Pair[]{new Pair<>("maxValue", NumberFormatUtils.format(maxAmount, true))}), maxAmount));
        } else {
            singleLineInputView.setText("");
            singleLineInputView.clearFocus();
            // Removing the list from itself clears it, so rules added on an earlier check are gone
            // and checking again does not stack duplicates.
            singleLineInputView.getValidations().removeAll(singleLineInputView.getValidations());
            View obtnAddCard = binding.obtnAddCard;
            FragmentNavigationKt.validateFields(fragment);
            // With points off, the button follows isCardSelectionLocked, which
            // MasterPassItemListener sets once a card is picked.
            obtnAddCard.setEnabled(fragment.isCardSelectionLocked);
        }
    }

    public CardSaveCheckListener(FragmentPaymentCardSelectBinding fragmentPaymentCardSelectBinding, PaymentCardSelectFragment paymentCardSelectFragment, double maxAmount) {
        this.binding = fragmentPaymentCardSelectBinding;
        this.fragment = paymentCardSelectFragment;
        this.maxAmount = maxAmount;
    }
}
