/*
 * Handles failed API results for the abroad companies screen, but only when the request URL
 * matches one of three paths, ignoring case. The contract path gets the fragment's cardNumber
 * filled in, so card 1234 matches /api/me/1234/contract. Bad-request errors go to handleErrors,
 * with FieldErrorHandler for field errors and ErrorMessageHandler for the rest. An ErrorResponse
 * shows its own message, and any other error shows the generic alert, both with listener code 2.
 * Results for other URLs are ignored.
 */
package app.agreement.handlers

import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.handleErrors
import com.norsavio.features.auth.presentation.agreement.AbroadCompaniesFragment
import app.ui.actions.ActionClickListener
import app.core.DialogClickListener
import network.ApiResult

class ResponseErrorHandler(val abroadCompaniesFragment: AbroadCompaniesFragment) : (ApiResult) -> Unit {
    override fun invoke(apiResult: ApiResult) {
        val url = apiResult.request.url
        if (url.equals("/api/authentication/abroadcompanies", ignoreCase = true) ||
            url.equals("/api/me/{cardNo}/contract".replace("{cardNo}", abroadCompaniesFragment.cardNumber, false), ignoreCase = true) ||
            url.equals("/api/me/preferences", ignoreCase = true)
        ) {
            when (val apiError = apiResult.error) {
                is BadRequestErrorResponse -> apiError.handleErrors(
                    fieldErrorsAction = FieldErrorHandler(abroadCompaniesFragment),
                    nonFieldErrorAction = ErrorMessageHandler(abroadCompaniesFragment)
                )
                is ErrorResponse -> abroadCompaniesFragment.showGenericErrorAlert(message = apiError.errorMessage, positiveButtonListener = ActionClickListener(abroadCompaniesFragment, 2))
                else -> abroadCompaniesFragment.showGenericErrorAlert(positiveButtonListener = DialogClickListener(abroadCompaniesFragment, 2))
            }
        }
    }
}
