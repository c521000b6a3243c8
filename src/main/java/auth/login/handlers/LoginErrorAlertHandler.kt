/*
 * LoginErrorResponseHandler passes this as the message callback for bad requests, and the alert
 * uses the generic API error title.
 */
package auth.login.handlers

import app.imageloading.StringResources
import app.ui.DialogButtonClickListener
import com.norsavio.R
import com.norsavio.features.auth.presentation.login.LoginFragment

/**
 * Shows the given error message in an alert dialog.
 */
class LoginErrorAlertHandler(private val fragment: LoginFragment) : Function1<String?, Unit> {
    override fun invoke(message: String?) {
        // A null message shows no alert.
        message?.let {
            fragment.showBasicAlert(
                title = StringResources.getString(R.string.error_api_generic_title),
                message = it,
                positiveButtonListener = DialogButtonClickListener.listenerOne
            )
        }
    }
}
