/*
 * Receives a reCAPTCHA token and routes it by the action fixed at construction: the LOGIN action
 * logs in again with the view model's lastUserName, and any other action finishes registration.
 */
package app.auth.otp;

import app.datasource.TokenCallback;
import auth.viewmodel.AccountViewModel;
import com.google.android.recaptcha.RecaptchaAction;
import com.norsavio.features.auth.presentation.otp.OtpVerifyFragment;

import java.util.Objects;

public final class OtpCaptchaCallback implements TokenCallback {
    public final RecaptchaAction captchaAction;
    public final OtpVerifyFragment fragment;

    public OtpCaptchaCallback(RecaptchaAction action, OtpVerifyFragment fragment) {
        captchaAction = action;
        this.fragment = fragment;
    }

    @Override
    public void onTokenReceived(String response) {
        RecaptchaAction action = captchaAction;
        OtpVerifyFragment fragment = this.fragment;
        // Intrinsics.areEqual is a null-safe equals, so a null action falls through to the
        // registration branch.
        if (kotlin.jvm.internal.Intrinsics.areEqual(action, RecaptchaAction.LOGIN)) {
            AccountViewModel viewModel = fragment.getViewModel();
            Objects.requireNonNull(viewModel);
            // Only this branch rejects a null token; completeRegistration receives the response
            // without this check.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "captchaResponseKey");
            viewModel.login(viewModel.lastUserName, response);
        } else {
            fragment.getViewModel().completeRegistration(response);
        }
    }
}
