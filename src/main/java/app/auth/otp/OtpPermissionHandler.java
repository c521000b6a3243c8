/*
 * Callback given to the OTP fragment that ignores its Boolean argument; it fetches the fragment's
 * view model and calls disposables.c() only when disposables.b is false.
 */
package app.auth.otp;

import com.norsavio.core.platform.StatefulViewModel;
import com.norsavio.features.auth.presentation.otp.OtpVerifyFragment;

public final class OtpPermissionHandler extends gx.i_2 implements kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
    public final OtpVerifyFragment $tmp0;

    public OtpPermissionHandler(OtpVerifyFragment otpVerifyFragment) {
        super(1);
        this.$tmp0 = otpVerifyFragment;
    }

    public final kotlin.Unit invoke(Boolean bool) {
        StatefulViewModel viewModel = this.$tmp0.getViewModel();
        if (!viewModel.disposables.b) {
            viewModel.disposables.c();
        }
        return kotlin.Unit.INSTANCE;
    }
}
