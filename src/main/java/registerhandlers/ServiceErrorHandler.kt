package registerhandlers

import app.register.ui.BadRequestErrorHandler
import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.handleErrors
import com.dratelix.data.model.ErrorResponse
import com.norsavio.features.auth.presentation.register.RegisterFragment
import network.ApiResult

/**
 * Shows a failed call's error on the register screen: the server's field errors on their fields,
 * any other message in the generic alert.
 */
class ServiceErrorHandler(private val fragment: RegisterFragment) : (ApiResult) -> Unit {
    override fun invoke(result: ApiResult) {
        val error = result.error
        if (error is BadRequestErrorResponse) {
            error.handleErrors(BadRequestErrorHandler(fragment), { message: String? -> fragment.showGenericErrorAlert(message = message) })
        } else if (error is ErrorResponse) {
            fragment.showGenericErrorAlert(message = error.errorMessage)
        } else {
            fragment.showGenericErrorAlert()
        }
    }
}
