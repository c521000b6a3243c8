/*
 * Turns a failed ApiResult into feedback on the login screen, choosing by the error's type.
 */
package auth.login.handlers

import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.handleErrors
import network.ApiResult
import com.norsavio.features.auth.presentation.login.LoginFragment

/**
 * Shows the error of a failed API call on the login screen.
 */
class LoginErrorResponseHandler(private val fragment: LoginFragment) : Function1<ApiResult, Unit> {
    override fun invoke(result: ApiResult) {
        val error = result.error
        // Bad requests go through handleErrors, which has UsernameErrorHandler and the message
        // alert as its two callbacks.
        if (error is BadRequestErrorResponse) {
            error.handleErrors(
                UsernameErrorHandler(fragment),
                LoginErrorAlertHandler(fragment)
            )
        } else if (error is ErrorResponse) {
            fragment.showGenericErrorAlert(message = error.errorMessage)
        } else {
            // Any other error, and a null one, shows the generic alert with its default text.
            fragment.showGenericErrorAlert()
        }
    }
}
