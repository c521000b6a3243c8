/*
 * Handles a failed request for the BrameVan washing fragment. It always hides the HUD, then reacts
 * only when the request path is the payment init path, compared ignoring case. Two bad-request
 * codes show localized messages with a wallet destination. Other bad requests go through
 * handleErrors, a plain ErrorResponse shows its own message, and any other error shows the generic
 * alert.
 */
package app.solratia

import network.ApiResult
import app.imageloading.StringResources
import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.handleErrors
import com.norsavio.R
import com.norsavio.features.bramevan.washservice.presentation.BrameVanWashingServiceFragment
import com.norsavio.features.wallet.presentation.WalletCardListDestination
import com.norsavio.features.wallet.presentation.WalletLandingDestination

internal class PaymentInitErrorHandler(private val fragment: BrameVanWashingServiceFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // The function type takes Any?, so anything other than an ApiResult makes this cast throw
        // ClassCastException.
        result as ApiResult
        // The HUD is hidden before the path check, so results for other paths still hide it but
        // show no alert.
        fragment.hideHud()
        when {
            result.request.path().equals("/api/solratia/product/payment/init", ignoreCase = true) -> {
                val error = result.error
                // Branches are tried in order, so the first matching type wins.
                when (error) {
                    is BadRequestErrorResponse -> {
                        // MemberNotFound sends the alert toward WalletLandingDestination and
                        // CardNotFound toward WalletCardListDestination. Other codes go to
                        // handleErrors with BadRequestErrorHandler.INSTANCE and a fallback that
                        // shows the message with no destination.
                        when (error.errorCode) {
                            "SolraTiaProduct_MemberNotFound" ->
                                fragment.showErrorAlert(
                                        StringResources.getString(R.string.label_order_membernotfound_error),
                                        WalletLandingDestination(),
                                )

                            "SolraTiaProduct_CardNotFound" ->
                                fragment.showErrorAlert(
                                        StringResources.getString(R.string.label_order_cardnotfound_error),
                                        WalletCardListDestination(),
                                )
                            else -> error.handleErrors(
                                    app.bramevan.refresh.BadRequestErrorHandler.INSTANCE,
                                    { message: String? -> fragment.showErrorAlert(message, null) })
                        }
                    }
                    is ErrorResponse ->
                        fragment.showErrorAlert(
                                error.message,
                                null,
                        )
                    else ->
                        fragment.showGenericErrorAlert()
                }
            }
        }
    }
}
