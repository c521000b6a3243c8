/*
 * Turns a failed campaigns-list request into an alert on the campaigns fragment and ignores
 * results from any other URL. An ErrorResponse with a message gets a basic alert whose button is a
 * DialogActionListener with type 3. Any other error body gets the generic alert.
 */
package app.campaign3

import app.ui.handlers.DialogActionListener
import com.dratelix.data.model.ErrorResponse
import com.norsavio.R
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignsFragment
import network.ApiResult
import app.imageloading.StringResources

class CampaignsErrorHandler(
    val fragment: BriteTiaCampaignsFragment
) : (ApiResult) -> Unit {
    override fun invoke(apiResult: ApiResult) {
        val error = apiResult.errorBody
        val apiRequestUrl = apiResult.request.url
        val campaignsUrl = "/api/bluechipcampaign/campaigns"
        val anonymousCampaignsUrl = "/api/bluechipcampaign/campaigns/anonymous"

        // The first test is case-sensitive and already matches the anonymous URL, which shares its
        // prefix. The second test only adds differently cased anonymous URLs.
        if (apiRequestUrl.startsWith(campaignsUrl) || apiRequestUrl.startsWith(anonymousCampaignsUrl, true)) {

            if (error is ErrorResponse) {
                // An ErrorResponse with a null errorMessage shows nothing.
                error.errorMessage?.let { errorDescription ->
                    fragment.showBasicAlert(
                        title = StringResources.getString(R.string.error_api_generic_title),
                        message = errorDescription,
                        positiveButtonListener = DialogActionListener(fragment, 3)
                    )
                }
            } else {
                fragment.showGenericErrorAlert()
            }
        }
    }
}
