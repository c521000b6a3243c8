/*
 * Turns a failed wallet past-transactions API result into alerts on the fragment. A
 * BadRequestErrorResponse body is split by handleErrors into field errors and a non-field message.
 * Any other ErrorResponse shows nothing, and any other body, null included, shows the generic
 * error alert.
 */
package app.wallet

import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.handleErrors
import com.norsavio.R
import com.norsavio.features.wallet.presentation.WalletPastTransactionsFragment
import app.core.DialogButtonListener
import app.imageloading.StringResources
import network.ApiResult
import app.profile.handlers.DismissDialogListener

class PastTransactionsResultHandler(private val fragment: WalletPastTransactionsFragment) : (ApiResult) -> Unit {

    override fun invoke(result: ApiResult) {
        val body = result.body
        if (body is BadRequestErrorResponse) {
            body.handleErrors(
                fieldErrorsAction = {
                    it.forEach {
                        val message = it.errorMessage
                        // Only errors on the endDate property that carry a message are shown, one
                        // alert per error, so two such errors give two alerts. Errors on other
                        // properties are dropped.
                        if (message != null && it.propertyName == "endDate") {
                            fragment.showBasicAlert(title = StringResources.get(R.string.error_api_generic_title), message = message, positiveButtonListener = DialogButtonListener.DISMISS_ACTION)
                        }
                    }
                },
                nonFieldErrorAction = {
                    if (it != null) {
                        fragment.showBasicAlert(title = StringResources.get(R.string.error_api_generic_title), message = it, positiveButtonListener = DismissDialogListener.noOpListener)
                    }
                }
            )
        } else {
            // The BadRequestErrorResponse test runs first, so this branch only sees other bodies.
            if (body !is ErrorResponse) {
                fragment.showGenericErrorAlert()
            }
        }
    }
}
