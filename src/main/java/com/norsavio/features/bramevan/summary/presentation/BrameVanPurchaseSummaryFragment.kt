/*
 * Shows the summary of one purchase transaction handed over in the fragment arguments, collects
 * the required agreement checkboxes, and on confirmation asks the backend to refresh the
 * transaction. onCreate reads the arguments, and onViewCreated builds the agreement list and fills
 * the summary from whichever point, product or package sub-response is present. The continue
 * button runs validateAndRequest, which subscribes to a refresh call whose outcome is pushed into
 * CancelTransactionViewModel. The fragment picks that outcome up again through the subjects it
 * subscribes to in onResume. Inside a ModalActivity, leaving the screen needs a confirmation
 * dialog, and finishModal sets backPressConfirmed so the next back press goes through.
 */
package com.norsavio.features.bramevan.summary.presentation

import app.ui.mapcards.AgreementAdapter
import app.ui.mapcards.AgreementInfoModel
import app.calculation.DialogButtonClickListener
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.c_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bramevan.basket.BasketSummaryAdapter
import app.core.DialogButtonListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.dratelix.data.model.BramevanBasket
import com.norsavio.R
import com.norsavio.core.platform.validateFields
import com.norsavio.databinding.FragmentBramevanPurchaseSummaryBinding
import com.norsavio.features.ModalActivity
import dagger.hilt.android.AndroidEntryPoint
import app.zaldanor.DialogClickListener as CancelConfirmationListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import app.listeners.ViewCallbackDispatcher
import app.purchase.PurchaseType
import app.bramevan.refresh.CancelReasonHandler
import app.bramevan.refresh.ErrorLogHandler
import app.bramevan.refresh.PaymentRefreshErrorHandler
import app.bramevan.refresh.PaymentResultHandler
import app.bramevan.refresh.PrimaryButtonBinder
import app.bramevan.refresh.TitleBinder
import app.bramevan.refresh.ValidateRequestHandler
import app.transaction.ItemType
import app.transaction.TransactionCommonResponse
import service.RxUtils
import network.ServiceErrorController
import html.TextFormatUtils
import transaction.CancelTransactionViewModel
import transaction.RefreshTransactionFailureHandler
import transaction.RefreshTransactionResponseHandler
import app.imageloading.NumberFormatUtils
import app.imageloading.StringResources
import app.imageloading.ViewUtils
import validation.ContractValidation

