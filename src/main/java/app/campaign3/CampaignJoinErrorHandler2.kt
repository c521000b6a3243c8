/*
 * Routes a failed campaign API result to the detail fragment's error UI, choosing by the type of
 * the error body. It builds the join and campaign URLs from fragment.campaignId so the handlers
 * can compare them with the request URL. handleErrors splits bad-request bodies into field errors
 * for BadRequestErrorsHandler and a non-field message for CampaignDetailErrorCallback. Other
 * bodies set the error content and show a generic alert. The ErrorResponse and fallback branches
 * do nothing at all for informivr requests.
 */
package app.campaign3

import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.handleErrors
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailFragment
import network.ApiResult

class CampaignJoinErrorHandler2(
    val fragment: BriteTiaCampaignDetailFragment
) : (ApiResult) -> Unit {
    override fun invoke(apiResult: ApiResult) {
        with(apiResult) {
            val requestUrl = request.url
            // The prefix test ignores case, so /API/CallCenter/InformIvr also matches; the flag is
            // used below to suppress dialogs.
            val informIvrRequest = requestUrl.startsWith("/api/callcenter/informivr", true)
            // With campaignId 42 this gives /api/bluechipcampaign/campaigns/42/join, and
            // campaignUrl below gives the same without /join.
            val joinUrl = "/api/bluechipcampaign/campaigns/{id}/join".replace(
                oldValue = "{id}",
                newValue = fragment.campaignId.toString(),
                ignoreCase = true
            )
            val campaignUrl = "/api/bluechipcampaign/campaigns/{id}".replace(
                oldValue = "{id}",
                newValue = fragment.campaignId.toString(),
                ignoreCase = true
            )
            when (val error = errorBody) {
                is BadRequestErrorResponse -> {
                    error.handleErrors(
                        fieldErrorsAction = BadRequestErrorsHandler.INSTANCE,
                        nonFieldErrorAction = CampaignDetailErrorCallback(
                            fragment = fragment,
                            informIvr = informIvrRequest,
                            requestUrl = requestUrl,
                            joinUrl = joinUrl
                        )
                    )
                }

                is ErrorResponse -> {
                    if (!informIvrRequest) {
                        // A null errorMessage becomes the text "null" here because toString is
                        // called on the nullable value.
                        fragment.setErrorContent(error.errorMessage.toString())
                        // The alert's button gets all three URLs, so UrlBackPressDialogListener
                        // can act on which endpoint failed.
                        fragment.showGenericErrorAlert(
                            message = error.errorMessage,
                            positiveButtonListener = UrlBackPressDialogListener(
                                requestUrl,
                                joinUrl,
                                campaignUrl,
                                fragment
                            )
                        )
                    }
                }

                else -> {
                    // Any other body type gets fixed "Service Error" content and the default
                    // generic alert.
                    if (!informIvrRequest) {
                        fragment.setErrorContent("Service Error")
                        fragment.showGenericErrorAlert()
                    }
                }
            }
        }
    }
}
