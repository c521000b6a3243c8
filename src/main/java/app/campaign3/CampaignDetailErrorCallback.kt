/*
 * Shows a non-field error message on the campaign detail fragment. The message always becomes the
 * error content, and unless informIvr is set a dialog follows, chosen by whether the request URL
 * starts with the join URL.
 */
package app.campaign3

import app.ui.handlers.DialogDismissListener
import com.norsavio.R
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailFragment
import app.imageloading.StringResources

class CampaignDetailErrorCallback(
    val fragment: BriteTiaCampaignDetailFragment,
    val informIvr: Boolean,
    val requestUrl: String,
    val joinUrl: String
) : (String?) -> Unit {
    override fun invoke(result: String?) {
        // A null result does nothing, not even setting the error content.
        result?.let { errorDescription ->
            with(fragment) {
                setErrorContent(errorDescription)

                if (!informIvr) {
                    // Example: with joinUrl /api/bluechipcampaign/campaigns/7/join, a request to
                    // that URL gets showErrorDialog, while any other URL gets a basic alert with
                    // the generic title and a dismiss button.
                    if (requestUrl.startsWith(joinUrl)) {
                        showErrorDialog(errorDescription)
                    } else {
                        showBasicAlert(
                            title = StringResources.getString(R.string.error_api_generic_title),
                            message = errorDescription,
                            positiveButtonListener = DialogDismissListener.DISMISS
                        )
                    }
                }
            }
        }
    }
}
