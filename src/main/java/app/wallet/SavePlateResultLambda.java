/*
 * Handles payment profile events on the save-plate screen. An idle event stores the typed plate in
 * upper case, closes the screen, and asks the view model to fetch the payment profile again. Every
 * other event, including an error event, changes nothing.
 */
package app.wallet;

import app.imageloading.TextUtilsKt;

import app.masterpass.addcard.PaymentProfileViewModel;

import com.norsavio.databinding.FragmentSavePlateBinding;
import com.norsavio.features.wallet.presentation.WalletSavePlateFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SavePlateResultLambda extends Lambda implements Function1 {
    public final WalletSavePlateFragment fragment;

    public SavePlateResultLambda(WalletSavePlateFragment walletSavePlateFragment) {
        super(1);
        this.fragment = walletSavePlateFragment;
    }

    @Override
    public final Object invoke(final Object item) {
        PaymentProfileViewModel.PaymentProfileEvent paymentProfileEvent = (PaymentProfileViewModel.PaymentProfileEvent) item;
        boolean isIdle = paymentProfileEvent instanceof PaymentProfileViewModel.PaymentProfileEvent.IdleEvent;
        final WalletSavePlateFragment walletSavePlateFragment = this.fragment;
        if (isIdle) {
            // The input is read before onCloseRequest runs. A null input text becomes the string
            // "null" before it is upper-cased.
            walletSavePlateFragment.plateNumber = TextUtilsKt.toUpperCaseLocalized(String.valueOf(((FragmentSavePlateBinding) walletSavePlateFragment.getBinding$app_storeRelease()).plateInput.getText()));
            walletSavePlateFragment.onCloseRequest();
            // The fetch is requested after the close request, on the same fragment's view model.
            walletSavePlateFragment.getViewModel().fetchPaymentProfile();
        } else {
            boolean isError = paymentProfileEvent instanceof PaymentProfileViewModel.PaymentProfileEvent.ErrorEvent;
        }
        return Unit.INSTANCE;
    }
}
