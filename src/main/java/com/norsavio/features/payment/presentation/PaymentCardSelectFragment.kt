/*
 * Runs a payment screen where the member pays a pending transaction with a saved MasterPass card,
 * and for product purchases can use points to lower the amount. onCreate reads the transaction
 * from the arguments. onResume subscribes to the view model's streams and, on the first resume,
 * loads the transaction. bindTransaction then shows the details, starts the countdown, sets up
 * point usage and asks for the card list. The pay button leads through validateTransaction and
 * submitPayment to a token request or a direct completion. An OTP outcome left in AddCardViewModel
 * is picked up on the next resume, and success ends in completeTransaction. Failures go through
 * showErrorDialog, which by default also cancels the transaction on the server.
 */
package com.norsavio.features.payment.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import auth.AuthManager
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.wallet.MasterPassCardAdapter
import app.payment.cardselect.AmountInputWatcher
import app.payment.cardselect.CallCenterStateHandler
import app.payment.cardselect.CancelReasonHandler
import app.payment.cardselect.CardSaveCheckListener
import app.payment.cardselect.ErrorLogHandler
import app.payment.cardselect.ErrorLogSubscriber
import app.payment.cardselect.PaymentResultHandler
import app.payment.cardselect.PrimaryButtonBinder
import app.payment.cardselect.TitleBinder
import app.payment.cardselect.TransactionStateHandler
import android.content.DialogInterface
import app.core.DialogButtonListener
import app.core.FableAddAction
import app.imageloading.ColorUtils
import app.imageloading.NumberFormatUtils
import app.imageloading.StringResources
import app.imageloading.setOnSafeClickListener
import com.norsavio.core.platform.AppConfig
import com.norsavio.core.platform.navigateToRoute
import mask.MaskedInputWatcher
import app.payment.cardselect.CancelStateErrorHandler
import app.payment.cardselect.ConfirmButtonHandler
import app.payment.cardselect.IvrPaymentErrorHandler
import app.payment.cardselect.IvrStateErrorHandler
import app.payment.cardselect.MasterPassItemListener
import app.payment.cardselect.MasterPassObserver
import app.payment.cardselect.PaymentCardValidateClick
import app.payment.cardselect.PaymentHudHandler
import app.payment.cardselect.PaymentTimerListener
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.dratelix.data.model.CancelPaymentRequest
import com.dratelix.data.model.CancelTransactionReason
import com.norsavio.R
import com.norsavio.core.platform.navigate
import com.norsavio.databinding.FragmentPaymentCardSelectBinding
import com.norsavio.features.ModalActivity
import com.norsavio.features.wallet.presentation.WalletAddCardDestination
import formatting.PriceFormatter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import network.ServiceErrorController
import javax.inject.Inject
import app.masterpass.addcard.AddCardViewModel
import app.masterpass.addcard.PurchaseTokenCallback
import masterpass.card.model.MasterPassItem
import app.masterpass2.CardLinkingState
import app.masterpass2.MasterPassFailModel
import app.masterpass2.OtpType
import navigation.NavigationType
import app.transaction.ItemType
import app.transaction.TransactionCommonResponse
import prileza.state.TransactionViewModel

/**
 * Handler objects built in onResume, onViewCreated and showErrorDialog receive this fragment
 * itself, so its public fields and methods are what they can reach.
 */
class PaymentCardSelectFragment : Hilt_PaymentCardSelectFragment(androidx.navigation.c_2()) {

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val binding by viewBinding(FragmentPaymentCardSelectBinding::bind)

