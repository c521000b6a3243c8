/*
 * When registration succeeds, it opens OtpVerifyFragment in REGISTER mode with the OTP validity
 * time from the register response in its arguments, and replaces the current fragment with it. Any
 * other result does nothing here.
 */
package app.register.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.auth.presentation.otp.OtpVerifyFragment;
import com.norsavio.features.auth.presentation.register.RegisterFragment;

import auth.viewmodel.AccountViewModel;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OtpNavigationHandler extends Lambda implements Function1 {
    public final RegisterFragment fragment;

    @Override
    public final Object invoke(Object value) {
        AccountViewModel.RegisterResult result = (AccountViewModel.RegisterResult) value;
        if (result instanceof AccountViewModel.RegisterResult.RegisterSuccess) {
            RegisterFragment source = this.fragment;
            CollectionsKt.listOf("/otpVerify");
            OtpVerifyFragment.OtpMode mode = OtpVerifyFragment.OtpMode.REGISTER;
            Integer validity = ((AccountViewModel.RegisterResult.RegisterSuccess) result).registerResponse.getOtpValidityTime();
            int validitySeconds;
            // The validity comes back boxed and may be null. A response carrying 90 passes 90, and
            // a response without a value passes the default of 120.
            if (validity != null) {
                validitySeconds = validity.intValue();
            } else {
                // Default OTP validity when the response carries none
                validitySeconds = 120;
            }

            // The bundle is attached before replaceFragment, so the new fragment already carries
            // its validity seconds and mode when it is shown. The mode enum goes in as a
            // Serializable.
            Fragment otpFragment = new OtpVerifyFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("ARG_OTP_VALIDITY_TIME_SECONDS", validitySeconds);
            arguments.putSerializable("ARG_OTP_MODE", mode);
            otpFragment.setArguments(arguments);
            FragmentNavigationKt.replaceFragment(source, otpFragment);
        } else {
            boolean isError = result instanceof AccountViewModel.RegisterResult.RegisterError;
        }

        return Unit.INSTANCE;
    }

    public OtpNavigationHandler(RegisterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
