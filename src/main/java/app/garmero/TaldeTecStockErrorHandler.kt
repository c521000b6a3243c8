/*
 * Handles failed API results for the category screen. It hides the progress indicator for every
 * result, then shows a generic alert, with the server's message when the error type carries one,
 * only for requests to this station's stock URL.
 */
package app.garmero

import network.ApiResult
import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import com.norsavio.features.taldetec.catalog.presentation.TaldeTecSelectCategoryFragment

class TaldeTecStockErrorHandler(
    val fragment: TaldeTecSelectCategoryFragment,
) : (ApiResult) -> Unit {
    override fun invoke(result: ApiResult) {
        fragment.hideHud()
        val stockPath = "api/taldetec/stock/{stationCode}"
            .replace("{stationCode}", fragment.stationCode)
        // For example, stationCode A1 gives api/taldetec/stock/A1, matched anywhere in the URL and
        // ignoring case.
        if (!result.request.url.contains(stockPath, ignoreCase = true)) return

        when (val err = result.error) {
            is BadRequestErrorResponse ->
                fragment.showGenericErrorAlert(message = err.errorMessage)
            is ErrorResponse ->
                fragment.showGenericErrorAlert(message = err.errorMessage)
            else -> fragment.showGenericErrorAlert()
        }
    }
}
