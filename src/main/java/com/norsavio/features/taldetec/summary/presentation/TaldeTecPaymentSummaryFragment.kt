package com.norsavio.features.taldetec.summary.presentation

import app.ui.mapcards.AgreementAdapter
import app.ui.mapcards.AgreementInfoModel
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.text.parseAsHtml
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.c_2
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.dratelix.data.model.CancelTransactionReason
import com.norsavio.R
import com.norsavio.core.platform.BaseFragment
import com.norsavio.core.platform.isAvailable
import com.norsavio.databinding.FragmentTaldeTecPaymentSummaryBinding
import com.norsavio.features.ModalActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import rx.RxBus
import rx.mapResponse
import station.StationSession
import app.transaction.CancelTransactionParams
import app.transaction.TransactionCommonResponse
import utils.addTopMargin
import utils.localized
import utils.priceFormat
import utils.setSafeOnClickListener
import utils.show
import utils.toDate
import utils.toDateText
import utils.toHtml
import utils.toTimeText
import validation.ContractValidation
import app.transaction2.TransactionViewModel

@AndroidEntryPoint
class TaldeTecPaymentSummaryFragment : BaseFragment(c_2()) {

    companion object {
        /**
         * Public so that callers can put the serialized TransactionCommonResponse into this
         * fragment's arguments.
         */
        const val ARG_COMMON_RESPONSE = "ARG_COMMON_RESPONSE"
        private const val PRE_INFORMATION_FORM_KEY = "pre_info_form"
        private const val CONTRACT_KEY = "terms_agreement"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var exitConfirmed = false

    private var commonResponse: TransactionCommonResponse? = null
    private var commonResponseCode: String = ""
    /**
     * Lives on the fragment rather than the view, so ticks survive view recreation and seed
     * isChecked when the adapter is rebuilt. The pre-information key is absent until it is first
     * toggled and reads as false.
     */
    private val checkedStates = hashMapOf(
        CONTRACT_KEY to false
    )

    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(TransactionViewModel::class.java) }
    private val binding by viewBinding(FragmentTaldeTecPaymentSummaryBinding::bind)


    /**
     * Inside ModalActivity the first back press only shows a confirmation and returns false.
     * Confirming sets exitConfirmed and calls onBackPressed again, which then lets the exit
     * through. Outside ModalActivity back always passes without asking.
     */
    override fun backPressAvailable(): Boolean {
        if (activity is ModalActivity) {
            if (!exitConfirmed) {
                showBasicAlert(
                    title = R.string.error_api_generic_title.localized(),
                    message = R.string.alert_payment_cancelconfirmation_message.localized(),
                    confirmText = R.string.button_yes_title.localized(),
                    denyText = R.string.button_no_title.localized(),
                    negativeCallback = { },
                    callback = {
                        exitConfirmed = true
                        onBackPressed()
                    })
                return false
            }
            // Reached only after exit is confirmed; it clears the ViewModels this fragment owns
            // before it leaves.
            viewModelStore.clear()
        }

        return true
    }

    private fun closeModal() {
        hideHud()
        // Set before onBackPressed so backPressAvailable lets the exit through instead of asking
        // again. Outside ModalActivity this method only hides the hud.
        exitConfirmed = true
        val activity = requireActivity()
        if (activity is ModalActivity) {
            activity.onBackPressed()
        }
    }

    private fun showAlertView(message: String) {
        showGenericErrorAlert(R.string.error_api_generic_title.localized(), message) { closeModal() }
    }

    private fun showGenericError() {
        val message = R.string.error_api_generic_message.localized()
        showGenericErrorAlert(R.string.error_api_generic_title.localized(), message) { closeModal() }
    }

    // Checks the agreements, then asks whether the delivery station can take the order
    private fun validateAndRequest() {
        // Starts from isAvailable(). An invalid agreement also blocks the request, but focus moves
        // to the list only when availability passed.
        var isValid = isAvailable()
        val adapter = binding.contractsRecyclerView.adapter
        if (adapter is AgreementAdapter && adapter.validate() is AgreementAdapter.ValidationState.Invalid) {
            if (isValid) {
                binding.contractsRecyclerView.requestFocus()
            }
            isValid = false
        }
        if (isValid) {
            showHud()
            // Fired only after validation passes and before the station check, so one event is
            // sent for each tap that gets through.
            val event = AdjustEvent("ADJUST_EVENT_TOKEN")
            event.setCallbackId("PaymentNext")
            Adjust.trackEvent(event)
            val vm = viewModel
            val stationCode = StationSession.stationCode
            // Unlike cancelTransaction, this chain has no observeOn(mainThread), so the view model
            // handlers may run off the main thread. The fragment reacts through the streams
            // subscribed in onResume, which do switch to the main thread.
            vm.withProgress(
                vm.stationRepository.service.checkStation(stationCode)
                    .subscribeOn(Schedulers.io())
                    .mapResponse(vm.stationRepository.errorMapper),
                Schedulers.io()
            ).subscribeBy(
                onError = { vm.handleCheckStationError(it) },
                onSuccess = { vm.handleCheckStationResult(it) }
            ).addTo(vm.compositeDisposable)
        }
    }

