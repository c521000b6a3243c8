/*
 * Handles a tap on the campaign join button: it first records a custom event, then picks the join
 * path from the join type. Joining by phone needs both the campaign code and the signed-in
 * member's mobile phone, otherwise a generic error alert appears. Both QR types register the
 * campaign response for the QR result before opening the scan route. Every other type shows the
 * participate layout with the response.
 */
package app.campaigns

import android.view.View
import app.allowance.CampaignsViewModel
import auth.AuthManager
import app.core.FableAddAction
import com.dratelix.data.model.CampaignJoinType
import com.dratelix.data.model.CampaignsResponse
import com.norsavio.core.platform.navigateToRoute
import com.norsavio.features.campaigns.presentation.CampaignDetailsFragment
import com.norsavio.features.qr.presentation.QrScanRoute

class CampaignJoinClickHandler(
    val fragment: CampaignDetailsFragment,
    val joinType: CampaignJoinType,
    val response: CampaignsResponse
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.setCampaignJoinCustomEvent()

        when (joinType) {
            CampaignJoinType.WithPhone -> {
                val code = response.code
                val mobilePhone = AuthManager.memberResponse?.mobilePhone

                when {
                    // Both values must be present, e.g. a member with no stored mobile phone falls
                    // to the error branch even when the code exists.
                    code != null && mobilePhone != null -> {
                        fragment.joinCampaign(code, CampaignsViewModel.JoinWithType.JoinWithSkip.INSTANCE)
                    }

                    else -> {
                        fragment.showGenericErrorAlert()
                    }
                }
            }

            CampaignJoinType.WithDynamicQr -> {
                // Registered before navigation, so the listener is in place by the time the scan
                // screen is shown.
                fragment.listenQRResult(response)
                fragment.navigateToRoute(QrScanRoute(), FableAddAction.ADD)
            }

            CampaignJoinType.WithConstantQr -> {
                fragment.listenQRResult(response)

                fragment.navigateToRoute(QrScanRoute(), FableAddAction.ADD)
            }

            else -> {
                fragment.showParticipateLayout(response)
            }
        }
    }
}
