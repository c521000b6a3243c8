/*
 * Shows a generic error alert on the campaigns list, but only when the request URL contains
 * "/api/campaigns" with matching case. An ErrorResponse body supplies the alert message, any other
 * body gives the default alert.
 */
package app.campaigns

import network.ApiResult
import com.dratelix.data.model.ErrorResponse
import com.norsavio.features.campaigns.presentation.CampaignsFragment

class CampaignsErrorHandler(val fragment: CampaignsFragment) : (ApiResult) -> Unit {
    override fun invoke(response: ApiResult) {
        val result = response.body
        val url = response.request.url

        if (url.contains("/api/campaigns", false)) {
            if (result is ErrorResponse) {
                fragment.showGenericErrorAlert(
                    message = result.message
                )
            } else {
                fragment.showGenericErrorAlert()
            }
        }
    }
}
