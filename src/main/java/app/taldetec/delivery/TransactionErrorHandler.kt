/*
 * Turns a failed TaldeTec API call into an alert on the delivery fragment. It handles only calls
 * to the SlotAvailableInDays setting, the slot endpoint or the payment-init endpoint.
 */
package app.taldetec.delivery

import app.imageloading.localized
import network.ApiResult
import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import com.norsavio.R
import com.norsavio.features.taldetec.delivery.presentation.TaldeTecDeliveryFragment
import com.norsavio.features.wallet.presentation.WalletCardListDestination
import com.norsavio.features.wallet.presentation.WalletLandingDestination
import kotlin.jvm.internal.Lambda

class TransactionErrorHandler(private val deliveryFragment: TaldeTecDeliveryFragment) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(exception: Any) {
        // A non-ApiResult argument throws ClassCastException.
        exception as ApiResult
        // The HUD is hidden for every error, even those whose URL matches none of the endpoints
        // below.
        deliveryFragment.hideHud()
        // Matching ignores case. The setting URL uses contains, while the other two use endsWith,
        // so for example "…/api/taldetec/slot?x=1" would not match.
        when (exception.request.url.contains("api/taldetec/setting/{key}".replace("{key}", "SlotAvailableInDays"), true) ||
                exception.request.url.endsWith("api/taldetec/slot", true) ||
                exception.request.url.endsWith("api/taldetec/payment/init", true)) {
            true -> when (val e = exception.error) {
                is BadRequestErrorResponse -> {
                    // Known error codes get specific messages, two of them with an alert carrying
                    // a wallet destination. Unknown codes show the server's errorMessage.
                    when (e.errorCode) {
                        "ActiveOrderExists" -> deliveryFragment.showGenericErrorAlert(message = R.string.label_taldetec_order_exist_error.localized)
                        "TaldeTec_CardNotFound" -> TaldeTecDeliveryFragment.`_access$showAlertView`(deliveryFragment, R.string.label_order_cardnotfound_error.localized,
                                WalletCardListDestination())
                        "TaldeTec_MemberNotFound" -> TaldeTecDeliveryFragment.`_access$showAlertView`(deliveryFragment, R.string.label_order_membernotfound_error.localized,
                                WalletLandingDestination())
                        else -> deliveryFragment.showGenericErrorAlert(message = e.errorMessage)
                    }
                }

                is ErrorResponse -> deliveryFragment.showGenericErrorAlert(e.errorMessage)
                else -> deliveryFragment.showGenericErrorAlert()
            }
            // Errors from any other endpoint end here, with only the HUD hidden.
            false -> {}
        }
    }
}
