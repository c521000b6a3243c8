/*
 * Listens for logout events from the account view model and, once a LogoutDone arrives, lets the
 * OTP fragment continue through processPostLogin.
 */
package app.auth.otp;

import auth.viewmodel.AccountViewModel;
import com.norsavio.features.auth.presentation.otp.OtpVerifyFragment;

public final class PostLoginHandler extends gx.i_2 implements kotlin.jvm.functions.Function1<AccountViewModel.LogoutEvent, kotlin.Unit> {
    public final OtpVerifyFragment $tmp0;

    public PostLoginHandler(OtpVerifyFragment otpVerifyFragment) {
        super(1);
        this.$tmp0 = otpVerifyFragment;
    }

    public final kotlin.Unit invoke(AccountViewModel.LogoutEvent logoutEvent) {
        // Only LogoutDone has an effect; a LogoutError or any other event returns Unit without
        // touching the fragment.
        if (logoutEvent instanceof AccountViewModel.LogoutEvent.LogoutDone) {
            this.$tmp0.processPostLogin();
        } else if (logoutEvent instanceof AccountViewModel.LogoutEvent.LogoutError) {

        }
        return kotlin.Unit.INSTANCE;
    }
}
