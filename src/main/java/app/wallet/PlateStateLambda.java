/*
 * Updates the wallet landing screen from payment profile states. On success it stores the payment
 * member in AuthManager and either shows the plate text or hides the plate area. On error it
 * clears the stored member and hides the plate area. After every state, including unknown ones, it
 * triggers a wallet attribute sync, which runs after AuthManager has been updated for that state.
 */
package app.wallet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.imageloading.ViewUtils;
import app.masterpass.addcard.PaymentProfileViewModel;
import app.sync2.CustomerWalletSync;

import com.dratelix.data.model.PaymentMemberResponse;
import com.norsavio.features.wallet.presentation.WalletLandingFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import auth.AuthManager;

public final class PlateStateLambda extends Lambda implements Function1 {
    public final WalletLandingFragment fragment;

    public PlateStateLambda(WalletLandingFragment walletLandingFragment) {
        super(1);
        this.fragment = walletLandingFragment;
    }

    @Override
    public final Object invoke(final Object item) {
        PaymentProfileViewModel.PaymentProfileState paymentProfileState = (PaymentProfileViewModel.PaymentProfileState) item;
        boolean isSuccess = paymentProfileState instanceof PaymentProfileViewModel.PaymentProfileState.SuccessState;
        WalletLandingFragment walletLandingFragment = this.fragment;
        if (isSuccess) {
            AuthManager.AuthStateHolder authStateHolder = AuthManager.stateHolder;
            // The member is stored globally in AuthManager and also kept locally to read the
            // plate.
            PaymentMemberResponse memberResponse = AuthManager.paymentMember = ((PaymentProfileViewModel.PaymentProfileState.SuccessState) paymentProfileState).paymentMemberResponse;
            // A null plate becomes the text "null" here. That text has length 4, so it is shown
            // rather than hidden.
            walletLandingFragment.plateNumber = String.valueOf(memberResponse.getPlate());
            // An empty plate hides the whole plate area instead of showing blank text. Any other
            // value, for example ABC, is written to plateText.
            if (walletLandingFragment.plateNumber.length() == 0) {
                ConstraintLayout clPlateContent = walletLandingFragment.getBinding().clPlateContent;
                Intrinsics.checkNotNullExpressionValue(clPlateContent, "clPlateContent");
                ViewUtils.hide(clPlateContent);
            } else {
                walletLandingFragment.getBinding().plateText.setText(walletLandingFragment.plateNumber);
            }
        } else if (paymentProfileState instanceof PaymentProfileViewModel.PaymentProfileState.ErrorState) {
            AuthManager.AuthStateHolder authStateHolder2 = AuthManager.stateHolder;
            // Clears any member stored by an earlier success state.
            AuthManager.paymentMember = null;
            ConstraintLayout clPlateContent = walletLandingFragment.getBinding().clPlateContent;
            Intrinsics.checkNotNullExpressionValue(clPlateContent, "clPlateContent");
            ViewUtils.hide(clPlateContent);
        }
        // Runs for every state, after the success and error branches have updated AuthManager.
        CustomerWalletSync.INSTANCE.syncWalletAttributes();
        return Unit.INSTANCE;
    }
}
