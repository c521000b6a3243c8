/*
 * Shows an order's payment summary and, once the agreements are accepted, asks whether the
 * delivery station can take the order. onCreate reads the TransactionCommonResponse from the
 * arguments. onViewCreated fills the price, station and delivery rows and builds two agreement
 * rows, or shows the empty-state view when no response was passed. The continue button runs
 * validateAndRequest, which starts the station check through TransactionViewModel. The next steps
 * come back as view model subject emissions that onResume subscribes to and hands to handlers that
 * take this fragment. exitConfirmed is shared by backPressAvailable and closeModal, so a confirmed
 * or programmatic exit passes the back check without asking again.
 */
package com.norsavio.features.taldetec.summary.presentation

import app.ui.mapcards.AgreementAdapter
import app.ui.mapcards.AgreementInfoModel
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.content.DialogInterface
import androidx.core.text.parseAsHtml
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.c_2
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.dratelix.data.model.CancelTransactionReason
import com.norsavio.R
import com.norsavio.core.platform.isAvailable
import com.norsavio.core.view.NoResultView
import com.norsavio.databinding.FragmentTaldeTecPaymentSummaryBinding
import com.norsavio.features.ModalActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import app.opet.station.CheckStationUseCase
import app.taldetec.stock.TaldeTecStockCache
import app.transaction2.CancelReasonResponseHandler
import app.transaction2.CheckStationResponseHandler
import garmero.PaymentScreenHandler
import garmero.RefreshInitErrorHandler
import garmero.StationStatusHandler
import network.ServiceErrorController
import util.RxUtils
import app.transaction.CancelTransactionParams
import app.transaction.TransactionCommonResponse
import app.imageloading.addTopMargin
import utils.localized
import utils.priceFormat
import app.imageloading.setOnSafeClickListener as setSafeOnClickListener
import app.imageloading.show
import app.imageloading.toDate
import utils.toDateText
import utils.toHtmlString as toHtml
import utils.toTimeText
import validation.ContractValidation
import app.transaction2.TransactionViewModel

