/*
 * Reacts to card-state updates for the add-card screen. A success state or an error state each
 * make the held fragment call callCallCenter; any other state does nothing.
 */
package app.wallet;

import app.masterpass.addcard.SetMasterPassCardViewModel;

import com.norsavio.features.wallet.presentation.WalletAddCardFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CallCenterResultLambda extends Lambda implements Function1 {
    public final WalletAddCardFragment fragment;

    public CallCenterResultLambda(WalletAddCardFragment walletAddCardFragment) {
        super(1);
        this.fragment = walletAddCardFragment;
    }

    @Override
    public final Object invoke(final Object item) {
        // A value that is not a CardState fails this cast with ClassCastException. A null passes
        // the cast but matches neither branch, so nothing is called.
        SetMasterPassCardViewModel.CardState cardState = (SetMasterPassCardViewModel.CardState) item;
        boolean isSuccess = cardState instanceof SetMasterPassCardViewModel.CardState.SuccessState;
        WalletAddCardFragment walletAddCardFragment = this.fragment;
        if (isSuccess) {
            walletAddCardFragment.callCallCenter();
        } else if (cardState instanceof SetMasterPassCardViewModel.CardState.ErrorState) {
            walletAddCardFragment.callCallCenter();
        }
        return Unit.INSTANCE;
    }
}
