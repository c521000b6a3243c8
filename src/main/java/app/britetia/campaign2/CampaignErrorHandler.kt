/*
 * Turns failed API results from the create-own-campaign and join endpoints into error alerts on
 * the fragment, and ignores results for every other path. Bad requests go to handleErrors, other
 * ErrorResponse errors show their message, and anything else shows a default alert.
 */
package app.britetia.campaign2

import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.handleErrors
import com.norsavio.features.britetia.createyourcampaign.presentation.BriteTiaCreateYourCampaignFragment
import network.ApiResult

class CampaignErrorHandler(private val fragment: BriteTiaCreateYourCampaignFragment) : (ApiResult) -> Unit {

    override fun invoke(result: ApiResult) {
        val requestUrl = result.request.path()

        // Both suffix checks ignore case. Both endpoints take the same branch, and
        // JoinErrorHandler receives the path.
        val createMyCampaignPattern = requestUrl.endsWith("api/createowncampaigns", true)
        val joinErrorPattern = requestUrl.endsWith("api/createowncampaigns/join", true)

        if (createMyCampaignPattern || joinErrorPattern) {

            result.error.apply {

                if (this is BadRequestErrorResponse) {

                    this.handleErrors(BadRequestErrorHandler.INSTANCE,
                        JoinErrorHandler(requestUrl, fragment))

                } else if (this is ErrorResponse) {

                    fragment.showErrorAlert(errorMessage)

                } else {

                    fragment.showErrorAlert()

                }
            }
        }
    }
}
