package features.auth.opetcard

import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.handleErrors
import network.ApiResult
import com.norsavio.features.auth.presentation.opetcard.OpetCardFragment

class OpetCardErrorResponseHandler(
    private val fragment: OpetCardFragment
) : Function1<ApiResult, Unit> {
    override fun invoke(response: ApiResult) {
        // Hidden before branching, so the progress indicator closes on every error path.
        fragment.hideHud()
        val error = response.error
        // The final true argument is passed as is to endsWith along with the request's path.
        val isTransactionCall = response.request.path.endsWith("/api/me/transactions", true)
        when (error) {
            is BadRequestErrorResponse -> {
                // Bad requests are handled regardless of which call failed: the first field's
                // message, else the server's message.
                error.handleErrors(
                    { items -> fragment.showGenericErrorAlert(message = items.first().errorMessage) },
                    { message -> fragment.showGenericErrorAlert(message = message) }
                )
            }
            is ErrorResponse -> if (!isTransactionCall) {
                // Only when isTransactionCall is false; an ErrorResponse from that call shows
                // nothing.
                fragment.showGenericErrorAlert(message = error.errorMessage)
            }
            else -> fragment.showGenericErrorAlert()
        }
    }
}
