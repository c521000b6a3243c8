package pastfuelprices

import com.dratelix.data.model.ErrorResponse
import com.norsavio.features.prileza.presentation.PastPrileZaFragment
import network.ApiResult

/**
 * Takes the app's failed calls while the past prices screen is shown: a failed fuel-price request
 * (districts or the archive) shows the server's message, or the generic one when it sent none.
 */
class ServiceStatusConsumer(private val fragment: PastPrileZaFragment) : (ApiResult) -> Unit {
    override fun invoke(result: ApiResult) {
        if (result.request.url().contains("/api/prileza/")) {
            fragment.showGenericErrorAlert(message = (result.body as? ErrorResponse)?.errorMessage)
        }
    }
}
