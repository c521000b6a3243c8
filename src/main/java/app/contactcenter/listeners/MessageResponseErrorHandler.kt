/*
 * Turns a failed API result on the message screen into feedback, chosen by the type of its body.
 * Bad-request bodies go to handleErrors with BadRequestErrorHandler2 and ErrorMessageAlertLambda.
 * Error bodies show their message unless the request went to a station path, and any other body
 * shows the generic alert with its defaults.
 */
package app.contactcenter.listeners

import network.ApiResult
import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.handleErrors
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment

class MessageResponseErrorHandler(private val fragment: ContactCenterMessageFragment) : (ApiResult) -> Unit  {
    override fun invoke(errorResult: ApiResult) {
        when (errorResult.body) {
            is BadRequestErrorResponse -> {
                val errorResponse = errorResult.body as? BadRequestErrorResponse

                errorResponse?.handleErrors(BadRequestErrorHandler2(fragment), ErrorMessageAlertLambda(fragment))
            }

            is ErrorResponse -> {
                val errorResponse = errorResult.body as? ErrorResponse
                val urlString = errorResult.request.url
                // Errors of station requests are not shown to the user
                if(!(urlString.startsWith("/api/stations", true) ||
                            urlString.startsWith("/api/stations/v2/nearest", true) ||
                            urlString.startsWith("/api/stations/v2", true))) {
                    fragment.showGenericErrorAlert(message = errorResponse?.message)
                }
            }

            else -> {
                fragment.showGenericErrorAlert()
            }
        }
    }

}
