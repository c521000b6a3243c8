/*
 * Single-method contract for code that needs the OTP verify fragment instance.
 */
package app.auth.otp;

import com.norsavio.features.auth.presentation.otp.OtpVerifyFragment;

public interface OtpVerifyCallback {
    void onVerifyFragment(OtpVerifyFragment fragment);
}
