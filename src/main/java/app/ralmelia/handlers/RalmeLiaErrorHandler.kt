/*
 * Chooses how to report a failed API result on the RalmeLia screen from the type of its error and
 * the request path.
 */
package app.ralmelia.handlers

import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.handleErrors
import com.norsavio.features.ralmelia.presentation.RalmeLiaFragment
import network.ApiResult

class RalmeLiaErrorHandler(
    private val fragment: RalmeLiaFragment
) : (ApiResult) -> Unit {

    override fun invoke(event: ApiResult) {
        val cause = event.error
        val path = event.request.path

        // A bad request error is handed, through handleErrors, to a PlateErrorsHandler and to a
        // RalmeLiaBasicErrorHandler built from this path and cause. Any cause that is not an
        // ErrorResponse, including null, gets the default generic alert.
        when (cause) {
            is BadRequestErrorResponse -> cause
                .handleErrors(
                    PlateErrorsHandler(fragment),
                    RalmeLiaBasicErrorHandler(
                        path,
                        fragment,
                        cause
                    )
                )
            is ErrorResponse ->
                if (path.contains("/api/plateproducts/groups", true) ||
                    path.contains("/api/plateproducts", true)
                ) {
                    // Other error responses are reported only when the path contains
                    // /api/plateproducts (case ignored), as /api/plateproducts/groups does. On any
                    // other path nothing is shown.
                    fragment.showGenericErrorAlert(
                        message = cause.errorMessage
                    )
                }
            else ->
                fragment.showGenericErrorAlert()
        }
    }
}
