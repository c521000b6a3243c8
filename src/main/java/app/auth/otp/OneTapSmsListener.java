/*
 * Connects the one-tap SMS receiver to the OTP fragment: on success the fragment launches the
 * supplied Intent with request code 200, and a failure is ignored.
 */
package app.auth.otp;

import android.content.Intent;

import com.norsavio.core.platform.OneTapSmsReceiver;
import com.norsavio.features.auth.presentation.otp.OtpVerifyFragment;

public final class OneTapSmsListener implements OneTapSmsReceiver.Listener {
    public final OtpVerifyFragment fragment;

    public OneTapSmsListener(OtpVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {}

    @Override
    public void onSuccess(Intent intent) {
        this.fragment.startActivityForResult(intent, 200);
    }
}
