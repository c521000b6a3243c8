/*
 * Dispatches a view click to one of several fragment actions, picked by an integer code fixed when
 * the listener is built. Most codes cast the fragment and press back on its activity. Code 0
 * navigates to the create-your-campaign screen and returns a result, code 5 opens a photo-source
 * dialog, and code 9 hands the click to the stations filter. Each instance pairs one fragment with
 * one code for its whole life, so whoever builds the listener decides whether the cast in onClick
 * succeeds.
 */
package app.campaign3

import android.view.View
import com.norsavio.R
import com.norsavio.core.platform.BaseFragment
import com.norsavio.core.platform.navigateNext
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailFragment
import com.norsavio.features.britetia.createyourcampaign.presentation.BriteTiaCreateYourCampaignFragment
import com.norsavio.features.britetia.landing.presentation.BriteTiaLandingFragment
import com.norsavio.features.calculation.presentation.CalculationFragment
import com.norsavio.features.campaigns.presentation.CampaignDetailsFragment
import com.norsavio.features.campaigns.presentation.CampaignsFragment
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterPostsFragment
import com.norsavio.features.taldetec.landing.presentation.JalveVelFragment
import com.norsavio.features.taldetec.summary.presentation.TaldeTecPaymentSummaryFragment
import com.norsavio.features.maps.presentation.fragment.StationsFilterFragment
import com.norsavio.features.bramevan.productpackagelist.presentation.BrameVanProductPackageListFragment
import com.norsavio.features.bramevan.qr.presentation.BrameVanQrListFragment
import app.contactcenter.listeners.ContactCenterDialogClickListener
import app.contactcenter.listeners.MessageConfirmDialogListener
import app.contactcenter.listeners.MessageRetryDialogListener
import app.imageloading.StringResources

// type selects which fragment's click action runs
class FragmentClickListener(
    val fragment: BaseFragment,
    val type: Int
) : View.OnClickListener {
    /**
     * type must match the fragment's class, because each branch casts and a mismatch throws
     * ClassCastException. Any type outside 0–10, negatives included, falls to the
     * BrameVanQrListFragment branch.
     */
    override fun onClick(v: View?) {
        // The clicked view v is never read; only type and fragment decide the action.
        when (type) {
            0 -> {
                // with makes the detail fragment the receiver, so navigateNext and
                // returnResultToTarget are both called on it.
                with(fragment as BriteTiaCampaignDetailFragment) {
                    // Navigation is issued first and returnResultToTarget runs only after
                    // navigateNext has returned.
                    navigateNext(BriteTiaCreateYourCampaignFragment())
                    returnResultToTarget()
                }
            }

            // Codes 1 to 4, 6, 7, 8 and 10 differ only in the class they cast to. Each presses
            // back on the hosting activity, and requireActivity throws IllegalStateException if
            // the fragment is not attached.
            1 -> {
                (fragment as BriteTiaLandingFragment).requireActivity().onBackPressed()
            }

            2 -> {
                (fragment as CalculationFragment).requireActivity().onBackPressed()
            }

            3 -> {
                (fragment as CampaignDetailsFragment).requireActivity().onBackPressed()
            }

            4 -> {
                (fragment as CampaignsFragment).requireActivity().onBackPressed()
            }

            5 -> {
                with(fragment as ContactCenterMessageFragment) {
                    // Positive (take photo) goes to MessageRetryDialogListener and negative
                    // (select photo) to MessageConfirmDialogListener, both built with this
                    // fragment and code 0.
                    showBasicAlert(
                        title = StringResources.getString(R.string.label_contactcentermessage_addImage_text),
                        message = StringResources.getString(R.string.label_contactcentermessage_addImageMessage_text),
                        positiveText = StringResources.getString(R.string.button_takePhoto_title),
                        positiveButtonListener = MessageRetryDialogListener(this, 0),
                        negativeText = StringResources.getString(R.string.button_selectPhoto_title),
                        negativeButtonListener = MessageConfirmDialogListener(this, 0)
                    )
                }
            }

            6 -> {
                (fragment as ContactCenterPostsFragment).requireActivity().onBackPressed()
            }

            7 -> {
                (fragment as JalveVelFragment).requireActivity().onBackPressed()
            }

            8 -> {
                (fragment as TaldeTecPaymentSummaryFragment).requireActivity().onBackPressed()
            }

            // Code 9 is the only one besides 0 and 5 that does not press back. The action is left
            // entirely to handleFilterClick.
            9 -> {
                (fragment as StationsFilterFragment).handleFilterClick()
            }

            10 -> {
                (fragment as BrameVanProductPackageListFragment).requireActivity().onBackPressed()
            }

            else -> {
                (fragment as BrameVanQrListFragment).requireActivity().onBackPressed()
            }
        }
    }
}
