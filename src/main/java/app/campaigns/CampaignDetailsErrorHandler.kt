/*
 * Turns a failed API result on the campaign details screen into the right UI reaction, judged by
 * the body type and the request URL. Bad-request bodies go to handleErrors with a bad-request
 * handler and a content handler. Error and unknown bodies set the fragment's error content and
 * show a generic alert. Failures of the call-center IVR request never raise an alert from this
 * handler.
 */
package app.campaigns

import network.ApiResult
import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.handleErrors
import com.norsavio.features.campaigns.presentation.CampaignDetailsFragment

class CampaignDetailsErrorHandler(val fragment: CampaignDetailsFragment) :
    (ApiResult) -> Unit {
    override fun invoke(response: ApiResult) {
        val result = response.body
        val url = response.request.url
        // Builds the detail path for the fragment's campaign, e.g. campaignId 42 gives
        // "/api/campaigns/42". The URL checks below ignore case.
        val replacedCampaignDetailUrl = "/api/campaigns/{id}".replace(
            "{id}", fragment.campaignId.toString()
        )
        val isCallCenterUrl = url.contains("/api/callcenter/informivr", true)
        val isCampaignDetailsUrl = url.contains(replacedCampaignDetailUrl, true)

        when (result) {
            is BadRequestErrorResponse -> result.handleErrors(
                CampaignBadRequestErrorHandler(fragment),
                CampaignErrorContentHandler(fragment, isCallCenterUrl)
            )

            is ErrorResponse -> {
                if (!isCallCenterUrl) {
                    fragment.setErrorContent(result.message.toString())
                    // The exit listener is told whether the failure came from the details request
                    // itself or from another campaign request.
                    fragment.showGenericErrorAlert(
                        message = result.message,
                        positiveButtonListener = CampaignExitDialogListener(
                            isCampaignDetailsUrl, fragment
                        )
                    )
                }
            }

            else -> {
                if (!isCallCenterUrl) {
                    fragment.setErrorContent("Service Error")
                    fragment.showGenericErrorAlert()
                }
            }
        }
    }
}
