/*
 * Reacts to the add-card state of the MasterPass flow on the wallet add-card screen. The loading
 * indicators on both the presenter and the fragment are cleared first, whatever the state. After
 * that, the success, OTP and error states each drive their own path.
 */
package app.wallet

import app.masterpass.addcard.AddCardViewModel
import app.masterpass.addcard.SetMasterPassCardViewModel
import app.transaction.ItemType
import com.norsavio.R
import com.norsavio.features.wallet.presentation.AddCardButtonListener
import com.norsavio.features.wallet.presentation.WalletAddCardFragment

class WalletAddCardResultHandler(private val presenter: SetMasterPassCardViewModel,
                                 private val fragment: WalletAddCardFragment) : (AddCardViewModel.MasterPassState) -> Unit {
    override fun invoke(status: AddCardViewModel.MasterPassState) {
        presenter.hideLoading()
        fragment.hideHud()
        when (status) {
            is AddCardViewModel.MasterPassState.SuccessState -> {
                // The card is submitted and payment is begun with ItemType.NONE and no item before
                // the back press, so both calls are made before the screen is left.
                presenter.submitCard()
                presenter.beginMasterPassPayment(ItemType.NONE, null)
                fragment.requireActivity().onBackPressed()
            }
            is AddCardViewModel.MasterPassState.OtpState -> fragment.openOTP(status.otpStatus)
            is AddCardViewModel.MasterPassState.ErrorState -> {
                // A null result from checkMasterPassError shows no dialog and leaves errorMap as
                // it was.
                val error = fragment.checkMasterPassError(status.errorDetail)
                error?.let {
                    // This overwrites any earlier entry under the same key.
                    fragment.errorMap["ErrorContent"] = it
                    // IVR button taps in the dialog go to a new AddCardButtonListener bound to
                    // this fragment and presenter.
                    fragment.showCustomDialog(it, drawableId = R.drawable.ic_illis_failure_white, hasBody = true, cancelable = true,
                            onIvrButtonClick = { button -> AddCardButtonListener(fragment, presenter).invoke(button) })
                }
            }
        }
    }
}
