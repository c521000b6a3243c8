/*
 * Handles card actions coming from the card-list adapter. Selection only checks its argument.
 * Deletion calls showHud on the fragment, points the shared client's transaction callback at the
 * fragment's view model, and asks that client to delete the card by name. Deletion depends on a
 * client already being stored in the static AddCardViewModel.masterPassSession field.
 */
package app.wallet;

import app.masterpass.addcard.AddCardViewModel;
import app.masterpass.addcard.GeneratePaymentTokenViewModel;
import app.masterpass.addcard.ResendOtpCallback;

import app.masterpass2.MasterPassClient;

import app.ui.wallet.MasterPassCardAdapter;

import com.norsavio.features.wallet.presentation.WalletCardListFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import masterpass.card.model.MasterPassItem;

public final class CardListDeleteListener implements MasterPassCardAdapter.CardActionListener {
    public final WalletCardListFragment fragment;

    public CardListDeleteListener(WalletCardListFragment walletCardListFragment) {
        this.fragment = walletCardListFragment;
    }

    @Override
    public final void onCardSelected(final MasterPassItem masterPassItem) {
        // Selection has no effect beyond rejecting a null item.
        Intrinsics.checkNotNullParameter(masterPassItem, "masterPassItem");
    }

    @Override
    public final void onCardDeleted(final MasterPassItem masterPassItem) {
        WalletCardListFragment walletCardListFragment = this.fragment;
        // Called first, before the view model and the card name are read.
        walletCardListFragment.showHud$app_storeRelease();
        final GeneratePaymentTokenViewModel viewModel = walletCardListFragment.getViewModel();
        String cardName = masterPassItem.getCardName();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(cardName, "cardName");
        // When no session client is stored, the method ends here and no delete request is sent.
        MasterPassClient client = AddCardViewModel.masterPassSession;
        if (client != null) {
            // The callback is set before deleteCard, so the client's transaction callback wraps
            // this view model when the delete runs. It overwrites any callback set earlier on the
            // shared client.
            client.transactionCallback = new ResendOtpCallback(viewModel);
            client.deleteCard(client.getLastToken(), cardName, client.userToken, client.deleteCardListener);
        }
    }
}
