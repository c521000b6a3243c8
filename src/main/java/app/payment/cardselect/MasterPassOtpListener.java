/*
 * Callback interface that hands a MasterPassOTPFragment to its implementer.
 */
package app.payment.cardselect;

import com.norsavio.features.payment.presentation.MasterPassOTPFragment;

public interface MasterPassOtpListener {
    void onMasterPassOtp(MasterPassOTPFragment masterPassOTPFragment);
}
