/*
 * Reacts to a login result by restarting the OTP countdown on LoginSuccess: the response's
 * validity time replaces the fragment's countDownTime, then updateCountDownTimer runs and the
 * bound countdownTimer starts.
 */
package app.auth.otp;

import auth.viewmodel.AccountViewModel;
import com.norsavio.features.auth.presentation.otp.OtpVerifyFragment;

public final class OtpResendHandler extends gx.i_2 implements kotlin.jvm.functions.Function1<AccountViewModel.LoginResult, kotlin.Unit> {
    public final OtpVerifyFragment $tmp0;

    public OtpResendHandler(OtpVerifyFragment otpVerifyFragment) {
        super(1);
        this.$tmp0 = otpVerifyFragment;
    }

    public final kotlin.Unit invoke(AccountViewModel.LoginResult loginResult) {
        if (loginResult instanceof AccountViewModel.LoginResult.LoginSuccess) {
            Number countDownTime = ((AccountViewModel.LoginResult.LoginSuccess) loginResult).loginResponse.getOtpValidityTime();
            // With no validity time in the response the previous countDownTime is kept, yet the
            // timer still restarts; intValue drops any fraction, so 90.9 becomes 90.
            if (countDownTime != null) {
                this.$tmp0.countDownTime = countDownTime.intValue();
            }
            this.$tmp0.updateCountDownTimer();
            this.$tmp0.getBinding().countdownTimer.start();
        } else if (loginResult instanceof AccountViewModel.LoginResult.LoginError) {

        }
        return kotlin.Unit.INSTANCE;
    }
}
