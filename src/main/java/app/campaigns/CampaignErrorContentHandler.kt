/*
 * Puts a non-null error message on the campaign details screen and, unless suppressAlert is set,
 * also shows it in a basic alert with the generic error title and a no-op button.
 */
package app.campaigns

import app.imageloading.StringResources
import com.norsavio.features.campaigns.presentation.CampaignDetailsFragment

class CampaignErrorContentHandler(
    val fragment: CampaignDetailsFragment,
    val suppressAlert: Boolean
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        // A null message changes neither the content nor shows an alert.
        message?.let {
            fragment.setErrorContent(message)

            if (!suppressAlert) {
                fragment.showBasicAlert(
                    title = StringResources.getString(com.norsavio.R.string.error_api_generic_title),
                    message = message,
                    positiveButtonListener = CampaignDialogClickListener.noOpListener
                )
            }
        }
    }
}
