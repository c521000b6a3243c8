/*
 * Reacts to card-number typing on the add-card screen. Each reported first character, or first six
 * characters, clears the fragment's current error display. The six-character value is also stored
 * on the fragment.
 */
package app.wallet;

import ui.ErrorPresenter;

import cardtek.masterpass.attributes.CardNumberTextListener;

import com.norsavio.features.wallet.presentation.WalletAddCardFragment;

public final class CardNumberInputListener implements CardNumberTextListener {
    public final WalletAddCardFragment fragment;

    public CardNumberInputListener(WalletAddCardFragment walletAddCardFragment) {
        this.fragment = walletAddCardFragment;
    }

    @Override
    public final void cancelInstallment() {
    }

    @Override
    public final void getFirst6Chars(final String trx) {
        WalletAddCardFragment walletAddCardFragment = this.fragment;
        // The presenter may be absent, so reset is skipped when it is null.
        ErrorPresenter errorResetter = walletAddCardFragment.errorPresenter;
        if (errorResetter != null) {
            errorResetter.reset();
        }
        // The value is stored in the field named phoneNumber even when no error presenter exists.
        walletAddCardFragment.phoneNumber = trx;
    }

    @Override
    public final void getFirstChar(final char digit) {
        ErrorPresenter errorResetter = this.fragment.errorPresenter;
        if (errorResetter != null) {
            errorResetter.reset();
        }
    }
}
