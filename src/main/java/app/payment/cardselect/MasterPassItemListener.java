/*
 * Receives card actions from the MasterPass card list on the card selection screen. Selecting a
 * card stores it on the fragment, enables the add-card button and marks a card as chosen; deleting
 * a card does nothing here.
 */
package app.payment.cardselect;

import app.ui.wallet.MasterPassCardAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.databinding.FragmentPaymentCardSelectBinding;
import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;

import masterpass.card.model.MasterPassItem;

public final class MasterPassItemListener implements MasterPassCardAdapter.CardActionListener {
    public final PaymentCardSelectFragment fragment;
    public final FragmentPaymentCardSelectBinding binding;

    public MasterPassItemListener(PaymentCardSelectFragment paymentCardSelectFragment, FragmentPaymentCardSelectBinding fragmentPaymentCardSelectBinding) {
        this.fragment = paymentCardSelectFragment;
        this.binding = fragmentPaymentCardSelectBinding;
    }

    @Override
    public final void onCardDeleted(MasterPassItem item) {
    }

    @Override
    public final void onCardSelected(MasterPassItem item) {
        Intrinsics.checkNotNullParameter(item, "masterPassItem");
        this.fragment.selectedCard = item;
        this.binding.obtnAddCard.setEnabled(true);
        // CardSaveCheckListener reads this flag to decide whether the add-card button is enabled
        // when point usage is switched off.
        this.fragment.isCardSelectionLocked = true;
    }
}
