/*
 * Runs the click behaviour picked by the integer action, and each case casts the fragment to the
 * one type it expects. A fragment of another type throws at that cast. Most cases close the screen
 * or go back. Other cases clear a basket or a list, cancel a payment, request a permission again,
 * or send a void request for an order.
 */
package app.core

import android.content.DialogInterface
import com.dratelix.data.model.CancelTransactionReason
import com.norsavio.core.platform.BaseFragment
import com.norsavio.features.ModalActivity
import com.norsavio.features.auth.presentation.agreement.AbroadCompaniesFragment
import com.norsavio.features.auth.presentation.opetcard.OpetCardFragment
import com.norsavio.features.britetia.createyourcampaign.presentation.BriteTiaCreateYourCampaignFragment
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterVoiceMessageFragment
import com.norsavio.features.taldetec.basket.presentation.TaldeTecBasketFragment
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrderDetailFragment
import com.norsavio.features.prileza.presentation.PrileZaFragment
import com.norsavio.features.prileza.presentation.PastPrileZaFragment
import com.norsavio.features.payment.presentation.PaymentCardSelectFragment
import com.norsavio.features.permissions.presentation.PermissionsFragment
import com.norsavio.features.lanneza.presentation.LanneZaFragment
import com.norsavio.features.lanneza.presentation.adapter.LanneZaListAdapter
import com.norsavio.features.wallet.presentation.WalletCardListFragment
import app.taldetec.presentation.VoidOrderErrorHandler
import app.taldetec.presentation.VoidOrderResponseHandler

// Dialog click handling shared by several fragments; [action] selects the fragment-specific behaviour.
class FragmentDialogClickListener(val fragment: BaseFragment, val action: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (action) {
            // Action 0 works for any BaseFragment, since it only delegates to the back-stack
            // listener.
            0 -> BackStackDialogClickListener(fragment).onClick(dialog, which)

            1 -> {
                fragment as AbroadCompaniesFragment

                val activity = fragment.requireActivity()

                // Outside a ModalActivity the click has no effect.
                if (activity is ModalActivity) {
                    activity.closeModal()
                }
            }

            2 -> {
                fragment as OpetCardFragment

                fragment.requireActivity().onBackPressed()
            }

            3 -> {
                fragment as BriteTiaCreateYourCampaignFragment

                val activity = fragment.requireActivity()
                if (activity is ModalActivity) {
                    activity.closeModal()
                }
            }

            4 -> {
                fragment as ContactCenterVoiceMessageFragment

                // A null dialog skips the cancel, but the voice message screen is still closed.
                dialog?.cancel()
                // Called whether or not the dialog was cancelled first.
                fragment.onSendClicked()
            }

            5 -> {
                fragment as TaldeTecBasketFragment

                // The basket is cleared and the progress indicator hidden before the dialog is
                // cancelled.
                fragment.viewModel.clearBasket()
                fragment.showProgress(false)
                dialog!!.cancel()
            }

            6 -> {
                fragment as TaldeTecOrderDetailFragment

                // Without an order reference no request is made.
                fragment.orderReference?.let {
                    val viewModel = fragment.viewModel
                    val repository = viewModel.orderRepository
                    // The void request for the order is wrapped with the repository's error
                    // handler, then with the view model's progress handling. Errors go to
                    // VoidOrderErrorHandler and responses go to VoidOrderResponseHandler.
                    val request = util.RxUtils.withErrorHandling(
                        repository.apiService.voidTaldeTecPayment(it).i(io.reactivex.rxjava3.schedulers.Schedulers.io()),
                        repository.errorHandler
                    )
                    val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io()
                    val disposable = kw.a_2.b(
                        viewModel.withProgress(request, scheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                        { error -> VoidOrderErrorHandler(viewModel).invoke(error) },
                        { response -> VoidOrderResponseHandler(viewModel).invoke(response) }
                    )
                    // The returned disposable is handed to the view model's compositeDisposable.
                    viewModel.compositeDisposable.d(disposable)
                }
            }

            7 -> {
                fragment as PrileZaFragment

                // Only the flag is reset here, with no navigation.
                fragment.errorAlertShown = false
            }

            8 -> {
                fragment as PastPrileZaFragment

                // A fragment without an activity does nothing on this click.
                fragment.activity?.onBackPressed()
            }

            9 -> {
                fragment as PaymentCardSelectFragment

                // Cancels the transaction with the UserAborted reason and a null second argument.
                fragment.cancelTransaction(CancelTransactionReason.UserAborted, null)
            }

            10 -> {
                fragment as PermissionsFragment

                // Requests the single configured permission type again; a null permissionConfig
                // requests nothing.
                fragment.permissionConfig?.let { fragment.requestPermissions(arrayOf(it.type), 2021) }
            }

            11 -> {
                fragment as LanneZaFragment

                (fragment.binding.recyclerView.adapter as LanneZaListAdapter).clearItems()
            }

            else -> {
                // Any action other than 0 to 11 lands here and expects a WalletCardListFragment.
                fragment as WalletCardListFragment

                // Goes back only while the fragment is still attached to its activity.
                if (fragment.isAdded) {
                    fragment.requireActivity().onBackPressed()
                }
            }
        }
    }
}