@AndroidEntryPoint
class BrameVanPurchaseSummaryFragment :
        Hilt_BrameVanPurchaseSummaryFragment(c_2()) {

    /**
     * Returning false keeps the back press from leaving the screen. Outside a ModalActivity this
     * always returns true. Inside one, the first press shows the cancel dialog and returns false,
     * and a press after backPressConfirmed is set clears the view model store and returns true.
     */
    override fun backPressAvailable(): Boolean {
        if (activity is ModalActivity) {
            if (backPressConfirmed) {
                // Clears this fragment's ViewModelStore before the modal closes, so the view
                // models held in it are dropped along with the screen.
                viewModelStore.clear()
            } else {
                showCancelConfirmation()
                return false
            }
        }

        return true
    }

    /**
     * The "yes" button goes to CancelConfirmationListener bound to this fragment, and the "no"
     * button uses the shared SUMMARY_ACTION listener.
     */
    fun showCancelConfirmation() {
        showBasicAlert(
                title = StringResources.getString(R.string.error_api_generic_title),
                message =
                        StringResources.getString(
                                R.string.alert_payment_cancelconfirmation_message
                        ),
                positiveText = StringResources.getString(R.string.button_yes_title),
                negativeText = StringResources.getString(R.string.button_no_title),
                positiveButtonListener = CancelConfirmationListener(this, 9),
                negativeButtonListener = DialogButtonListener.SUMMARY_ACTION
        )
    }

    /**
     * Closes the modal without asking again. The flag has to be set before onBackPressed, because
     * that call comes back into backPressAvailable, which would otherwise show the confirmation
     * dialog a second time.
     */
    fun finishModal() {
        hideHud()
        backPressConfirmed = true
        (requireActivity() as? ModalActivity)?.onBackPressed()
    }

    /** ActionDialogClickListener's summary kind: the summary closes as it does after a cancel. */
    fun closeSummary() = finishModal()

    /**
     * Must be injected before viewModel is first read, since the lazy property passes it to
     * ViewModelProvider.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays false until finishModal runs, and once set it lets backPressAvailable pass the next
     * back press through.
     */
    var backPressConfirmed = false
    /**
     * Taken from response.trx in onViewCreated. While it is still null, the refresh calls in
     * validateAndRequest receive an empty string instead.
     */
    @JvmField
    var transactionId: String? = null
    /**
     * Filled from the ARG_PURCHASE_SUMMARY_TITLE argument in onCreate, and left null when that
     * argument is missing.
     */
    @JvmField
    var title: String? = null
    /**
     * Starts as the deserialized argument and is reassigned by bindSummary and by the point branch
     * of onViewCreated. Those branches also change this same object's type, amount and
     * originAmount fields.
     */
    @JvmField
    var transactionResponse: TransactionCommonResponse? = null
    /**
     * Defaults to Point when ARG_BRAMEVAN_TYPE is absent. It picks the refresh endpoint in
     * validateAndRequest and decides whether bindSummary shows the station row.
     */
    @JvmField
    var bramevanType: PurchaseType = PurchaseType.Point

    /**
     * Agreement checkbox state keyed by agreement tag. Only terms_agreement is seeded, so
     * pre_information_form falls back to false through the elvis in onViewCreated. The adapter's
     * status listener writes changes here, so the checked state survives a view rebuild within the
     * same fragment instance.
     */
    val agreementStates = hashMapOf("terms_agreement" to false)

    /**
     * Binds lazily against requireView, so it may only be touched between onViewCreated and the
     * view's destruction.
     */
    val binding by viewBinding(FragmentBramevanPurchaseSummaryBinding::bind, Fragment::requireView)

    /**
     * Makes the summary container visible, then fills the station row, the price block, the list
     * heading and the basket from the given response, and wires the continue button.
     */
    fun bindSummary(transactionResponse: TransactionCommonResponse) {
        this.transactionResponse = transactionResponse
        binding.nsContainer.visibility = View.VISIBLE
        with(binding.stationView) {
            // The station row is hidden both when station is null and for Package purchases. It
            // only shows, with the station name, for other types that carry a station.
            transactionResponse.station?.let { station ->
                if (bramevanType == PurchaseType.Package) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    binding.stationNameTitle.text = station
                }
            }
                    ?: run { visibility = View.GONE }
        }

        with(transactionResponse) {
            // A discount shows whenever amount differs from originAmount. For amount 80 and
            // originAmount 100, the discount title appears, price reads 80 points and totalPrice
            // shows 100 struck through. Two nulls compare equal, so they go to the else branch,
            // where a null amount leaves every view as it was.
            if (amount != originAmount) {
                amount?.let {
                    binding.purchaseTitle.visibility = View.GONE
                    binding.discountTitle.text =
                            StringResources.getString(
                                    R.string.label_bramevan_discount_price_title
                            )
                    binding.discountTitle.visibility = View.VISIBLE
                    binding.price.text =
                            StringResources.getString(
                                    R.string.label_bramevan_point_price,
                                    "point" to NumberFormatUtils.format(it, true)
                            )
                }
                originAmount?.let {
                    binding.totalPrice.visibility = View.VISIBLE
                    binding.totalPrice.text =
                            StringResources.getString(
                                    R.string.label_bramevan_total_price,
                                    "price" to NumberFormatUtils.format(it, true)
                            )
                    // ORing in the strike-through flag keeps any paint flags the view already has.
                    binding.totalPrice.paintFlags =
                            binding.totalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            } else {
                // Same amounts: a single total-price line, with the strike-through and discount
                // views hidden. Those hides only run when amount is non-null.
                amount?.let {
                    binding.purchaseTitle.visibility = View.VISIBLE
                    binding.purchaseTitle.text =
                            StringResources.getString(
                                    R.string.label_bramevan_paymentsummary_totalPrice_text
                            )
                    binding.price.text =
                            StringResources.getString(
                                    R.string.label_bramevan_point_price,
                                    "point" to NumberFormatUtils.format(it, true)
                            )
                    binding.totalPrice.visibility = View.GONE
                    binding.discountTitle.visibility = View.GONE
                }
            }

            with(binding.productsTitle) {
                // Only Product and Package set a heading. Any other type, Point included, keeps
                // whatever text the view already had.
                when (type) {
                    ItemType.Product ->
                            text =
                                    StringResources.getString(
                                                    R.string
                                                            .label_bramevan_product_package_list_purchase_product_text
                                            )
                                            .uppercase(Locale.getDefault())
                    ItemType.Package ->
                            text =
                                    StringResources.getString(
                                                    R.string
                                                            .label_bramevan_purchase_summary_list_services_title
                                            )
                                            .uppercase(Locale.getDefault())
                    else -> Unit
                }
            }

            with(binding.productsList) {
                // Both baskets are checked in turn. If both are present and non-empty, the package
                // adapter is assigned last and wins. An empty basket hides the heading but does
                // not replace an adapter set earlier.
                productTransactionResponse?.basket?.let { basket: ArrayList<BramevanBasket> ->
                    if (basket.isNotEmpty()) {
                        adapter = BasketSummaryAdapter(basket)
                    } else {
                        binding.productsTitle.visibility = View.GONE
                    }
                }
                packageTransactionResponse?.basket?.let { basket: ArrayList<BramevanBasket> ->
                    if (basket.isNotEmpty()) {
                        adapter = BasketSummaryAdapter(basket)
                    } else {
                        binding.productsTitle.visibility = View.GONE
                    }
                }
            }

            with(binding.nextButton) {
                text =
                        StringResources.getString(R.string.button_continue_title)
                                .uppercase(Locale.getDefault())
                // Clicks go through the tracked click helper and then into validateAndRequest.
                ViewUtils.setOnClickTracked(this) { validateAndRequest() }
            }
        }
    }

    /**
     * Shows the generic error title with the given message and a dismiss-only button. A null
     * message is passed through as it is.
     */
    fun showAlertView(message: String?) {
        showGenericErrorAlert(
                StringResources.getString(R.string.error_api_generic_title),
                message,
                DialogButtonClickListener.DISMISS
        )
    }

    /**
     * Runs both the form-field validation and the agreement validation before any request goes
     * out. Focus moves to the agreement list only when the fields themselves passed, and the
     * request is sent only when both checks succeed.
     */
    fun validateAndRequest() {
        var validationOk = true

        if (!this.validateFields()) {
            validationOk = false
        }

        val adapter = binding.conditionsList.adapter

        if (adapter is AgreementAdapter) {
            if (adapter.collectResults() is AgreementAdapter.AgreementResult.ValidationFailedResult
            ) {
                if (validationOk) {
                    binding.conditionsList.requestFocus()
                }
                validationOk = false
            }
        }

        if (validationOk) {
            // The analytics event is tracked before the request is built, so it is recorded even
            // if the refresh later fails.
            val adjustEvent = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN")
            adjustEvent.setCallbackId("PaymentNext")
            Adjust.trackEvent(adjustEvent)
            // Refreshes the transaction; the view model handles the result
            when (bramevanType) {
                PurchaseType.Point -> {
                    val pointRepository = viewModel.paymentRepository
                    // The call is wrapped with the repository's auth manager and subscribed on the
                    // IO scheduler. It is then wrapped in error handling and in the view model's
                    // progress tracking, and observed on the main thread. Both success and failure
                    // are handed to handlers built around the view model rather than the fragment.
                    // The disposable goes into the view model's composite, not the fragment's.
                    val request = util.RxUtils.withAuth(
                            pointRepository.opetService.refreshSolraTiaPointPayment(transactionId ?: ""),
                            pointRepository.authManager
                    )
                    viewModel
                            .withProgress(
                                    RxUtils.withErrorHandling(
                                            request.subscribeOn(Schedulers.io()),
                                            pointRepository.errorController
                                    ),
                                    Schedulers.io()
                            )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(
                                    onSuccess = { RefreshTransactionResponseHandler(viewModel).invoke(it) },
                                    onError = { RefreshTransactionFailureHandler(viewModel).invoke(it) }
                            )
                            .let { viewModel.compositeDisposable.add(it) }
                }
                // Product and Package purchases share the product refresh endpoint.
                PurchaseType.Product,
                PurchaseType.Package -> {
                    val bramevanRepository = viewModel.paymentRepository
                    val request = util.RxUtils.withAuth(
                            bramevanRepository.opetService.refreshSolraTiaProductPayment(transactionId ?: ""),
                            bramevanRepository.authManager
                    )
                    viewModel
                            .withProgress(
                                    RxUtils.withErrorHandling(
                                            request.subscribeOn(Schedulers.io()),
                                            bramevanRepository.errorController
                                    ),
                                    Schedulers.io()
                            )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(
                                    onSuccess = { RefreshTransactionResponseHandler(viewModel).invoke(it) },
                                    onError = { RefreshTransactionFailureHandler(viewModel).invoke(it) }
                            )
                            .let { viewModel.compositeDisposable.add(it) }
                }
            }
        }
    }

    /**
     * Missing argument keys leave the field defaults in place. A value of the wrong type makes the
     * casts throw ClassCastException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            (it.getString("ARG_PURCHASE_SUMMARY_TITLE")?.also { title = it })
            (it.getSerializable("ARG_TRANSACTION_COMMON_RESPONSE")?.also {
                transactionResponse = (it as TransactionCommonResponse)
            })
            (it.getSerializable("ARG_BRAMEVAN_TYPE")?.also {
                bramevanType = it as PurchaseType
            })
        }

        // The status bar padding is skipped here because onViewCreated adds the status bar height
        // as a top margin on the header bar.
        skipApplyStatusBarPadding()
    }

    /**
     * Created on first access and scoped to this fragment. The repository, progress state and
     * subjects all come from this one instance.
     */
    val viewModel: CancelTransactionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CancelTransactionViewModel::class.java)
    }

    /**
     * Subscribes again on every resume and collects each subscription in the fragment's
     * disposable. Refresh outcomes arrive on refreshStateSubject and go to PaymentResultHandler,
     * and cancel reasons go to CancelReasonHandler, all on the main thread.
     */
    override fun onResume() {
        super.onResume()

        viewModel.let { viewModel ->
            observeProgressState(viewModel.progressState)

            viewModel.refreshStateSubject
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { PaymentResultHandler(this).invoke(it) }
                    .let { disposable.add(it) }

            viewModel.cancelReasonSubject
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { CancelReasonHandler(this).invoke(it) }
                    .let { disposable.add(it) }

            // Listens to the global service error stream. Each emitted error goes to
            // PaymentRefreshErrorHandler, and a failure of the stream itself goes to
            // ErrorLogHandler.
            ServiceErrorController.errors()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { PaymentRefreshErrorHandler(this).invoke(it) },
                            { ErrorLogHandler.INSTANCE.invoke(it) },
                    )
                    .let { d -> disposable.add(d) }
        }
    }

    /**
     * Sets up the header, then the agreement list, then the summary. The summary is only filled
     * when the arguments carried a response with a non-null trx.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.headerBar.apply {
            withPageTitle { TitleBinder(this@BrameVanPurchaseSummaryFragment).invoke(it) }
            // The back button is bound through PrimaryButtonBinder for this fragment.
            withBackButton { PrimaryButtonBinder(this@BrameVanPurchaseSummaryFragment).invoke(it) }
            updateLayoutParams<ViewGroup.LayoutParams> {
                ViewUtils.addTopMargin(this, statusBarHeight)
            }
        }

        // The agreement titles are HTML strings parsed into spans and copied into SpannableString,
        // so the adapter receives a spannable text.
        val spannedAgreementTitle: Spanned =
                TextFormatUtils.fromHtml(
                        StringResources.getString(
                                R.string.label_bramevan_purchase_preinformationform_text,
                                "url" to ""
                        )
                )
        val preInformationTitle = SpannableString(spannedAgreementTitle)
        val preInformationValidation =
                ContractValidation(
                        StringResources.getString(
                                R.string.validation_bramevan_paymentsummary_sales_required_text
                        )
                )
        // The initial checked state comes from agreementStates, so a rebuilt view shows the
        // choices made before.
        val preInformationAgreement = agreementStates["pre_information_form"] ?: false

        val spannedTermsTitle: Spanned =
                TextFormatUtils.fromHtml(
                        StringResources.getString(
                                R.string.label_bramevan_paymentsummary_terms_text,
                                "url" to ""
                        )
                )
        val termsTitle = SpannableString(spannedTermsTitle)

        val termsValidation =
                ContractValidation(
                        StringResources.getString(
                                R.string.validation_bramevan_paymentsummary_terms_required_text
                        )
                )
        val termsAgreement = agreementStates["terms_agreement"] ?: false

        // Two required agreements. Their tags must match the agreementStates keys, because the
        // status listener writes back under the tag it receives.
        val list: List<AgreementInfoModel> =
                listOf(
                        AgreementInfoModel(
                                "pre_information_form",
                                preInformationTitle,
                                preInformationValidation,
                                preInformationAgreement,
                                true, true, null, null
                        ),
                        AgreementInfoModel(
                                "terms_agreement",
                                termsTitle,
                                termsValidation,
                                termsAgreement,
                                true, true, null, null
                        )
                )
        binding.conditionsList.apply {
            adapter =
                    AgreementAdapter(
                            list,
                            ViewCallbackDispatcher(this@BrameVanPurchaseSummaryFragment, 17),
                            AgreementAdapter.AgreementStatusListener { tag, isChecked -> agreementStates[tag] = isChecked }
                    )
            // A vertical, non-reversed list.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        // The response is bound by exactly one path per sub-response present. Point is filled in
        // by hand here, while product and package go through bindSummary. When several
        // sub-responses are present, the later blocks overwrite the views set by the earlier ones.
        transactionResponse?.let { response ->
            response.trx?.let { transaction ->
                transactionId = transaction

                // Point purchases have no station, so station is cleared. type becomes Point,
                // which means bindSummary's heading switch would leave the heading alone for this
                // response.
                response.pointTransactionResponse?.let { point ->
                    response.apply {
                        type = ItemType.Point
                        amount = point.amount
                        station = null
                    }

                    // This is the same object already held, now with the point fields copied into
                    // it.
                    transactionResponse = response
                    binding.nsContainer.visibility = View.VISIBLE
                    binding.purchaseTitle.text =
                            StringResources.getString(
                                    R.string.label_bramevan_paymentsummary_totalPrice_text
                            )
                    response.amount?.let { amount ->
                        binding.price.text =
                                StringResources.getString(
                                        R.string.label_bramevan_point_price,
                                        "point" to NumberFormatUtils.format(amount, true)
                                )
                    }
                    binding.discountTitle.visibility = View.GONE
                    binding.purchaseTitle.visibility = View.VISIBLE
                    binding.productsTitle.text =
                            StringResources.getString(
                                            R.string
                                                    .label_bramevan_purchase_summary_list_services_title
                                    )
                                    .uppercase(Locale.getDefault())
                    // Shows a single basket row built from the response id, a title with the
                    // formatted origin amount, and the current amount. The title falls back to an
                    // empty point value when originAmount is null.
                    binding.productsList.apply {
                        adapter =
                                BasketSummaryAdapter(
                                        arrayListOf(
                                                BramevanBasket(
                                                        response.id?.toString(),
                                                        StringResources.getString(
                                                                R.string.label_bramevan_point_price_title,
                                                                "point" to point.originAmount?.let {
                                                                    NumberFormatUtils.format(it, false)
                                                                }.orEmpty()
                                                        ),
                                                        response.amount,
                                                        0
                                                )
                                        )
                                )
                    }
                    binding.nextButton.apply {
                        text =
                                StringResources.getString(R.string.button_continue_title)
                                        .uppercase(Locale.getDefault())
                        // This button uses ValidateRequestHandler bound to this fragment, instead
                        // of the lambda that bindSummary installs.
                        ViewUtils.setOnClickTracked(this, ValidateRequestHandler(this@BrameVanPurchaseSummaryFragment))
                    }
                }

                // Copies the product amounts onto the shared response so bindSummary can compare
                // amount with originAmount.
                response.productTransactionResponse?.let { product ->
                    response.type = ItemType.Product
                    response.amount = product.amount
                    response.originAmount = product.originAmount
                    bindSummary(response)
                }

                // Same for packages. If a product sub-response also exists, this second
                // bindSummary call rebinds the views.
                response.packageTransactionResponse?.let { pack ->
                    response.type = ItemType.Package
                    response.amount = pack.amount
                    response.originAmount = pack.originAmount
                    bindSummary(response)
                }
            }
        }
    }

    /**
     * Exposes the companion object itself through a JVM static field named companion.
     */
    companion object {
        @JvmField
        val companion = this
    }
}
