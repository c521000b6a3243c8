/*
 * Turns a failed ApiResult into feedback on the OtpVerifyFragment based on the error's type.
 * Bad-request errors go through handleErrors with a server-error handler and an alert handler.
 * Other ErrorResponse values show a generic alert with their message. Any other error shows a
 * generic alert with no message.
 */
package app.auth.otp

import network.ApiResult
import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.handleErrors
import com.norsavio.features.auth.presentation.otp.OtpVerifyFragment

class ErrorResponseHandler(private val fragment: OtpVerifyFragment) : (ApiResult) -> Unit {
    override fun invoke(result: ApiResult) {
        val apiError = result.error
        if (apiError is BadRequestErrorResponse) {
            apiError.handleErrors(
                ServerErrorHandler(fragment),
                ErrorAlertHandler(fragment)
            )
        } else if (apiError is ErrorResponse) {
            val errorUrl = result.request.url
            // Errors from URLs containing any of these four paths show no alert at all. The check
            // matches substrings, so longer URLs that include a path are skipped too.
            if (!errorUrl.contains("/api/plateproducts/get") &&
                !errorUrl.contains("api/britetia/me") &&
                !errorUrl.contains("api/wallet/profile") &&
                !errorUrl.contains("/api/campaigns")) {
                fragment.showGenericErrorAlert(message = apiError.errorMessage)
            }
        } else {
            fragment.showGenericErrorAlert()
        }
    }
}
