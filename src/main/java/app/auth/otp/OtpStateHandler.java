/*
 * Registration counterpart of the login result handler: on RegisterSuccess the response's OTP
 * validity time, when present, becomes the fragment's countDownTime, then updateCountDownTimer
 * runs and the bound countdownTimer starts.
 */
package app.auth.otp;

import auth.viewmodel.AccountViewModel;
import com.norsavio.features.auth.presentation.otp.OtpVerifyFragment;

public final class OtpStateHandler extends gx.i_2 implements kotlin.jvm.functions.Function1<AccountViewModel.RegisterResult, kotlin.Unit> {
    public final OtpVerifyFragment $tmp0;

    public OtpStateHandler(OtpVerifyFragment otpVerifyFragment) {
        super(1);
        this.$tmp0 = otpVerifyFragment;
    }

    public final kotlin.Unit invoke(AccountViewModel.RegisterResult registerResult) {
        if (registerResult instanceof AccountViewModel.RegisterResult.RegisterSuccess) {
            Number countDownTime = ((AccountViewModel.RegisterResult.RegisterSuccess) registerResult).registerResponse.getOtpValidityTime();
            // A null validity time leaves the earlier countDownTime in place, so the restarted
            // timer reuses it; intValue drops any fraction.
            if (countDownTime != null) {
                this.$tmp0.countDownTime = countDownTime.intValue();
            }
            this.$tmp0.updateCountDownTimer();
            this.$tmp0.getBinding().countdownTimer.start();
        } else if (registerResult instanceof AccountViewModel.RegisterResult.RegisterError) {

        }
        return kotlin.Unit.INSTANCE;
    }
}