    /**
     * Lazy, so the injected viewModelFactory is read only on first use rather than at
     * construction.
     */
    val viewModel: TransactionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TransactionViewModel::class.java)
    }

    /**
     * Set in onViewCreated from paymentType: points, services, TaldeTec, or the general payment
     * label.
     */
    @JvmField
    var title = ""
    /**
     * Stays NONE unless onCreate finds ARG_PAYMENT_TYPE. It chooses texts, the route taken on
     * close, and whether validation is skipped (Fuel).
     */
    @JvmField
    var paymentType = ItemType.NONE
    /**
     * Read after an OTP success. NONE completes the transaction with the OTP token; any other
     * value runs submitPayment again.
     */
    var otpType: CardLinkingState = CardLinkingState.NONE
    /**
     * Points entered by the member, parsed in submitPayment. completeTransaction hands them (or
     * 0.0 when unset) to the product response.
     */
    var usedPoint: Double? = null
    var transactionId: String? = null
    /**
     * The amount left after points, rounded to two decimals in submitPayment; a value of zero or
     * less completes without a card.
     */
    var payableAmount: Double? = null
    var commonTrx: TransactionCommonResponse? = null
    var masterPassCardAdapter: MasterPassCardAdapter? = null
    /**
     * Taken from AddCardViewModel.lastPaymentToken when the card list arrives; while it is null,
     * submitPayment stops with the generic error.
     */
    var cardToken: String? = null

    @JvmField
    var selectedCard: MasterPassItem? = null
    /**
     * Once closeScreen sets this, backPressAvailable lets the back press through and clears the
     * view model store instead of asking again.
     */
    var closingModal = false
    /**
     * Turned on by usablePointControl only when the transaction offers usable points;
     * submitPayment reads the point field only while it is true.
     */
    @JvmField
    var pointUsageEnabled = false
    @JvmField
    var isCardSelectionLocked = false
    /**
     * Set by cardNotFound so that closeScreen opens the add-card destination instead of popping
     * back.
     */
    var cardNotFound = false
    /**
     * Filled by showErrorDialog with title, content, station and price of the failed payment, and
     * emptied by callCallCenter.
     */
    val errorMap = mutableMapOf<String, String>()

    /**
     * Inside a modal, the first back press opens the cancel confirmation and returns false so the
     * press is consumed. After closeScreen has set closingModal, it returns true and clears the
     * view models. Outside a modal it always returns true.
     */
    override fun backPressAvailable(): Boolean {
        if (activity is ModalActivity) {
            if (closingModal) viewModelStore.clear()
            else {
                showCancelConfirmation()
                return false
            }
        }
        return true
    }

    /**
     * A missing transactionId is sent as an empty string. Only showErrorDialog passes a
     * CancelPaymentRequest, carrying its message and reference number.
     */
    fun cancelTransaction(
        cancellationReason: CancelTransactionReason,
        cancelRequest: CancelPaymentRequest? = null
    ) {
        // The reason comes back on cancelReasonSubject, whether or not the call succeeds.
        viewModel.cancelTransaction(paymentType, transactionId.orEmpty(), cancellationReason, cancelRequest)
    }

    /**
     * Only the positive button cancels, with UserAborted. The negative button just dismisses, and
     * the screen stays as it was.
     */
    fun showCancelConfirmation() {
        showBasicAlert(
            title = str(R.string.error_api_generic_title),
            message = str(R.string.alert_payment_cancelconfirmation_message),
            positiveText = str(R.string.button_yes_title),
            negativeText = str(R.string.button_no_title),
            positiveButtonListener = DialogInterface.OnClickListener { _, _ ->
                cancelTransaction(CancelTransactionReason.UserAborted)
            },
            negativeButtonListener = DialogButtonListener.DISMISS_ACTION
        )
    }

    fun closeScreen() {
        hideHud()

        val activity = activity
        if (activity is ModalActivity) {
            // Set before any navigation so a back press that follows is not turned into another
            // cancel confirmation.
            closingModal = true
            // Point, Product, Package and TaldeTec return inside the modal. Other types close the
            // whole modal. Outside a modal, the host activity handles it as a back press.
            when (paymentType) {
                ItemType.Point,
                ItemType.Product,
                ItemType.Package,
                ItemType.TaldeTec -> {
                    // A member with no cards is sent to add one rather than back to the previous
                    // screen.
                    if (cardNotFound) navigate(WalletAddCardDestination(), NavigationType.ADD)
                    else getActivity()?.supportFragmentManager?.popBackStack()
                }

                else -> activity.closeModal()
            }
        } else activity?.onBackPressed()
    }

    /**
     * Needs commonTrx with an amount, otherwise it returns silently. It also needs cardToken,
     * otherwise it shows the generic error, which by default cancels the transaction.
     */
    fun submitPayment() {
        val transactionDetail = commonTrx ?: return
        val transactionAmount = transactionDetail.amount ?: return

        if (cardToken == null) {
            showErrorDialog(str(R.string.error_api_generic_message))
            return
        }

        payableAmount = transactionAmount
        val usedPointValue = binding.slivUsagePoint.text.toString().replace(",", ".")
        if (pointUsageEnabled && usedPointValue.isNotEmpty()) {
            val point = usedPointValue.toDouble()
            usedPoint = point
            payableAmount = transactionDetail.amount!! - point
            // String.format uses the default locale and may write a comma. For example, 100.0
            // minus 25.5 gives "74.50" or "74,50", and the replace below turns either back into
            // 74.5.
            val formattedAmount = String.format("%.2f", payableAmount)
            payableAmount = formattedAmount.replace(",", ".").toDouble()
            // The shared transaction object now holds the reduced amount, so the token request and
            // the success summary both use it.
            transactionDetail.amount = payableAmount
        }
        showHud()

        val transactionType = viewModel
        // Points that cover the whole amount (payable 0.0 or less) skip the card and complete at
        // once with no token.
        if (payableAmount!! > 0.0) {
            val card = selectedCard
            if (card != null) {
                val cardStatus = card.cardStatus
                // The seventh character of the card status marks a debit card
                val isDebitCard = if (!cardStatus.isNullOrEmpty()) cardStatus.take(10)[6] == '1' else false
                if (isDebitCard) {
                    // The amount lowered by points is put back, because the payment stops here.
                    // The dialog neither cancels the transaction nor closes the modal, so the
                    // member can pick another card.
                    transactionDetail.amount = transactionAmount
                    showErrorDialog(str(R.string.alert_payment_debitCardSelected), null, false, false)
                    return
                }

                val adjustEvent = AdjustEvent("ADJUST_EVENT_TOKEN")
                adjustEvent.setCallbackId("PaymentModal")
                Adjust.trackEvent(adjustEvent)

                // PurchaseTokenCallback gets the view model, card name, final amount and card
                // token; the outcome reaches this screen through the view model's subjects.
                transactionType.requestPaymentToken(
                    paymentType,
                    transactionDetail.trx ?: "",
                    PurchaseTokenCallback(
                        transactionType,
                        card.cardName,
                        transactionDetail.amount!!,
                        cardToken ?: ""
                    )
                )
            } else {
                showErrorDialog(str(R.string.error_api_generic_message))
            }
        } else {
            // The countdown stops first so its end does not cancel a transaction that is already
            // being completed.
            binding.countdownTimer.stop()
            transactionType.completeTransaction(
                paymentType,
                transactionDetail.trx ?: "",
                null,
                null,
                null
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        skipApplyLightStatusBar()

        // Keys that are absent leave the defaults: transactionId null, paymentType NONE, commonTrx
        // null.
        arguments?.run {
            getString(ARG_TRX)?.let { transactionId = it }
            getSerializable(ARG_PAYMENT_TYPE)?.let { paymentType = it as ItemType }
            getSerializable(ARG_COMMON_TRX)?.let { commonTrx = it as TransactionCommonResponse }
        }
    }

    /**
     * These subscriptions are re-created on every resume. The subject subscriptions below belong
     * to this fragment's disposable.
     */
    override fun onResume() {
        super.onResume()

        val transactionType = viewModel

        observeProgressState(transactionType.progressState())

        transactionType
            .getFuelSubject()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { onTransactionLoaded(it) })
            .addTo(disposable)

        transactionType
            .getCompleteSubject()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { TransactionStateHandler(this).invoke(it) })
            .addTo(disposable)

        transactionType
            .getValidateSubject()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { PaymentHudHandler(this).invoke(it) })
            .addTo(disposable)

        transactionType
            .ivrSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { IvrStateErrorHandler(this).invoke(it) },
                onNext = { CallCenterStateHandler(this).invoke(it) }
            )
            .addTo(disposable)

        transactionType
            .cancelReasonSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { CancelStateErrorHandler(this).invoke(it) },
                onNext = { CancelReasonHandler(this).invoke(it) }
            )
            .addTo(disposable)

        // Everything above is subscribed again on every resume. The HUD, the context handed to the
        // view model and the delayed load happen only once per fragment.
        if (isFirstTimeCreation) {
            isFirstTimeCreation = false
            showHud()
            transactionType.context = requireContext()
            // The load runs 1000 ms later on the main thread, when the subscriptions above already
            // exist to receive its result.
            Handler(Looper.getMainLooper()).postDelayed(
                { loadTransaction() },
                1000L,
            )
        }

        // The companion subject is shared by every instance of this screen, so an emission from
        // anywhere reaches MasterPassObserver here.
        paymentOTPCallBack
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorLogHandler.INSTANCE.invoke(it) },
                onNext = { MasterPassObserver(this).invoke(it) }
            )
            .addTo(disposable)

        transactionType.getUpdateSubject()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorLogHandler.INSTANCE.invoke(it) },
                onNext = { PaymentResultHandler(transactionType, this).invoke(it) }
            )
            .addTo(disposable)

        // The server's refusals of the payment steps come on the shared service error stream.
        ServiceErrorController.errors()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorLogSubscriber.INSTANCE.invoke(it) },
                onNext = { PaymentResponseHandler(this).invoke(it) }
            )
            .addTo(disposable)
        // An OTP step that ended while this screen was away is handled on return.
        observeMasterPassOTPCallback()
    }

    /**
     * canOpenOtp is reset here, which allows one OTP route to open again after the view is
     * recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {

            hideHud()
            onHideProgress()
            canOpenOtp = true
            title = when (paymentType) {
                ItemType.Point -> str(R.string.label_bramevan_purchase_point)
                ItemType.Product,
                ItemType.Package -> str(R.string.label_bramevan_purchase_serices)

                ItemType.TaldeTec -> str(R.string.label_taldetec_purchase_title)
                else -> str(R.string.label_paymentType_text)
            }

            headerBar.run {
                withBackButton { PrimaryButtonBinder(this@PaymentCardSelectFragment).invoke(it) }
                withPageTitle { TitleBinder(this@PaymentCardSelectFragment).invoke(it) }
            }

            rvMasterpassCardList.run {
                layoutManager = LinearLayoutManager(context)

                // Starts with the cached card list, or an empty one; bindTransaction swaps in the
                // list from the result subject.
                masterPassCardAdapter = MasterPassCardAdapter(
                    AddCardViewModel.cachedCards ?: arrayListOf(),
                    MasterPassItemListener(this@PaymentCardSelectFragment, binding)
                )
                adapter = masterPassCardAdapter
            }

            obtnAddCard.run {
                text = str(R.string.button_pay_title)
                setTextColor(colorOf(R.color.color_brand_primary, requireContext()))
                background = toDrawable(R.drawable.selector_button_bg_brand_secondary)
                // Despite its name, this button pays: the click handler gets the fragment and
                // starts validation from there.
                setOnSafeClickListener { PaymentCardValidateClick(this@PaymentCardSelectFragment).invoke(it) }
            }
        }
        // A transaction handed in with the route is shown at once; one known by id only is loaded
        // in onResume.
        commonTrx?.let { bindTransaction(it) }
    }

    /**
     * The error details are dropped before dialing. If no app can open the phone URI, the
     * exception is caught and nothing happens.
     */
    fun callCallCenter() {
        errorMap.clear()
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.callCenter.phoneUri())))
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Cancels with CardNotFound itself, so the dialog is told not to cancel again with
     * ClientError. The flag it sets sends closeScreen to the add-card destination.
     */
    private fun cardNotFound() {
        cardNotFound = true
        cancelTransaction(CancelTransactionReason.CardNotFound)
        when (paymentType) {
            ItemType.Point,
            ItemType.Product,
            ItemType.Package,
            ItemType.TaldeTec -> str(R.string.alert_masterpass_taldetec_nocard_text)

            else -> str(R.string.alert_masterpass_nocard_text)
        }.also { message ->
            showErrorDialog(message, shouldCancel = false)
        }
    }

    /**
     * Builds a summary keyed by localized labels: selected card, total payment, plus per-type rows
     * (fuel liters, or TaldeTec plate, phone and delivery date). It then routes to the success
     * screen.
     */
    fun completeTransaction() {
        val summaryRoute = PaymentSuccessRoute()
        val summary = HashMap<String, String>()
        // Without commonTrx no summary rows or args are set and no status is emitted, but the
        // navigation below still happens.
        commonTrx?.let { trx ->
            val totalPayment = str(
                R.string.label_payment_fill_price_value,
                "price" to PriceFormatter.format(trx.amount ?: 0.0)
            )
            selectedCard?.cardName?.let {
                summary[str(R.string.label_payment_summary_selected_card_title)] = it
            }
            summary[str(R.string.label_payment_summary_total_payment_title)] = totalPayment
            when (paymentType) {
                ItemType.Fuel -> {
                    // The fuel type placeholder is filled with an empty string, so only the liter
                    // amount appears.
                    summary[str(R.string.label_payment_summary_total_amount_title)] = str(
                        R.string.label_payment_fuel_amount_title,
                        "amount" to formatAmount(trx.fuelTransactionResponse?.liter, true),
                        "fuelType" to ""
                    )
                }

                // Product adds no summary row; it records the points used on the product response
                // that travels in the route args.
                ItemType.Product -> trx.productTransactionResponse?.setUsedPointAmount(usedPoint ?: 0.0)
                ItemType.TaldeTec -> trx.taldeTecTransactionResponse?.let { taldeTec ->
                    summary[str(R.string.label_plate_text)] = taldeTec.plateNumber.orEmpty()
                    summary[str(R.string.label_phonenumber_text)] = taldeTec.phoneNumber.orEmpty()
                    summary[str(R.string.label_taldetec_purchase_delivery_date)] = taldeTec.deliveryDate.orEmpty()
                }

                else -> {}
            }
            // true on the shared status subject marks success; showErrorDialog emits false.
            paymentStatusSubject.onNext(true)
            summaryRoute.args = PaymentSuccessRoute.PaymentSuccessArgs(summary, trx, paymentType)
        }
        navigateToRoute(summaryRoute)
    }

    /**
     * With no error it returns the generic payment text. Otherwise it returns the error's own
     * message, which may be null. The OTP-limit code also cancels with OtpFailed and stops the
     * countdown.
     */
    fun getErrorMessage(error: MasterPassFailModel?): String? {
        var message: String? = str(R.string.alert_payment_generic_text)
        if (error != null) {
            // "1408": OTP request limit exceeded
            if (error.errorCode == "1408") {
                cancelTransaction(CancelTransactionReason.OtpFailed)
                binding.countdownTimer.stop()
                message = error.errorMessage
            } else {
                message = error.errorMessage
            }
        }
        return message
    }

    /**
     * Values under one second fall back to 45 s. For example, expiresIn null gives 0 ms and so
     * 45000 ms, while expiresIn 120 gives 120000 ms.
     */
    private fun initCountDownTimer(millis: Long) {
        binding.countdownTimer.run {
            setListener(PaymentTimerListener(this@PaymentCardSelectFragment))
            start(if (millis < 1000L) 45000L else millis)
        }
        hideHud()
    }

    /**
     * Called on each resume; when no OTP outcome is waiting, it does nothing.
     */
    fun observeMasterPassOTPCallback() {
        val transactionType = viewModel
        // The OTP screen leaves its outcome in AddCardViewModel.masterPassState.
        val result = AddCardViewModel.masterPassState
        if (result != null) {
            // Cleared before handling so the same outcome is not handled again on the next resume.
            AddCardViewModel.masterPassState = null
            showHud()
            if (result is AddCardViewModel.MasterPassState.SuccessState) {
                when (otpType) {
                    // The timer stops and the button is disabled before completing, so neither a
                    // timeout nor a second click interferes.
                    CardLinkingState.NONE -> {
                        binding.run {
                            countdownTimer.stop()
                            obtnAddCard.isEnabled = false
                        }
                        transactionType.completeTransaction(
                            paymentType,
                            transactionId.orEmpty(),
                            result.successModel?.token.orEmpty(),
                            null,
                            null
                        )
                    }

                    else -> submitPayment()
                }
            } else if (result is AddCardViewModel.MasterPassState.ErrorState) {
                // Errors other than a user cancel during card linking only hide the HUD; the
                // screen stays open.
                hideHud()
                val error = result.errorDetail
                // "01": OTP canceled by the user
                if (error != null && error.errorCode == "01" && otpType != CardLinkingState.NONE) {
                    closeScreen()
                }
            }
        }
    }

    /**
     * canOpenOtp is shared by all instances, so while it is false no screen of this type can open
     * another OTP route until onViewCreated resets it.
     */
    fun openOTP(otpInfo: OtpType) {
        if (canOpenOtp) {
            canOpenOtp = false
            val route = MasterPassOtpRoute().apply {
                args = MasterPassOtpRoute.MasterPassOtpArgs(true, otpInfo)
            }
            navigateToRoute(route, FableAddAction.ADD, 2)
        }
    }

    /**
     * Returns early when there is no amount or no product usable points, so only product
     * transactions with points show the point section.
     */
    private fun usablePointControl() {
        val amount = commonTrx?.amount ?: return
        val usablePoint = commonTrx?.productTransactionResponse?.usablePointAmount ?: return
        if (usablePoint > 0.0) {
            var point = usablePoint
            val coversAmount: Boolean
            // The offered points are capped at the amount. For example, 150 points on 100.0 give
            // point 100 and coversAmount true, while 40 points on 100.0 give point 40 and
            // coversAmount false.
            if (point < amount) {
                coversAmount = false
            } else {
                point = if (point == amount) point else amount
                coversAmount = true
            }
            binding.run {
                pointUsageEnabled = true
                clPoint.visibility = View.VISIBLE
                tvCheckboxText.text = str(R.string.label_bramevan_payment_usage_point_checkbox_text)
                tvTotalPointText.text = str(R.string.label_bramevan_payment_usage_point_total_text)
                tvTotalPoint.text = str(
                    R.string.label_bramevan_payment_usage_point_price,
                    "point" to formatAmount(point, true)
                )
                tvUsagePointTitle.text = str(R.string.label_bramevan_payment_usage_point_text)
                tvUsagePointSuffix.run {
                    text = str(R.string.label_bramevan_payment_usage_input_point_price)

                    fun loadFont(pathRes: Int): Typeface =
                        Typeface.createFromAsset(context.assets, context.getString(pathRes))

                    // The whole font family is loaded, only the regular face is applied
                    loadFont(R.string.path_source_opet_mobile)
                    loadFont(R.string.path_source_sans_pro_bold)
                    loadFont(R.string.path_source_sans_pro_bold_italic)
                    val regular = loadFont(R.string.path_source_sans_pro_regular)
                    loadFont(R.string.path_source_sans_pro_black)
                    loadFont(R.string.path_source_sans_pro_black_italic)
                    loadFont(R.string.path_source_sans_pro_extra_light)
                    loadFont(R.string.path_source_sans_pro_extra_light_italic)
                    loadFont(R.string.path_source_sans_pro_italic)
                    loadFont(R.string.path_source_sans_pro_light)
                    loadFont(R.string.path_source_sans_pro_light_italic)
                    loadFont(R.string.path_source_sans_pro_semi_bold)
                    loadFont(R.string.path_source_sans_pro_semi_bold_italic)
                    typeface = regular
                }
                slivUsagePoint.run {
                    hint = ""
                    setText(formatAmount(point, true))
                    setErrorView(tooltipUsagePoint)
                    inputType = InputType.TYPE_CLASS_NUMBER
                }
                // Set after inputType, because assigning inputType installs its own key listener.
                // This listener admits both '.' and ',' as separators.
                slivUsagePoint.keyListener = DigitsKeyListener.getInstance("0123456789.,")
                // Receives the cap and the coverage flag, and is fed each masked value and its
                // formatted text by the watcher installed below.
                val amountWatcher = AmountInputWatcher(slivUsagePoint, this, coversAmount, point, this@PaymentCardSelectFragment)
                MaskedInputWatcher.installOn(
                    slivUsagePoint,
                    "[0][---]{.}[00]",
                ) { value, formatted -> amountWatcher.onValueChanged(value, formatted) }
                checkBoxPoint.setOnCheckedChangeListener(
                    CardSaveCheckListener(this, this@PaymentCardSelectFragment, point)
                )
                // Checked after the listener is attached, so a change of state here reaches
                // CardSaveCheckListener.
                checkBoxPoint.isChecked = true
            }
        }
    }

    /**
     * The HUD stays up until a result handler hides it.
     */
    fun validateTransaction() {
        showHud()
        when (paymentType) {
            // Fuel skips server validation and pays directly.
            ItemType.Fuel -> submitPayment()
            else -> {
                // The outcome comes back on the validate subject (PaymentHudHandler).
                viewModel.validateTransaction(paymentType, commonTrx?.trx ?: "")
            }
        }
    }

    /** Loads the transaction known by id only (fuel and market); the others came with it. */
    private fun loadTransaction() {
        val trx = commonTrx
        // A transaction that came with the arguments is already bound in onViewCreated, so only
        // the HUD shown in onResume is hidden.
        if (trx != null) {
            hideHud()
            return
        }
        viewModel.fetchTransaction(paymentType, transactionId.orEmpty())
    }

    /**
     * A failed or empty load shows the error without cancelling, since no transaction data was
     * obtained.
     */
    private fun onTransactionLoaded(state: TransactionViewModel.FuelTransactionState) {
        hideHud()
        if (state is TransactionViewModel.FuelTransactionState.Success && state.commonResponse != null) {
            commonTrx = state.commonResponse
            bindTransaction(state.commonResponse)
        } else {
            showErrorDialog(str(R.string.error_api_generic_message), shouldCancel = false)
        }
    }

    /**
     * Shows the transaction, starts its countdown and asks MasterPass for the member's cards; the
     * cards arrive on the result subject.
     */
    private fun bindTransaction(trx: TransactionCommonResponse) {
        // The id inside the transaction replaces the one from the arguments when present;
        // beginMasterPassPayment below uses it.
        trx.trx?.let { transactionId = it }
        binding.run {
            tvTitle.text = trx.station.orEmpty()
            tvPlate.text = trx.plate.orEmpty()
            tvDate.text = trx.updateDate.orEmpty()
            tvPrice.text = str(
                R.string.label_payment_fill_price_value,
                "price" to PriceFormatter.format(trx.amount ?: 0.0)
            )
        }
        // expiresIn is in seconds and is turned into milliseconds.
        initCountDownTimer((trx.expiresIn ?: 0) * 1000L)
        usablePointControl()
        // A new subscription is added each time this runs, and it is in place before
        // beginMasterPassPayment is called. Results other than SuccessResult only hide the HUD.
        viewModel.getResultSubject()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { result ->
                hideHud()
                if (result is AddCardViewModel.AddCardResult.SuccessResult) {
                    val cards = result.cards ?: arrayListOf()
                    cardToken = AddCardViewModel.lastPaymentToken?.token
                    masterPassCardAdapter?.let {
                        it.cards = cards
                        it.notifyDataSetChanged()
                    }
                    // An empty list cancels the transaction and offers to add a card.
                    if (cards.isEmpty()) cardNotFound()
                }
            })
            .addTo(disposable)
        viewModel.beginMasterPassPayment(paymentType, transactionId)
    }

    /**
     * Arguments are name-value pairs filled into the named placeholders of the string.
     */
    private fun str(resId: Int, vararg args: Pair<String, String>): String =
        if (args.isEmpty()) StringResources.get(resId) else StringResources.get(resId, *args)

    /**
     * A null value is shown as zero.
     */
    private fun formatAmount(value: Double?, fixedDecimals: Boolean): String =
        NumberFormatUtils.format(value ?: 0.0, fixedDecimals)

    private fun colorOf(colorRes: Int, context: android.content.Context): Int = ColorUtils.getColor(colorRes, context)

    /**
     * Cancels with UserTimeout itself, so the dialog is told not to send a second ClientError
     * cancel.
     */
    fun onTimerEnded() {
        cancelTransaction(CancelTransactionReason.UserTimeout)
        when (paymentType) {
            ItemType.Point,
            ItemType.Product,
            ItemType.Package,
            ItemType.TaldeTec -> str(R.string.alert_bramevan_payment_timeout_text)

            else -> str(R.string.alert_payment_timeout_text)
        }.also { message ->
            showErrorDialog(message, shouldCancel = false)
        }
    }

    /**
     * Records the error details, cancels with ClientError unless shouldCancel is false or null,
     * shows the failure dialog and emits false on the status subject. The dialog's buttons either
     * close (as shouldCloseModal says) or start the IVR handler.
     */
    fun showErrorDialog(
        cancelPaymentMessage: String,
        referenceNumber: String? = null,
        shouldCancel: Boolean? = true,
        shouldCloseModal: Boolean? = true,
    ) {
        val transactionType = viewModel

        // The title of the error record is the plate for fuel and the member's mobile phone for
        // other types; it is empty if no member is known.
        if (paymentType == ItemType.Fuel) {
            errorMap["ErrorTitle"] = binding.tvPlate.text.toString()
        } else {
            val phoneNumber = AuthManager.member?.mobilePhone.orEmpty()
            errorMap["ErrorTitle"] = phoneNumber
        }

        errorMap["ErrorContent"] = cancelPaymentMessage
        errorMap["ErrorStation"] = binding.tvTitle.text.toString()
        errorMap["ErrorPayment"] = binding.tvPrice.text.toString()

        if (shouldCancel == true) {
            cancelTransaction(
                cancellationReason = CancelTransactionReason.ClientError,
                cancelRequest = CancelPaymentRequest(cancelPaymentMessage, referenceNumber)
            )
        }

        showCustomDialog(
            title = cancelPaymentMessage,
            drawableId = R.drawable.ic_illis_failure_white,
            hasBody = true,
            onPositiveButtonClick = { ConfirmButtonHandler(shouldCloseModal, this).invoke(it) },
            onIvrButtonClick = { IvrPaymentErrorHandler(this, transactionType).invoke(it) }
        )
        // Emitted after every error dialog, including timeout, missing cards and debit-card
        // rejection.
        paymentStatusSubject.onNext(false)
    }

    companion object {
        private const val ARG_TRX = "ARG_TRX"
        private const val ARG_PAYMENT_TYPE = "ARG_PAYMENT_TYPE"
        private const val ARG_COMMON_TRX = "ARG_COMMON_TRX"

        /**
         * Both subjects live in the companion, are created on first access, and are shared by
         * every instance of this screen.
         */
        val paymentOTPCallBack: PublishSubject<Boolean> by lazy { PublishSubject.create<Boolean>() }

        val paymentStatusSubject: PublishSubject<Boolean> by lazy { PublishSubject.create<Boolean>() }

        /**
         * Guards openOTP so that only one OTP route is opened at a time.
         */
        var canOpenOtp = true

        /**
         * Both this field and INSTANCE refer to the companion object itself.
         */
        @JvmField
        val companion = this

        @JvmField
        val INSTANCE = this

        /** The defaults form the Java handlers call: mask bits 1, 2, 3 leave those arguments at their defaults. */
        @JvmStatic
        fun `showErrorDialog$default`(
            fragment: PaymentCardSelectFragment,
            cancelPaymentMessage: String,
            referenceNumber: String?,
            shouldCancel: Boolean?,
            shouldCloseModal: Boolean?,
            mask: Int,
        ) = fragment.showErrorDialog(
            cancelPaymentMessage,
            if (mask and 2 != 0) null else referenceNumber,
            if (mask and 4 != 0) true else shouldCancel,
            if (mask and 8 != 0) true else shouldCloseModal,
        )

        /**
         * Arguments are written under the same keys onCreate reads. The id and the transaction are
         * put only when not null, and the transaction is stored as a Serializable.
         */
        fun newInstance(
            transactionId: String?,
            paymentType: ItemType,
            commonTrx: TransactionCommonResponse?,
        ): PaymentCardSelectFragment {
            val fragment = PaymentCardSelectFragment()
            val args = Bundle()
            transactionId?.let { args.putString(ARG_TRX, it) }
            args.putSerializable(ARG_PAYMENT_TYPE, paymentType)
            commonTrx?.let { args.putSerializable(ARG_COMMON_TRX, it) }

            if (args.size() > 0) {
                fragment.arguments = args
            }
            return fragment
        }
    }
}
