/*
 * On a successful activation, replaces the OTP fragment with a RegisterSuccessFragment carrying
 * the server's first message as its ARG_REGISTER_SUCCESS_MESSAGE argument. Activation results
 * other than ActivateSuccess cause no navigation.
 */
package app.auth.otp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import auth.viewmodel.AccountViewModel;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.auth.presentation.otp.OtpVerifyFragment;
import com.norsavio.features.registersuccess.presentation.RegisterSuccessFragment;

import java.util.Objects;

public final class RegisterSuccessHandler extends gx.i_2 implements kotlin.jvm.functions.Function1<AccountViewModel.ActivateResult, kotlin.Unit> {
    public final OtpVerifyFragment $tmp0;

    public RegisterSuccessHandler(OtpVerifyFragment otpVerifyFragment) {
        super(1);
        this.$tmp0 = otpVerifyFragment;
    }

    public final kotlin.Unit invoke(AccountViewModel.ActivateResult activateResult) {
        if (activateResult instanceof AccountViewModel.ActivateResult.ActivateSuccess) {
            AccountViewModel.ActivateResult.ActivateSuccess activateSuccess = (AccountViewModel.ActivateResult.ActivateSuccess) activateResult;
            String[] messages = activateSuccess.activeUserResponse.getMessages();
            String[] firstMessages;
            String str;
            // Falls back to an empty string when messages is null or empty or its first entry is
            // null; for example ["Welcome"] gives "Welcome", [] or null gives "", and ["A", "B"]
            // gives "A" since later entries are ignored.
            if (messages == null || messages.length == 0
                    || (firstMessages = activateSuccess.activeUserResponse.getMessages()) == null
                    || (str = firstMessages[0]) == null) {
                str = "";
            }
            OtpVerifyFragment otpVerifyFragment = this.$tmp0;
            Objects.requireNonNull(RegisterSuccessFragment.companion);
            Fragment registerSuccessFragment = new RegisterSuccessFragment();
            Bundle bundle = new Bundle();
            // An empty string is still stored, so the key is always present in the new fragment's
            // arguments.
            bundle.putString("ARG_REGISTER_SUCCESS_MESSAGE", str);
            registerSuccessFragment.setArguments(bundle);
            FragmentNavigationKt.replaceFragment(otpVerifyFragment, registerSuccessFragment);
        } else if (activateResult instanceof AccountViewModel.ActivateResult.ActivateError) {

        }
        return kotlin.Unit.INSTANCE;
    }
}