    private fun cancelTransaction(reason: CancelTransactionReason) {
        val vm = viewModel
        val params = CancelTransactionParams(
            trx = commonResponse?.trx.orEmpty(),
            type = reason,
            targetToken = null
        )
        vm.withProgress(vm.transactionService.cancelTransaction(params), Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { vm.handleCancelTransactionError(reason, it) },
                onSuccess = { vm.handleCancelTransactionResult(reason, it) }
            ).addTo(vm.compositeDisposable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status bar padding is skipped here, so onViewCreated pushes the header down by the
        // status bar height instead.
        skipApplyStatusBarPadding()

        arguments?.let { bundle ->
            (bundle.getSerializable(ARG_COMMON_RESPONSE) as TransactionCommonResponse?)?.let {
                commonResponse = it
                commonResponseCode = it.trx.orEmpty()
            }
        }
    }

    /**
     * These subscriptions are made again on every resume, and all of them go into disposable.
     */
    override fun onResume() {
        super.onResume()
        val vm = viewModel
        observeProgressState(vm.progressState())
        vm.stationUnavailable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { showGenericError() })
            .addTo(disposable)
        vm.errorMessage()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { message -> showAlertView(message) })
            .addTo(disposable)
        val transactionCancelled = vm.transactionCancelled()
        // Runs on each resume, clearing any hud still shown from before the pause.
        hideHud()
        transactionCancelled
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { closeModal() })
            .addTo(disposable)
        // Cancel reasons posted on RxBus start a cancel request for this transaction. Errors from
        // the bus are swallowed.
        RxBus.listen()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {}, onNext = { reason: CancelTransactionReason -> cancelTransaction(reason) })
            .addTo(disposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            headerBar.withPageTitle { "" }
            headerBar.withBackButton(::onBackPressed)
            headerBar.run {
                val layoutParams = this.layoutParams
                layoutParams.addTopMargin(getStatusBarHeight())
                this.layoutParams = layoutParams
            }

            val preInformationForm = R.string.label_taldetec_paymentsummary_pre_information_form.localized(
                "url" to "").parseAsHtml()
            val termsBody = R.string.label_taldetec_paymentsummary_terms.localized(
                "url" to "").parseAsHtml()

            val termsGroup = listOf(AgreementInfoModel(
                    key = PRE_INFORMATION_FORM_KEY,
                    title = SpannableString(preInformationForm),
                    validation = ContractValidation(
                        message = R.string.validation_taldetec_paymentsummary_pre_information_form_required_text.localized()),
                    isChecked = checkedStates[PRE_INFORMATION_FORM_KEY] ?: false
                ),
                AgreementInfoModel(
                    key = CONTRACT_KEY,
                    title = SpannableString(termsBody),
                    validation = ContractValidation(
                        message = R.string.validation_taldetec_paymentsummary_terms_required_text.localized()),
                    isChecked = checkedStates[CONTRACT_KEY] ?: false
                )
            )

            contractsRecyclerView.adapter = AgreementAdapter(termsGroup,
                onCheckedChange = { key, isChecked -> checkedStates[key] = isChecked },
                onLinkClicked = { })
            contractsRecyclerView.layoutManager = LinearLayoutManager(requireContext())

            provisionKey.text = R.string.label_taldetec_orderdetail_provision_price.localized()
            provisionKey.setSafeOnClickListener { }

            deliveryInfo.text = R.string.label_taldetec_payment_success_order_info_text.localized().toHtml()
            paymentInfo.text = R.string.label_taldetec_payment_summary_payment_info_title.localized()
            stationKey.text = R.string.label_taldetec_payment_summary_delivery_station_title.localized()
            deliveryDateKey.text = R.string.label_taldetec_payment_summary_delivery_date_title.localized()
            cartPriceKey.text = R.string.label_taldetec_orderdetail_cart_price.localized()
            servicePriceKey.text = R.string.label_taldetec_orderdetail_service_price.localized()
            bagPriceKey.text = R.string.label_taldetec_orderdetail_bag_price.localized()
            totalPriceKey.text = R.string.label_bramevan_card_select_total_price.localized()
            amountToPaidKey.text = R.string.label_taldetec_payment_summary_amount_to_paid_title.localized()
            continueButton.text = R.string.label_taldetec_landing_order_title.localized().toHtml()
            continueButton.setSafeOnClickListener { validateAndRequest() }

            // The content and the continue bar are shown only when a response is present;
            // otherwise the empty view below takes over.
            if (commonResponse != null) {
                with(binding) {
                    contentScrollView.show()
                    continueStickyLayout.show()

                    // amount wins. basketAmount is used only when amount is null, because the
                    // assignment inside let returns Unit, which is non-null and stops the elvis.
                    commonResponse?.taldeTecTransactionResponse?.amount?.let { amount ->
                        cartPriceValue.text = R.string.label_taldetec_orders_price.localized(
                            "price" to amount.toDouble().priceFormat(short = true)
                        )
                    } ?: commonResponse?.taldeTecTransactionResponse?.basketAmount?.let { amount ->
                        cartPriceValue.text = R.string.label_taldetec_orders_price.localized(
                            "price" to amount.toDouble().priceFormat(short = true)
                        )
                    }

                    commonResponse?.taldeTecTransactionResponse?.serviceFee?.let { amount ->
                        servicePriceValue.text = R.string.label_taldetec_orders_price.localized(
                            "price" to amount.toDouble().priceFormat(short = true)
                        )
                    }

                    commonResponse?.taldeTecTransactionResponse?.bagFee?.let { amount ->
                        bagPriceValue.text = R.string.label_taldetec_orders_price.localized(
                            "price" to amount.toDouble().priceFormat(short = true)
                        )
                    }

                    commonResponse?.taldeTecTransactionResponse?.amountToPay?.let { amount ->
                        amountToPaidValue.text = R.string.label_taldetec_orders_price.localized(
                            "price" to amount.toDouble().priceFormat(short = true)
                        )
                    }

                    commonResponse?.taldeTecTransactionResponse?.provisionAmount?.let { amount ->
                        provisionValue.text = R.string.label_taldetec_orders_price.localized(
                            "price" to amount.toDouble().priceFormat(short = true)
                        )
                    }

                    commonResponse?.taldeTecTransactionResponse?.totalAmount?.let { amount ->
                        totalPriceValue.text = R.string.label_taldetec_orders_price.localized(
                            "price" to amount.toDouble().priceFormat(short = true)
                        )
                    }

                    commonResponse?.taldeTecTransactionResponse?.stationName?.let {
                        stationValue.text = it
                    }

                    commonResponse?.taldeTecTransactionResponse?.stationName?.let {
                        stationValue.text = it
                    }

                    // Shows "date start - end"; without an end time only the date is left
                    commonResponse?.taldeTecTransactionResponse?.deliveryDate?.toDate()?.let { date ->
                        val dateText = date.toDateText()
                        // With a start time the text is the date plus the start, and an end time
                        // extends it to a range. Only a missing start leaves the date alone. If
                        // deliveryDate is null or toDate gives null, the field keeps its previous
                        // text.
                        commonResponse?.taldeTecTransactionResponse?.deliveryStartTime?.let { start ->
                            deliveryDateValue.text = "$dateText ${start.toTimeText()}"
                            commonResponse?.taldeTecTransactionResponse?.deliveryEndTime?.let { end ->
                                deliveryDateValue.text = "$dateText ${start.toTimeText()} - ${end.toTimeText()}"
                            }
                        } ?: run {
                            deliveryDateValue.text = dateText
                        }
                    }
                }
            }

            if (commonResponse == null) {
                noResultView.apply {
                    setTitle(R.string.label_emptyview_info_title.localized())
                    setMessage(message = R.string.label_taldetec_basket_empty_message.localized())
                    setIcon(R.drawable.illis_no_result)
                    // Keeps the continue bar hidden while the empty view is visible and shows it
                    // again when the empty view is hidden.
                    setVisibilityChangedListener { isVisible ->
                        continueStickyLayout.visibility = if (isVisible) View.GONE else View.VISIBLE
                    }
                    visibility = View.VISIBLE
                }
            }
        }
    }
}
