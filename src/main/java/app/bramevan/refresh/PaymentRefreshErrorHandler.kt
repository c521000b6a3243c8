/*
 * Shows an alert for a failed API result on the purchase summary screen, but only when the request
 * URL matches the product or point refreshinit path built from the fragment's current transaction
 * id.
 */
package app.bramevan.refresh

import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.handleErrors
import com.norsavio.features.bramevan.summary.presentation.BrameVanPurchaseSummaryFragment
import kotlin.jvm.internal.Lambda
import network.ApiResult

class PaymentRefreshErrorHandler(val fragment: BrameVanPurchaseSummaryFragment) : Lambda<Unit>(1),
    (ApiResult) -> Unit {

    override fun invoke(result: ApiResult) {
        val url = result.request.url
        // A null transactionId leaves an empty path segment, so the product path becomes
        // /api/solratia/product/payment//refreshinit and only a request with that exact path
        // matches.
        val productUrl = "/api/solratia/product/payment/${fragment.transactionId ?: ""}/refreshinit"
        val pointUrl = "/api/solratia/point/payment/${fragment.transactionId ?: ""}/refreshinit"
        if (url.equals(productUrl, ignoreCase = true) || url.equals(pointUrl, ignoreCase = true)) {
            // Bad-request bodies go through handleErrors with the two handlers, other error bodies
            // show their own message, and any other data shows the generic alert.
            when (val data = result.data) {
                is BadRequestErrorResponse -> data.handleErrors(
                    BadRequestErrorHandler.INSTANCE,
                    AlertHandler(fragment)
                )
                is ErrorResponse -> fragment.showAlertView(data.errorMessage)
                else -> fragment.showGenericErrorAlert()
            }
        }
    }
}
