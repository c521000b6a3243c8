/*
 * Mask-listener callback for the OTP field that mirrors each change into the input view's raw
 * input and the fragment's otpCode.
 */
package app.auth.otp;

import com.norsavio.core.view.SingleLineInputView;
import com.norsavio.features.auth.presentation.otp.OtpVerifyFragment;

/**
 OTP input listener that stores the extracted value and verifies it once five digits are entered.
 */
public final class OtpInputListener implements vt.a_2.b_2 {
    public final SingleLineInputView inputView;
    public final OtpVerifyFragment fragment;

    public OtpInputListener(SingleLineInputView inputView, OtpVerifyFragment fragment) {
        this.inputView = inputView;
        this.fragment = fragment;
    }

    @Override
    public void a(String extractedValue, String formattedValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extractedValue, "extractedValue");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formattedValue, "formattedValue");
        this.inputView.setRawInput(extractedValue);
        // Stored before the check below, which reads fragment.otpCode rather than the argument.
        this.fragment.otpCode = extractedValue;
        
        // Exact length match gated by autoVerifyEnabled: "1234" waits, "12345" calls verifyOtp,
        // and a sixth character does not call it again.
        if (this.fragment.autoVerifyEnabled && this.fragment.otpCode.length() == 5) {
            this.fragment.verifyOtp();
        }
    }
}