/**
 * Hilt injects viewModelFactory into this fragment; the lazy viewModel reads that lateinit field,
 * so touching viewModel before injection would throw UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class TaldeTecPaymentSummaryFragment : Hilt_TaldeTecPaymentSummaryFragment(c_2()) {

    companion object {
        /**
         * onCreate reads the transaction response from the arguments under this key.
         */
        const val ARG_COMMON_RESPONSE = "ARG_COMMON_RESPONSE"
        /**
         * Both agreement keys name rows in the AgreementAdapter and are also the keys of
         * checkedStates.
         */
        private const val PRE_INFORMATION_FORM_KEY = "pre_info_form"
        private const val CONTRACT_KEY = "terms_agreement"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set to true by the dialog's positive button or by closeModal. Once true, backPressAvailable
     * lets the back press through without showing the dialog.
     */
    private var exitConfirmed = false

    /**
     * Null means no response was passed, and the view then shows the empty state instead of the
     * summary.
     */
    @JvmField
    var commonResponse: TransactionCommonResponse? = null
    private var commonResponseCode: String = ""
    /**
     * Kept on the fragment rather than the view, so rows rebuilt in onViewCreated restore their
     * ticks. Only CONTRACT_KEY is seeded; the pre-information key reads as false through the elvis
     * until the adapter callback first writes it.
     */
    val checkedStates = hashMapOf(
        CONTRACT_KEY to false
    )

    /**
     * Scoped to this fragment's ViewModelStore, which backPressAvailable clears on exit, so a
     * later visit gets a new TransactionViewModel.
     */
    val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(TransactionViewModel::class.java) }
    private val binding by viewBinding(FragmentTaldeTecPaymentSummaryBinding::bind)


    /**
     * Inside ModalActivity the first back press returns false and shows the dialog. "Yes" sets
     * exitConfirmed and calls onBackPressed again, which re-enters here, clears the store and
     * returns true. Outside ModalActivity back always passes.
     */
    override fun backPressAvailable(): Boolean {
        if (activity is ModalActivity) {
            if (!exitConfirmed) {
                showBasicAlert(
                    title = R.string.error_api_generic_title.localized(),
                    message = R.string.alert_payment_cancelconfirmation_message.localized(),
                    positiveText = R.string.button_yes_title.localized(),
                    negativeText = R.string.button_no_title.localized(),
                    negativeButtonListener = DialogInterface.OnClickListener { _, _ -> },
                    positiveButtonListener = DialogInterface.OnClickListener { _, _ ->
                        exitConfirmed = true
                        requireActivity().onBackPressed()
                    })
                return false
            }
            // Clearing the store calls onCleared on its view models, which ends the transaction
            // view model together with the screen.
            viewModelStore.clear()
        }

        return true
    }

    fun closeModal() {
        hideHud()
        // Set before onBackPressed so that backPressAvailable accepts the press instead of showing
        // the confirmation dialog.
        exitConfirmed = true
        val activity = requireActivity()
        if (activity is ModalActivity) {
            activity.onBackPressed()
        }
    }

    fun showAlertView(message: String) {
        // Dismissing the error alert closes the whole modal instead of leaving the user on the
        // summary.
        showGenericErrorAlert(R.string.error_api_generic_title.localized(), message) { _, _ -> closeModal() }
    }

    fun showGenericError() {
        val message = R.string.error_api_generic_message.localized()
        showGenericErrorAlert(R.string.error_api_generic_title.localized(), message) { _, _ -> closeModal() }
    }

    // Checks the agreements, then asks whether the delivery station can take the order
    fun validateAndRequest() {
        // Starts from isAvailable(); the agreement check can only turn it false, never back to
        // true.
        var isValid = isAvailable()
        val adapter = binding.contractsRecyclerView.adapter
        // Focus moves to the agreement list only if isAvailable() passed. If the availability
        // check failed, that failure is the one left in front of the user.
        if (adapter is AgreementAdapter && adapter.collectResults() is AgreementAdapter.AgreementResult.ValidationFailedResult) {
            if (isValid) {
                binding.contractsRecyclerView.requestFocus()
            }
            isValid = false
        }
        if (isValid) {
            // The HUD is hidden in closeModal and on each onResume.
            showHud()
            val event = AdjustEvent("ADJUST_EVENT_TOKEN")
            event.setCallbackId("PaymentNext")
            Adjust.trackEvent(event)
            val vm = viewModel
            // The station code is read from the shared stock cache at tap time, not when the
            // screen opened.
            val stationCode = TaldeTecStockCache.stationCode
            // checkStation runs on io, and the repository's errorMapper is applied through
            // mapResponse. No observeOn is added, so both callbacks may run off the main thread.
            // The UI then reacts through the view model subjects that onResume observes on the
            // main thread.
            vm.withProgress(
                RxUtils.mapResponse(
                    vm.stationRepository.checkStation(CheckStationUseCase.CheckStationParams(stationCode))
                        .subscribeOn(Schedulers.io()),
                    vm.stationRepository.errorMapper),
                Schedulers.io()
            ).subscribeBy(
                onError = { vm.handleCheckStationError(it) },
                onSuccess = { CheckStationResponseHandler(vm).invoke(it) }
            ).also { vm.compositeDisposable.d(it) }
        }
    }

    fun cancelTransaction(reason: CancelTransactionReason) {
        val vm = viewModel
        // The cancel request carries the current transaction's trx id, which onCreate also copies
        // into commonResponseCode.
        val params = CancelTransactionParams(commonResponse?.trx.orEmpty(), reason, null)
        // Either way the reason is posted; the cancel subject then closes the screen.
        vm.withProgress(vm.transactionRepository.execute(params), Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { CancelReasonResponseHandler(vm, reason).invoke(it) },
                onSuccess = { CancelReasonResponseHandler(vm, reason).invoke(it) }
            ).also { vm.compositeDisposable.d(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status bar padding is skipped here; onViewCreated instead pushes the header down by
        // statusBarHeight.
        skipApplyStatusBarPadding()

        arguments?.let { bundle ->
            (bundle.getSerializable(ARG_COMMON_RESPONSE) as TransactionCommonResponse?)?.let {
                commonResponse = it
                commonResponseCode = it.trx.orEmpty()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val vm = viewModel
        // Each resume attaches fresh subscriptions to disposable. Each handler is built with this
        // fragment so it can call back into its alerts and closeModal.
        observeProgressState(vm.progressState())
        // An active station refreshes the transaction, whose answer opens the payment screen;
        // the refresh's failures show their message.
        vm.statusSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { StationStatusHandler(this).invoke(it) })
            .addTo(disposable)
        // Station subject emissions are passed to PaymentScreenHandler on the main thread.
        vm.stationSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { PaymentScreenHandler(this).invoke(it) })
            .addTo(disposable)
        // Errors from the shared ServiceErrorController stream reach RefreshInitErrorHandler while
        // this screen is subscribed.
        ServiceErrorController.INSTANCE.createObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { RefreshInitErrorHandler(this).invoke(it) })
            .addTo(disposable)
        val transactionCancelled = vm.cancelReasonSubject
        // Clears any HUD still showing when the screen resumes, for example one started before
        // leaving it.
        hideHud()
        // Any emission of the cancel-reason subject closes the modal; its value is ignored.
        transactionCancelled
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { closeModal() })
            .addTo(disposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            headerBar.withPageTitle { it.text = "" }
            headerBar.withBackButton { it.setOnClickListener { requireActivity().onBackPressed() } }
            headerBar.run {
                val layoutParams = this.layoutParams
                // This margin replaces the status bar padding skipped in onCreate, so the header
                // does not sit under the status bar.
                layoutParams.addTopMargin(statusBarHeight)
                this.layoutParams = layoutParams
            }

            // Both agreement texts are HTML string resources filled through the "url" placeholder
            // and parsed into spans.
            val preInformationForm = R.string.label_taldetec_paymentsummary_pre_information_form.localized(
                "url" to "").parseAsHtml()
            val termsBody = R.string.label_taldetec_paymentsummary_terms.localized(
                "url" to "").parseAsHtml()

            // The initial checked state of each row comes from checkedStates, so a recreated view
            // keeps the user's ticks.
            val termsGroup = listOf(AgreementInfoModel(
                    PRE_INFORMATION_FORM_KEY,
                    SpannableString(preInformationForm),
                    ContractValidation(
                        message = R.string.validation_taldetec_paymentsummary_pre_information_form_required_text.localized()),
                    checkedStates[PRE_INFORMATION_FORM_KEY] ?: false,
                    true, true, null, null
                ),
                AgreementInfoModel(
                    CONTRACT_KEY,
                    SpannableString(termsBody),
                    ContractValidation(
                        message = R.string.validation_taldetec_paymentsummary_terms_required_text.localized()),
                    checkedStates[CONTRACT_KEY] ?: false,
                    true, true, null, null
                )
            )

            // The first callback is ignored. The second writes each toggle into checkedStates
            // under the row's key.
            contractsRecyclerView.adapter = AgreementAdapter(termsGroup,
                { _, _ -> },
                { key, isChecked -> checkedStates[key] = isChecked })
            contractsRecyclerView.layoutManager = LinearLayoutManager(requireContext())

            tvProvisionKey.text = R.string.label_taldetec_orderdetail_provision_price.localized()
            tvProvisionKey.setSafeOnClickListener { }

            tvDeliveryInfo.text = R.string.label_taldetec_payment_success_order_info_text.localized().toHtml()
            tvPaymentInfo.text = R.string.label_taldetec_payment_summary_payment_info_title.localized()
            tvStationKey.text = R.string.label_taldetec_payment_summary_delivery_station_title.localized()
            tvDeliveryDateKey.text = R.string.label_taldetec_payment_summary_delivery_date_title.localized()
            tvCartPriceKey.text = R.string.label_taldetec_orderdetail_cart_price.localized()
            tvServicePriceKey.text = R.string.label_taldetec_orderdetail_service_price.localized()
            tvBagPriceKey.text = R.string.label_taldetec_orderdetail_bag_price.localized()
            tvTotalPriceKey.text = R.string.label_bramevan_card_select_total_price.localized()
            tvAmountToPaidKey.text = R.string.label_taldetec_payment_summary_amount_to_paid_title.localized()
            continueButton.text = R.string.label_taldetec_landing_order_title.localized().toHtml()
            continueButton.setSafeOnClickListener { validateAndRequest() }

            // The content and sticky continue areas are shown only when a response exists; the
            // block below handles the null case.
            if (commonResponse != null) {
                with(binding) {
                    clContent.show()
                    clContinueSticky.show()

                    // The let returns Unit, which is non-null, so the elvis falls back to
                    // basketAmount only when amount itself is null. Amount 120 with basketAmount
                    // 100 shows 120; a null amount with basketAmount 100 shows 100.
                    commonResponse?.taldeTecTransactionResponse?.amount?.let { amount ->
                        tvCartPriceValue.text = R.string.label_taldetec_orders_price.localized(
                            "price" to amount.toDouble().priceFormat(short = true)
                        )
                    } ?: commonResponse?.taldeTecTransactionResponse?.basketAmount?.let { amount ->
                        tvCartPriceValue.text = R.string.label_taldetec_orders_price.localized(
                            "price" to amount.toDouble().priceFormat(short = true)
                        )
                    }

                    // Each price row formats its value as a Double with priceFormat(short = true)
                    // into the shared price label. A null field leaves that row's text as
                    // inflated.
                    commonResponse?.taldeTecTransactionResponse?.serviceFee?.let { amount ->
                        tvServicePriceValue.text = R.string.label_taldetec_orders_price.localized(
                            "price" to amount.toDouble().priceFormat(short = true)
                        )
                    }

                    commonResponse?.taldeTecTransactionResponse?.bagTotalFee?.let { amount ->
                        tvBagPriceValue.text = R.string.label_taldetec_orders_price.localized(
                            "price" to amount.toDouble().priceFormat(short = true)
                        )
                    }

                    commonResponse?.taldeTecTransactionResponse?.finalBasketAmount?.let { amount ->
                        tvAmountToPaidValue.text = R.string.label_taldetec_orders_price.localized(
                            "price" to amount.toDouble().priceFormat(short = true)
                        )
                    }

                    commonResponse?.taldeTecTransactionResponse?.provisionAmount?.let { amount ->
                        tvProvisionValue.text = R.string.label_taldetec_orders_price.localized(
                            "price" to amount.toDouble().priceFormat(short = true)
                        )
                    }

                    commonResponse?.taldeTecTransactionResponse?.grandTotal?.let { amount ->
                        tvTotalPriceValue.text = R.string.label_taldetec_orders_price.localized(
                            "price" to amount.toDouble().priceFormat(short = true)
                        )
                    }

                    commonResponse?.taldeTecTransactionResponse?.station?.let {
                        tvStationValue.text = it
                    }

                    commonResponse?.taldeTecTransactionResponse?.station?.let {
                        tvStationValue.text = it
                    }

                    // Shows "date start - end"; without an end time the date and start are shown
                    commonResponse?.taldeTecTransactionResponse?.deliveryDate?.toDate()?.let { date ->
                        val dateText = date.toDateText()
                        // also returns start, so the run branch runs only when deliveryStarts is
                        // null. A start of 10:00 with no end shows "date 10:00"; with an end of
                        // 12:00 the text becomes "date 10:00 - 12:00". If toDate() yields null,
                        // the row keeps its inflated text.
                        commonResponse?.taldeTecTransactionResponse?.deliveryStarts?.also { start ->
                            tvDeliveryDateValue.text = "$dateText ${start.toTimeText()}"
                            commonResponse?.taldeTecTransactionResponse?.deliveryEnds?.let { end ->
                                tvDeliveryDateValue.text = "$dateText ${start.toTimeText()} - ${end.toTimeText()}"
                            }
                        } ?: run {
                            tvDeliveryDateValue.text = dateText
                        }
                    }
                }
            }

            if (commonResponse == null) {
                // The empty view shows the empty-basket message, and its visibility listener keeps
                // the continue bar opposite to it: hidden while the empty view is shown and
                // visible again when it is hidden.
                noResultView.apply {
                    setTitle(R.string.label_emptyview_info_title.localized())
                    setMessage(R.string.label_taldetec_basket_empty_message.localized())
                    setIcon(R.drawable.illis_no_result)
                    setVisibilityChangedListener(object : NoResultView.VisibilityListener {
                        override fun onShown() {
                            clContinueSticky.visibility = View.GONE
                        }

                        override fun onHidden() {
                            clContinueSticky.visibility = View.VISIBLE
                        }
                    })
                    visibility = View.VISIBLE
                }
            }
        }
    }
}
