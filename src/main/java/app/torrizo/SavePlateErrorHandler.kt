/*
 * Turns a failed API result on the plate-saving screen into a UI reaction. Only the upsert path
 * counts as handled. Bad requests go to per-field and generic handlers. Other error responses show
 * an alert or nothing, and every other body shows the generic alert.
 */
package app.torrizo

import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.handleErrors
import com.norsavio.features.torrizo.presentation.SavePlateFragment
import network.ApiResult

class SavePlateErrorHandler(private val fragment: SavePlateFragment) : (ApiResult) -> Unit {

    override fun invoke(result: ApiResult) {
        // This is a prefix match ignoring case, so "/API/BRILETEC/UPSERT/1" also counts as
        // handled.
        val handled = result.request.path.startsWith("/api/briletec/upsert", ignoreCase = true)
        // Unlike BrileTecErrorHandler, handled paths show alerts here. Non-handled
        // ErrorResponses stay silent, and any other body always gets the generic alert.
        when (val error = result.body) {
            is BadRequestErrorResponse -> handleErrors(
                errorResponse = error,
                handleIndividualErrors = SavePlateErrorItemsHandler(fragment),
                handleGenericErrors = SavePlateGenericErrorHandler(
                    showAlert = handled,
                    fragment = fragment,
                    error = error
                )
            )
            is ErrorResponse -> {
                when (handled) {
                    // The alert shows the server's own errorMessage rather than a default text.
                    true -> fragment.showGenericErrorAlert(message = error.errorMessage)
                    false -> Unit
                }
            }
            else -> fragment.showGenericErrorAlert()
        }
    }

}
