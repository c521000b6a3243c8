/*
 * Shows a form for adding a payment card to the wallet and passes the entered data to
 * SetMasterPassCardViewModel. onViewCreated builds the header, the card and name inputs, the
 * single agreement row and the month and year pickers. addCard validates all of them and sends one
 * MasterPassAddCardModel to the view model. onResume subscribes to the view model's error,
 * call-center, OTP and success streams, each observed on the main thread, and first handles any
 * AddCardViewModel.masterPassState left from an earlier pass. State shared across these paths
 * includes phoneNumber, checkedStates and the static PaymentCardSelectFragment.canOpenOtp gate.
 */
package com.norsavio.features.wallet.presentation

import app.masterpass.addcard.AddCardViewModel
import app.masterpass.addcard.SetMasterPassCardViewModel
import app.wallet.WalletAddCardResultHandler
import app.ui.mapcards.AgreementAdapter
import app.ui.mapcards.AgreementInfoModel
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import auth.AuthManager
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.core.content.ContextCompat
import com.norsavio.R
import com.norsavio.core.platform.AppConfig
import com.norsavio.core.platform.isFormValid
import com.norsavio.core.platform.navigate
import com.norsavio.databinding.FragmentWalletAddCardBinding
import com.norsavio.features.auth.presentation.agreement.AgreementFragment
import com.norsavio.features.payment.presentation.PaymentCardSelectFragment
import com.norsavio.features.payment.presentation.MasterPassOtpRoute
import com.norsavio.core.platform.navigateToRoute
import app.core.FableAddAction
import dagger.hilt.android.AndroidEntryPoint
import masterpass.card.model.MasterPassAddCardModel
import app.imageloading.StringResources
import app.imageloading.addTopMargin
import app.imageloading.setOnClickTracked
import utils.toHtmlString as convertHtml
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import app.masterpass2.MasterPassFailModel
import app.masterpass2.OtpType
import util.ViewFinder
import ui.ErrorPresenter
import app.ui.ItemModel
import validation.ContractValidation
import validation.RequiredSelectionValidation
import validation.RequiredValidation
import java.text.DecimalFormat
import java.util.Calendar
import javax.inject.Inject

/**
 * A Hilt entry point, so viewModelFactory is injected when the fragment attaches. viewModel is
 * built lazily from that factory and must not be read before injection.
 */
@AndroidEntryPoint
class WalletAddCardFragment : Hilt_WalletAddCardFragment(androidx.navigation.c_2()) {

    /**
     * Read only by the lazy viewModel initializer.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @JvmField
    var phoneNumber: String? = null

    /**
     * Binds to requireView(), so it can only be used between onViewCreated and the destruction of
     * the view.
     */
    private val binding by viewBinding {
        FragmentWalletAddCardBinding.bind(it.requireView())
    }

    /**
     * The same instance is set as agreementList.adapter. addCard reads the agreement checkbox from
     * it, and it stays null until onViewCreated.
     */
    private var adapter: AgreementAdapter? = null

