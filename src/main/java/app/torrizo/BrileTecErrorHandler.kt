/*
 * Turns a failed API result on the BrileTec screen into a UI reaction. The request path decides
 * whether the error counts as handled. The body type then picks the path: bad-request handling,
 * silence or an error dialog, or the generic alert.
 */
package app.torrizo

import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.handleErrors
import com.norsavio.features.torrizo.presentation.BrileTecFragment
import network.ApiResult

class BrileTecErrorHandler(
    private val fragment: BrileTecFragment
) : (ApiResult) -> Unit {

    override fun invoke(result: ApiResult) {
        // True when the path starts with any of these prefixes, compared ignoring case.
        val handled = result.request.path.let { path ->
            path.startsWith("/api/briletec/plate", ignoreCase = true) ||
            path.startsWith("/api/briletec/upsert", ignoreCase = true) ||
            path.startsWith("/api/stations", ignoreCase = true) ||
            path.startsWith("/api/stations/v2/nearest", ignoreCase = true) ||
            path.startsWith("/api/staticcontent", ignoreCase = true)
        }
        when (val error = result.body) {
            is BadRequestErrorResponse -> {
                handleErrors(
                    errorResponse = error,
                    handleIndividualErrors = BadRequestErrorsHandler.INSTANCE,
                    handleGenericErrors = ErrorDialogHandler(handled, fragment, error)
                )
            }
            is ErrorResponse -> {
                // For a plain ErrorResponse, handled paths stay silent; only other paths get a
                // dialog with the server's code and message.
                when (handled) {
                    true -> Unit
                    false -> fragment.showErrorDialog(error.errorCode, error.errorMessage)
                }
            }
            else -> {
                // Any body that is neither error type, null included, gets the generic alert.
                fragment.showGenericErrorAlert()
            }
        }
    }

}
