/*
 * Shows a server error message in an alert, once until stateFlag is cleared. A null message does
 * nothing, and the first message sets stateFlag so later ones are dropped. The delete branch of
 * DialogClickListener resets it.
 */
package app.contactcenter.listeners

import app.imageloading.StringResources
import com.norsavio.R
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment

class ErrorMessageAlertLambda(private val fragment: ContactCenterMessageFragment) : (String?) -> Unit {
    override fun invoke(message: String?) {
        message?.let {
            if (!fragment.stateFlag) {
                fragment.stateFlag = true
                fragment.showBasicAlert(
                    StringResources.getString(R.string.error_api_generic_title),
                    it,
                    positiveButtonListener = MessageRetryDialogListener(fragment, 1)
                )
            }
        }
    }
}