    /**
     * Scoped to this fragment as ViewModelStoreOwner, so the same instance survives configuration
     * changes while the fragment stays in the back stack.
     */
    val viewModel: SetMasterPassCardViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory,
        )[SetMasterPassCardViewModel::class.java]
    }

    /**
     * Wraps the card-number input and shows messages in tooltipCardNumber. It is null before
     * onViewCreated, and the ?. calls on it then do nothing.
     */
    @JvmField
    var errorPresenter: ErrorPresenter? = null
    val errorMap = LinkedHashMap<String, String>()
    /**
     * Keyed by agreement tag and starting at false. onActivityResult only ever sets an entry to
     * true, and onViewCreated reads it as the row's initial checked state, so an acceptance
     * recorded earlier survives when the view is rebuilt.
     */
    private val checkedStates = hashMapOf(
        "MASTERPASS_TAG" to false,
    )

    /**
     * Sets the title and a back button that pops the back stack synchronously. It adds
     * statusBarHeight to the header's top margin, because onCreate calls
     * skipApplyStatusBarPadding.
     */
    private fun setupTitle() {
        (binding.headerBar).apply {
            withPageTitle {
                it.text = StringResources.get(R.string.fragment_masterpass_add_card_title)
            }
            withBackButton {
                it.setOnClickListener {
                    activity?.supportFragmentManager?.popBackStackImmediate()
                }
            }
            // Assigning layoutParams back, rather than only mutating the object, makes the view
            // request a new layout so the margin takes effect.
            layoutParams = this.layoutParams.also {
                it.addTopMargin(statusBarHeight)
            }
        }
    }

    var needsRefresh = true

    /**
     * Runs every check before returning, so all invalid fields show their errors after a single
     * tap.
     */
    fun addCard() {
        var isValid = isFormValid()
        val agreementAdapter = binding.agreementList.adapter
        if (agreementAdapter is AgreementAdapter &&
            agreementAdapter.collectResults() is AgreementAdapter.AgreementResult.ValidationFailedResult
        ) {
            // Focus moves to the agreement list only when the other fields passed. This keeps
            // focus from being pulled away from an earlier invalid input.
            if (isValid) {
                binding.agreementList.requestFocus()
            }
            isValid = false
        }
        if (phoneNumber.isNullOrEmpty()) {
            errorPresenter?.showError(StringResources.get(R.string.validation_required_message))
            isValid = false
        }
        if (!isValid) {
            return
        }
        // These early returns happen after validation has passed and show neither an error nor the
        // progress HUD.
        val checkBox = adapter?.findCheckBox("MASTERPASS_TAG") ?: return
        // Both pickers are filled in onViewCreated with ItemModel values whose first argument is a
        // plain number string, such as "3" or a four-digit year. The toInt calls below expect that
        // form.
        val month = binding.monthPicker.selectedItem?.itemId ?: return
        val year = binding.yearPicker.selectedItem?.itemId ?: return
        // The HUD stays up until checkMasterPassError receives an error or the call-center stream
        // fails, since both call hideHud.
        showHud()
        viewModel.addCard(
            MasterPassAddCardModel(
                binding.slivCardNumber,
                binding.cardNameInput.text.toString(),
                month.toInt(),
                year.toInt(),
                checkBox,
                phoneNumber,
            ),
        )
    }

    /**
     * Clears errorMap and opens the configured call-center URI with ACTION_VIEW. If no activity
     * can handle the intent, the exception is caught and nothing is shown.
     */
    fun callCallCenter() {
        errorMap.clear()
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.callCenter.phoneUri())))
        } catch (e: ActivityNotFoundException) {
        }
    }

    // E002: card input empty, E003: card input not valid, E012: card expire date.
    fun checkMasterPassError(error: MasterPassFailModel?): String? {
        // Returns dialog text only for E012 and for unknown codes. E002 and E003 are shown inline
        // through errorPresenter and return null, so the caller opens no dialog. For example, code
        // "E999" with errorMessage "X" returns "X", and onResume shows a dialog titled X. A null
        // error returns null and leaves the HUD visible.
        var message: String? = null
        if (error != null) {
            // Any non-null error ends the progress that addCard started.
            hideHud()
            val code = error.errorCode
            if (code == "E002") {
                errorPresenter?.showError(StringResources.get(R.string.validation_required_message))
            } else if (code == "E003") {
                errorPresenter?.showError(StringResources.get(R.string.validation_paymentCard_message))
            } else {
                message = if (code == "E012") {
                    StringResources.get(R.string.validation_paymentCard_expireDate_message)
                } else {
                    error.errorMessage
                }
            }
        }
        return message
    }

    /**
     * The static flag is cleared before navigating. Because subscriptions are added on every
     * resume, repeated OtpState emissions could otherwise push a second OTP screen. The flag is
     * set to true again only in onViewCreated.
     */
    fun openOTP(otp: OtpType) {
        if (PaymentCardSelectFragment.canOpenOtp) {
            PaymentCardSelectFragment.canOpenOtp = false
            val route = MasterPassOtpRoute().apply {
                args = MasterPassOtpRoute.MasterPassOtpArgs(false, otp)
            }
            navigateToRoute(route, FableAddAction.ADD, 2)
        }
    }

    /**
     * Records an acceptance only for this request code, a RESULT_OK result, a non-null intent and
     * an AGREEMENT_RESULT extra whose isAgreed is true. A refusal never clears a stored true.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        needsRefresh = true
        if (requestCode == AGREEMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK &&
            data != null
        ) {
            val resultValue = data.getParcelableExtra<AgreementFragment.AgreementResult>(
                "AGREEMENT_RESULT",
            )
            resultValue?.let {
                if (it.isAgreed) {
                    // For example, a tag of "MASTERPASS_TAG" becomes true here, and the next
                    // onViewCreated builds that row already checked.
                    checkedStates[it.tag] = it.isAgreed
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupTitle applies the status-bar offset as a top margin instead.
        skipApplyStatusBarPadding()
    }

    override fun onResume() {
        super.onResume()
        needsRefresh = true
        // isFirstTimeCreation limits the context assignment to the first resume of this instance.
        if (isFirstTimeCreation) {
            isFirstTimeCreation = false
            viewModel.context = requireContext()
        }
        // These subscriptions are made on every resume and are added to disposable.
        observeProgressState(viewModel.progressState())
        // An error opens a dialog only when checkMasterPassError returns a message. Inline errors
        // produce none.
        viewModel.masterPassErrors()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { result ->
                    checkMasterPassError(result)?.let { showCustomDialog(title = it) }
                },
            ).addTo(disposable)

        // Runs after the error subscription and before the OTP and success subscriptions. It
        // consumes a state left in the static field while this screen was not resumed, for example
        // after returning from the OTP screen.
        onCardAdded()

        // Each event clears errorMap and opens the dialer. A stream error only hides the HUD.
        viewModel.callCenterEvents()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { hideHud() },
                onNext = { callCallCenter() },
            ).addTo(disposable)

        // A null otpStatus is mapped to OtpType.OTHER, because RxJava 3 does not allow null values
        // in a stream. openOTP therefore always receives a type, and stream errors are ignored.
        viewModel.masterPassSubject.ofType(AddCardViewModel.MasterPassState.OtpState::class.java)
            .map { it.otpStatus ?: OtpType.OTHER }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { },
                onNext = { openOTP(it) },
            ).addTo(disposable)

        // A card MasterPass registers without an OTP step is saved, and the screen is left.
        viewModel.masterPassSubject.ofType(AddCardViewModel.MasterPassState.SuccessState::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { },
                onNext = { WalletAddCardResultHandler(viewModel, this).invoke(it) },
            ).addTo(disposable)
    }

    /**
     * Acts only when the static AddCardViewModel.masterPassState is non-null. A SuccessState
     * submits the card, shows the success dialog, sets sessionReady and leaves the screen. Any
     * other state is simply discarded, so each state is handled at most once.
     */
    fun onCardAdded() {
        if (AddCardViewModel.masterPassState != null) {
            if (AddCardViewModel.masterPassState is AddCardViewModel.MasterPassState.SuccessState) {
                viewModel.submitCard()
                showCustomDialog(
                    title = StringResources.get(R.string.alert_masterpass_addCard_success_text),
                )
                AddCardViewModel.sessionReady = true
                // Cleared before popBackStack, which is asynchronous, so a later resume cannot
                // repeat the submission.
                AddCardViewModel.masterPassState = null
                activity?.supportFragmentManager?.popBackStack()
            } else {
                AddCardViewModel.masterPassState = null
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupTitle()

        // Allows one OTP screen to be opened for each creation of this view. openOTP clears the
        // flag again.
        PaymentCardSelectFragment.canOpenOtp = true
        binding.apply {
            phoneNumberLabel.text =
                StringResources.get(R.string.label_phonenumber_text)
            cardNumberLabel.text =
                StringResources.get(R.string.label_cardNumber_text)
            masterPassInfo.text =
                StringResources.get(R.string.label_masterpassDeclaration_text)
            monthLabel.text =
                StringResources.get(R.string.label_month_text)
            yearLabel.text =
                StringResources.get(R.string.label_year_text)
            slivCardNumber.apply {
                hint = StringResources.get(R.string.label_cardNumber_text)
                // Kotlin's textSize setter maps to setTextSize(float), which takes scaled pixels.
                textSize = 14F
                setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.single_line_input_text_color_selector,
                    ),
                )
                // Every font asset is loaded; only the regular face is applied.
                Typeface.createFromAsset(
                    this.context.assets,
                    context.getString(R.string.path_source_opet_mobile),
                )
                Typeface.createFromAsset(
                    this.context.assets,
                    context.getString(R.string.path_source_sans_pro_bold),
                )
                Typeface.createFromAsset(
                    this.context.assets,
                    context.getString(R.string.path_source_sans_pro_bold_italic),
                )
                val regularTypeface = Typeface.createFromAsset(
                    this.context.assets,
                    context.getString(R.string.path_source_sans_pro_regular),
                )
                Typeface.createFromAsset(
                    this.context.assets,
                    context.getString(R.string.path_source_sans_pro_black),
                )
                Typeface.createFromAsset(
                    this.context.assets,
                    context.getString(R.string.path_source_sans_pro_black_italic),
                )
                Typeface.createFromAsset(
                    this.context.assets,
                    context.getString(R.string.path_source_sans_pro_extra_light),
                )
                Typeface.createFromAsset(
                    this.context.assets,
                    context.getString(R.string.path_source_sans_pro_extra_light_italic),
                )
                Typeface.createFromAsset(
                    this.context.assets,
                    context.getString(R.string.path_source_sans_pro_italic),
                )
                Typeface.createFromAsset(
                    this.context.assets,
                    context.getString(R.string.path_source_sans_pro_light),
                )
                Typeface.createFromAsset(
                    this.context.assets,
                    context.getString(R.string.path_source_sans_pro_light_italic),
                )
                Typeface.createFromAsset(
                    this.context.assets,
                    context.getString(R.string.path_source_sans_pro_semi_bold),
                )
                Typeface.createFromAsset(
                    this.context.assets,
                    context.getString(R.string.path_source_sans_pro_semi_bold_italic),
                )
                typeface = regularTypeface
                // This callback is the only place that writes phoneNumber, so addCard stays
                // blocked until it delivers a non-empty value.
                setCardTypeCallback { phoneNumber = it }

                // Horizontal padding is 20dp and vertical padding is 14dp, converted to pixels for
                // the current screen density.
                setPadding(
                    ViewFinder.dpToPx(context, 20f),
                    ViewFinder.dpToPx(context, 14f),
                    ViewFinder.dpToPx(context, 20f),
                    ViewFinder.dpToPx(context, 14f),
                )
            }.also {
                // Card-number errors raised by addCard and checkMasterPassError appear in
                // tooltipCardNumber through this presenter.
                errorPresenter = ErrorPresenter(it).also {
                    it.tooltip = tooltipCardNumber
                }
            }
            cardNameLabel.text = StringResources.get(R.string.label_cardName_text)
            cardNameInput.apply {
                hint = StringResources.get(R.string.label_cardName_text)
                setErrorView(tooltipCardName)
                // Makes the card name required. Its message is shown in tooltipCardName when
                // isFormValid fails.
                validations += RequiredValidation(
                    StringResources.get(R.string.validation_register_firstName_required_message),
                )
            }
            phoneNumberLabel.text = StringResources.get(R.string.label_phonenumber_text)
            (phoneNumberInput).apply {
                // Prefilled from the signed-in member and then disabled. With no member, the field
                // stays empty.
                AuthManager.authMember?.let {
                    setText(it.mobilePhone)
                }
                isEnabled = false
            }

            // The terms string resource, with its url placeholder filled, is converted from HTML
            // and wrapped as a SpannableString for the agreement row.
            val termsText = SpannableString(
                StringResources.get(
                    R.string.label_masterpassTerms_text,
                    "url" to "",
                ).convertHtml(),
            )
            // The single row's tag matches the key that addCard passes to findCheckBox and the key
            // used in checkedStates. ContractValidation supplies the message shown when
            // collectResults reports a failure, and both row callbacks do nothing.
            AgreementAdapter(
                listOf(
                    AgreementInfoModel(
                        "MASTERPASS_TAG",
                        termsText,
                        ContractValidation(
                            StringResources.get(
                                R.string.validation_walletAddCard_masterpassTerms_require_text,
                            ),
                        ),
                        checkedStates["MASTERPASS_TAG"] ?: false, true, true, null, null,
                    ),

                ),
                { _, _ ->
                },
                { _, _ ->
                },
            ).also {
                // Kept in the field so addCard can fetch the checkbox, and also set on the
                // RecyclerView, which addCard inspects for validation.
                adapter = it
            }.also {
                agreementList.adapter = it
            }
            agreementList.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false,
            )

            addCardButton.apply {
                text =
                    StringResources.get(R.string.label_addCard_text)
                // The tracked click handler is the only path into addCard in this file.
                setOnClickTracked {
                    addCard()
                }
            }

            monthPicker.apply {
                text =
                    StringResources.get(R.string.label_month_text)
                // Ids are plain month numbers and labels are zero-padded by DecimalFormat("00"),
                // so 3 becomes "03" and 12 stays "12".
                val items = mutableListOf<ItemModel>()
                (1..12).forEach { i ->
                    items.add(
                        ItemModel(
                            i.toString(),
                            DecimalFormat("00").format(i).toString(),
                        ),
                    )
                }
                setItemsWithTitle(
                    StringResources.get(R.string.placeholder_selectbox_choose),
                    ArrayList(items),
                    -1,
                ) { _, _ ->
                }
                setErrorView(tooltipMonth)
                // Makes a selection required, so a picker left on the choose placeholder fails
                // isFormValid.
                validations += RequiredSelectionValidation(
                    StringResources.get(R.string.validation_required_message),
                )
            }
            yearPicker.apply {
                text =
                    StringResources.get(R.string.label_year_text)
                // The range is inclusive, giving 16 entries: a current year Y yields Y through
                // Y+15. Each entry uses the year string as both id and label.
                val currentYear = Calendar.getInstance()
                    .get(Calendar.YEAR)
                val endYear = currentYear + 15
                val items = mutableListOf<ItemModel>()
                (currentYear..endYear).forEach { i ->
                    items.add(ItemModel(i.toString(), i.toString()))
                }
                setItemsWithTitle(StringResources.get(R.string.placeholder_selectbox_choose), ArrayList(items), -1) { _, _ ->
                }
                setErrorView(tooltipYear)
                validations += RequiredSelectionValidation(
                    StringResources.get(R.string.validation_required_message),
                )
            }
        }
    }

    companion object {
        /**
         * Compared against requestCode in onActivityResult to pick out the agreement screen's
         * result.
         */
        private const val AGREEMENT_REQUEST_CODE = 1453
    }
}
