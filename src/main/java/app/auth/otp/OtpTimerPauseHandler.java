/*
 * Pauses the OTP countdown whenever the view model requests navigation; every other navigation
 * event passes through without effect.
 */
package app.auth.otp;

import auth.viewmodel.AccountViewModel;
import com.norsavio.core.view.OpetCountDownTimer;
import com.norsavio.features.auth.presentation.otp.OtpVerifyFragment;

import java.util.Objects;

public final class OtpTimerPauseHandler extends gx.i_2 implements kotlin.jvm.functions.Function1<AccountViewModel.NavigationEvent, kotlin.Unit> {
    public final OtpVerifyFragment $tmp0;

    public OtpTimerPauseHandler(OtpVerifyFragment otpVerifyFragment) {
        super(1);
        this.$tmp0 = otpVerifyFragment;
    }

    public final kotlin.Unit invoke(AccountViewModel.NavigationEvent navigationEvent) {
        if (navigationEvent instanceof AccountViewModel.NavigationEvent.NavigationRequested) {
            OpetCountDownTimer countDownTimer = this.$tmp0.getBinding().countdownTimer;
            // Throws NullPointerException if the binding has no countdownTimer view.
            Objects.requireNonNull(countDownTimer);
            // The view records PAUSE before the underlying CountDownTimer is cancelled and before
            // onTimerPaused fires, so a listener reading the state already sees PAUSE.
            countDownTimer.setTimerState(OpetCountDownTimer.TimerState.PAUSE);
            countDownTimer.getCountDownTimer().cancel();
            OpetCountDownTimer.TimerListener timerListener = countDownTimer.timerListener;
            if (timerListener != null) {
                timerListener.onTimerPaused(countDownTimer);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
