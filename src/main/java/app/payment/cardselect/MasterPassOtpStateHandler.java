/*
 * Handles the result of resending a MasterPass OTP code. The progress hud is hidden for every
 * state first. On ResendDoneState the fragment is told the resend finished and its OTP timer
 * starts again, while other states leave the screen as it is.
 */
package app.payment.cardselect;

import app.masterpass.addcard.AddCardViewModel;

import com.norsavio.features.payment.presentation.MasterPassOTPFragment;

import kotlin.Unit;

public final class MasterPassOtpStateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MasterPassOTPFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        AddCardViewModel.ResendState resendState = (AddCardViewModel.ResendState) obj;
        this.fragment.hideHud$app_storeRelease();
        if (resendState instanceof AddCardViewModel.ResendState.ResendDoneState) {
            this.fragment.onResendDone();
            // The timer starts only after onResendDone, so a fresh countdown begins for the new
            // code.
            this.fragment.getBinding().otpTimer.start();
        } else {
            boolean z10 = resendState instanceof AddCardViewModel.ResendState.ResendErrorState;
        }
        return Unit.INSTANCE;
    }

    public MasterPassOtpStateHandler(MasterPassOTPFragment masterPassOTPFragment) {
        super(1);
        this.fragment = masterPassOTPFragment;
    }
}
