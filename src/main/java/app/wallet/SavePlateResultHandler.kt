/*
 * Shows errors from save-plate API calls on the fragment. A bad-request body is split by
 * handleErrors: a plate number field error appears inline on the plate input, and any other field
 * error appears as a generic alert. Its non-field message only counts for the wallet profile call.
 * Other error bodies show only for the profile call, and any other body shows the generic alert.
 */
package app.wallet

import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.handleErrors
import com.norsavio.features.wallet.presentation.WalletSavePlateFragment
import network.ApiResult

class SavePlateResultHandler(private val fragment: WalletSavePlateFragment) : (ApiResult) -> Unit {
    override fun invoke(result: ApiResult) {
        // Matched case-insensitively at the end of the URL, so a query string after the path makes
        // this false.
        val profileRequest = result.request.url.endsWith("api/wallet/profile", true)

        val body = result.body
        if (body is BadRequestErrorResponse) {
            body.handleErrors(
                fieldErrorsAction = {
                    it.forEach { response ->
                        response.errorMessage?.let {
                            if (response.propertyName == "paymentPlateNumber")
                                fragment.binding.plateInput.setError(it)
                            else
                                fragment.showGenericErrorAlert()
                        }
                    }
                },
                nonFieldErrorAction = {
                    if (it != null && profileRequest) {
                        // The alert shows the body's errorMessage. The non-null non-field message
                        // only decides whether it appears.
                        fragment.showGenericErrorAlert(message = body.errorMessage)
                    }
                }
            )
        } else if (body is ErrorResponse) {
            if (profileRequest) {
                // A 404 on the profile call stays silent, as does any error body from other URLs.
                if (result.statusCode != 404) {
                    fragment.showGenericErrorAlert(message = body.errorMessage)
                }
            }
        } else {
            fragment.showGenericErrorAlert()
        }
    }
}
