/*
 * Handles an API result for the basket fragment by hiding the loading HUD on every call, then
 * reacting only when the request URL contains the payment preinit path, in any letter case.
 */
package app.taldetec.basket2

import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import com.norsavio.features.taldetec.basket.presentation.TaldeTecBasketFragment
import network.ApiResult

class PaymentPreinitHandler(val fragment: TaldeTecBasketFragment) : (Any?) -> Unit {
  override fun invoke(apiResult: Any?) {
    (apiResult as ApiResult).run {
      fragment.hideHud()
      if (request.url.contains("api/taldetec/payment/preinit", true)) {
        when (val data = this.data) {
          is BadRequestErrorResponse -> fragment.showGenericErrorAndPop(data.errorMessage)
          is ErrorResponse -> fragment.showGenericErrorAndPop(data.errorMessage)
          else -> {
            // Any data that is not an error response empties the basket list and then shows the
            // generic alert.
            fragment.updateItems(ArrayList())
            fragment.showGenericErrorAlert(message = null)
          }
        }
      }
    }
  }
}
