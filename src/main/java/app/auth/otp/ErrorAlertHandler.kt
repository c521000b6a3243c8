/*
 * Shows a non-null error message in an alert titled with the generic API error string, with
 * listenerTwo as the positive button listener.
 */
package app.auth.otp

import app.imageloading.StringResources
import app.ui.DialogButtonClickListener
import com.norsavio.features.auth.presentation.otp.OtpVerifyFragment

class ErrorAlertHandler(private val fragment: OtpVerifyFragment) : (String?) -> Unit {
    override fun invoke(it: String?) {
        // A null message is ignored, so no alert appears.
        if (it != null) {
            fragment.showBasicAlert(
                StringResources.getString(com.norsavio.R.string.error_api_generic_title),
                it,
                positiveButtonListener = DialogButtonClickListener.listenerTwo
            )
        }
    }
}
