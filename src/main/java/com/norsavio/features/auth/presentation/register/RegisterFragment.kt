/*
 * Runs the registration screen: it sets up the input fields, builds a list of consent rows in
 * three stages, and turns a valid form into a register request for the AccountViewModel. The
 * consent list grows in order: showSection(0) clears it and adds the static rows, then asks for
 * abroad companies. Stage 1 adds one row per abroad company that has a label resource, then asks
 * for consent forms. Stage 2 adds the forms and attaches the adapter. Answers are kept in
 * agreementStates, which the adapter callbacks, onActivityResult and fetchRegister all read or
 * write. Submitting passes through executeRegisterAction, which gets a token from the bot detector
 * or falls back to fetchRegister with an empty token.
 */
package com.norsavio.features.auth.presentation.register

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.x0_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.dratelix.data.model.AbroadCompaniesResponse
import com.dratelix.data.model.ConsentFormsResponse
import com.dratelix.data.model.RegisterRequest
import com.norsavio.R
import com.norsavio.core.platform.validateFields
import com.norsavio.core.platform.OpetApplication
import com.norsavio.databinding.FragmentRegisterBinding
import com.norsavio.features.auth.presentation.agreement.AgreementFragment
import account.AbroadCompaniesErrorHandler
import auth.viewmodel.AbroadCompaniesHandler
import auth.viewmodel.AccountViewModel
import app.register.ui.ConsentFormsErrorLogger
import auth.viewmodel.ConsentFormsHandler as ConsentFormsResultHandler
import app.ui.mapcards.AgreementAdapter
import app.ui.mapcards.AgreementInfoModel
import app.ui.actions.ActionClickListener
import adjust.AdjustEvent2
import app.callback.PrimaryCallback
import app.callback.SecondaryCallback
import consent.ConsentSection
import dagger.hilt.android.AndroidEntryPoint
import app.datasource.AssistanceDataSource
import app.core.DialogClickListener
import app.imageloading.DateUtils2
import app.imageloading.formatServiceDate
import extensions.InputWatchers
import extensions.PermissionParser
import app.imageloading.StringResources
import app.imageloading.TextUtilsKt
import app.imageloading.setOnClickTracked
import rx.handleErrors
import html.TextFormatUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.localization.AppLocalization
import network.ServiceErrorController
import permissions.RequiredPermission
import app.auth.recaptcha.GoogleRecaptcha
import app.auth.recaptcha.SafetyDetectUserDetector
import app.register.ui.RawInputWatcherX as CardNumberInputWatcher
import app.register.ui.ConsentFormsHandler
import app.register.ui.DatePickerClickHandler
import app.register.ui.EmailTextBinder
import app.register.ui.RawInputForwarderA as FirstNameWatcher
import app.register.ui.RawInputForwarderB as LastNameWatcher
import app.register.ui.OtpNavigationHandler
import app.register.ui.RawInputWatcherW as PhoneInputWatcher
import app.register.ui.PhoneTextBinder
import app.register.ui.RawInputForwarderC as PlateWatcher
import registerhandlers.ServiceErrorHandler
import app.remote.RegisterRequester
import auth.login.handlers.AuthSubmitHandler
import rx.withScheduler
import timber.log.Timber
import validation.CardNumberValidation
import validation.ContractValidation
import validation.EmailValidation
import validation.RequiredValidation
import app.ui.FragmentBackClickListener
import app.ui.OpetCheckBox

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment(androidx.navigation.c_2()) {

    /**
     * The delegate binds to the fragment's view, so it may only be read while a view exists;
     * onActivityResult checks view != null before using it for that reason.
     */
    val binding by viewBinding(FragmentRegisterBinding::bind)

    /**
     * Built on first read and then cached. It must not be read before Hilt has injected
     * viewModelFactory, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    val viewModel by lazy {
        x0_2.a(requireActivity(), viewModelFactory, AccountViewModel::class.java) as AccountViewModel
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        /**
         * Lives in the companion, so every instance and any other code share one list.
         * fetchRegister clears it and refills it with "KVK" and/or "ETK" right after each register
         * call.
         */
        var selectedConsentKeys = ArrayList<String>()
    }

    @JvmField var identityNumber = ""
    /**
     * Sent as null in the request when empty, so the card number stays optional.
     */
    @JvmField var cardNumber = ""
    /**
     * Filled in onCreate from the fragment arguments, and used in onViewCreated to prefill the
     * phone and card fields through the binders.
     */
    @JvmField var phoneNumberAutoComplete = ""
    @JvmField var cardNumberAutoComplete = ""
    var isSubmitting = false
    /** Reset by DialogActionListener kind 2 when its alert is answered. */
    var isAlertShown = false
    /**
     * Set back to true by any onActivityResult call, so the agreement links work again after the
     * screen they open returns.
     */
    var isAgreementClickable = true
    var isFormValid = false
    var isEtkEnabled = false
    /**
     * Chosen in onCreate by store type. When it is null, executeRegisterAction registers with an
     * empty token.
     */
    var googleRecaptcha: AssistanceDataSource? = null

    /**
     * A null value means not yet answered. fetchRegister reads null as false when building the
     * request, and as not granted in the abroad permission check. Abroad company answers are added
     * at run time under "abroadKvkk_<title>", and consent forms under their code.
     */
    val agreementStates = hashMapOf<String, Boolean?>(
        Pair("opetKvkkAndEtk", null),
        Pair("KVK", null),
        Pair("ETK", null)
    )

    /**
     * A template that is never changed itself. fetchRegister clones it and fills only the pairs
     * for the permissions it needs, so the other pairs stay as empty strings in the alert text.
     */
    val permissionTexts =
        hashMapOf(
            Pair("notificationKey", ""),
            Pair("notificationValue", ""),
            Pair("locationKey", ""),
            Pair("locationValue", ""),
            Pair("opedoKey", ""),
            Pair("opedoValue", "")
        )

    /**
     * Rows for the agreements list, in display order. Stage 0 of showSection clears it, and stages
     * 1 and 2 add to it. The adapter is handed this same list.
     */
    val consentItems = ArrayList<AgreementInfoModel>()
    /**
     * Returns the same list object, not a copy, so changes made through it show up in
     * consentItems.
     */
    val agreements get() = consentItems
    var isKvkChecked = false
    /**
     * Filled from outside this class. Each company's title builds both its label resource name and
     * its state key.
     */
    @JvmField var abroadCompanies = ArrayList<AbroadCompaniesResponse>()
    @JvmField var consentForms = ArrayList<ConsentFormsResponse>()

    /**
     * Rebuilt on each permission check from the usedFor values of the companies the user has not
     * agreed to.
     */
    var requiredPermissions = ArrayList<RequiredPermission>()
    var isPermissionCheckPending = true

    /**
     * Checks the fields and the agreements, then, at most once, asks the user about permissions
     * for abroad companies that were not accepted. Otherwise it builds and sends a
     * RegisterRequest. The token is whatever the detector produced, or "" when there is none.
     */
    fun fetchRegister(token: String) {
        hideSoftInput()
        // Hides the keyboard first. Then validation shows field errors, and focus moves to the
        // required-fields message so no field keeps focus.
        var isValid = validateFields()
        val binding = binding
        binding.birthdayPicker.clearFocus()
        binding.requiredFieldsMessage.requestFocus()
        val adapter = binding.agreementsRecyclerView.adapter
        // Agreement rows are checked after the fields. Focus goes to the list only when the fields
        // passed, so a field error keeps the screen's attention when both fail.
        if (adapter != null && adapter is AgreementAdapter && adapter.collectResults() is AgreementAdapter.AgreementResult.ValidationFailedResult) {
            if (isValid) {
                this.binding.agreementsRecyclerView.requestFocus()
            }
            isValid = false
        }
        if (isValid) {
            // The first valid submit runs this permission check and clears the flag; registration
            // goes on at once when nothing is asked, else on the alert's answer or a later submit.
            // The flag is never set back to true here, so the abroad-permission alert appears at
            // most once per fragment instance.
            if (isPermissionCheckPending) {
                isPermissionCheckPending = false
                requiredPermissions.clear()
                // A null or false state counts as not agreed, so unanswered companies also add
                // their permission. A company with a null usedFor adds nothing.
                abroadCompanies.forEachIndexed { _, company ->
                    if (agreementStates["abroadKvkk_${company.title}"] != true) {
                        company.usedFor?.let { requiredPermissions.add(PermissionParser.parse(it)) }
                    }
                }
                if (requiredPermissions.isNotEmpty()) {
                    val title = StringResources.get(R.string.error_api_generic_title)
                    val permissions = requiredPermissions
                    @Suppress("UNCHECKED_CAST")
                    val texts = permissionTexts.clone() as HashMap<String, String>
                    // Run only for its side effect of filling the texts map. The list it returns
                    // is not used. Permissions repeated across several companies just write the
                    // same pair again.
                    permissions.map { permission ->
                        if (permission == RequiredPermission.Notification) {
                            texts["notificationKey"] =
                                StringResources.get(R.string.alert_register_permissionKey_notification)
                            texts["notificationValue"] =
                                StringResources.get(R.string.alert_register_permissionValue_notification)
                        }
                        if (permission == RequiredPermission.Location) {
                            texts["locationKey"] = StringResources.get(R.string.alert_register_permissionKey_location)
                            texts["locationValue"] =
                                StringResources.get(R.string.alert_register_permissionValue_location)
                        }
                        if (permission == RequiredPermission.Opedo) {
                            texts["opedoKey"] = StringResources.get(R.string.alert_register_permissionKey_opedo)
                            texts["opedoValue"] = StringResources.get(R.string.alert_register_permissionValue_opedo)
                        }
                    }
                    // The filled map goes to getLocalizedString along with the message resource.
                    // The listeners take the yes and no answers, and the flag was already cleared,
                    // so the alert is never shown again for this instance.
                    showBasicAlert(
                        title,
                        AppLocalization.companion.getLocalizedString(R.string.alert_register_abroadKvkk_message, texts),
                        StringResources.get(R.string.button_yes_title),
                        StringResources.get(R.string.button_no_title),
                        positiveButtonListener = ActionClickListener(this, 4),
                        negativeButtonListener = DialogClickListener(this, 3)
                    )
                } else {
                    // Every abroad company is agreed to: nothing to ask, the registration goes on.
                    fetchRegister(token)
                }
            } else {
                Timber.d("All valid")
                val trackedEvent = AdjustEvent2.RegisterNext
                val event = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN")
                event.setCallbackId("RegisterNext")
                Adjust.trackEvent(event)
                // The picker's chosen time in milliseconds, turned into the service's date string
                // by formatServiceDate.
                val birthDate = formatServiceDate(this.binding.birthdayPicker.getDateInMillis())
                // Only companies whose state is exactly true are sent. For example, with companies
                // "AB" and "CD" and only "abroadKvkk_AB" set to true, just AB's id goes in.
                val selectedCompanies = ArrayList<String>()
                for (company in abroadCompanies) {
                    if (agreementStates["abroadKvkk_${company.title}"] == true) {
                        selectedCompanies.add(company.id)
                    }
                }
                val accountViewModel = viewModel
                // A null state becomes false here, so unanswered agreements are sent as refused.
                val opetKvkkAndEtk = agreementStates["opetKvkkAndEtk"] ?: false
                val kvk = agreementStates["KVK"] ?: false
                val etk = agreementStates["ETK"] ?: false
                // The constructor takes its arguments by position, so they must keep this order.
                // An empty email, card number or company list is sent as null, and a missing plate
                // as "".
                val request = RegisterRequest(
                    birthDate,
                    opetKvkkAndEtk,
                    kvk,
                    etk,
                    identityNumber,
                    TextUtilsKt.editableToString(this.binding.firstNameInput.getText()),
                    TextUtilsKt.editableToString(this.binding.lastNameInput.getText()),
                    if (TextUtilsKt.editableToString(this.binding.emailInput.getText()).isNotEmpty())
                        TextUtilsKt.editableToString(this.binding.emailInput.getText()) else null,
                    if (cardNumber.isNotEmpty()) cardNumber else null,
                    this.binding.plateInput.getCapturedInput() ?: "",
                    if (selectedCompanies.isEmpty()) null else selectedCompanies,
                    token
                )
                accountViewModel.register(RegisterRequester.RegisterParams(request))
                // Filled after the register call, from the same states that went into the request.
                selectedConsentKeys.clear()
                if (agreementStates["KVK"] == true) {
                    selectedConsentKeys.add("KVK")
                }
                if (agreementStates["ETK"] == true) {
                    selectedConsentKeys.add("ETK")
                }
            }
        }
    }

    // Dispatches on the enum ordinal: the static agreements, the abroad company consents, then the consent forms
    fun showSection(section: ConsentSection) {
        val accountViewModel = viewModel
        // Dispatches on the ordinal, so reordering the ConsentSection constants changes which
        // branch runs for each one.
        when (section.ordinal) {
            0 -> {
                // Clearing only here means a repeated stage 0 starts the list again; stages 1 and
                // 2 only ever add.
                consentItems.clear()
                // A row with no validation, shown before the required opetKvkkAndEtk row below.
                consentItems.add(
                    AgreementInfoModel(
                        "opetKvkkAndEtkAgreement",
                        SpannableString(
                            TextFormatUtils.fromHtml(
                                StringResources.get(R.string.label_register_opetKvkkAndEtk_label, Pair("url", ""))
                            )
                        ),
                        null,
                        null, true, false, null, null
                    )
                )
                val text = SpannableString(
                    TextFormatUtils.fromHtml(StringResources.get(R.string.label_register_opetKvkkAndEtk, Pair("url", "")))
                )
                val validation =
                    ContractValidation(StringResources.get(R.string.validation_register_contract_required_message))
                // Carries ContractValidation, so collectResults in fetchRegister fails until this
                // row is checked. Its checked state is restored from agreementStates, with false
                // when it is unset.
                consentItems.add(
                    AgreementInfoModel(
                        "opetKvkkAndEtk",
                        text,
                        validation,
                        agreementStates["opetKvkkAndEtk"] ?: false, true, true, null, null
                    )
                )
                val repository = accountViewModel.getAbroadCompanies
                val abroadCompaniesRequest = repository.service.getAbroadCompanies()
                val io = Schedulers.io()
                // The request runs on the io scheduler and its errors go to the repository's error
                // handler first. Both results go to handlers that take the view model, and the
                // fragment hears back through abroadCompaniesResults, which it subscribes to in
                // onResume.
                accountViewModel.withScheduler(
                    abroadCompaniesRequest.subscribeOn(io).handleErrors(repository.errorHandler),
                    io
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = AbroadCompaniesErrorHandler(accountViewModel),
                        onSuccess = AbroadCompaniesHandler(accountViewModel)
                    )
            }
            1 -> {
                // Does nothing when there are no companies, but the consent forms request below
                // still runs, so the list always reaches stage 2.
                if (!abroadCompanies.isNullOrEmpty()) {
                    for (company in abroadCompanies) {
                        val labelKey = "label_kvkkcampany_${company.title}_text"
                        // A company with no string resource named after its code gets no consent
                        // row. For example, title "AB" looks up "label_kvkkcampany_AB_text" and
                        // would use state key "abroadKvkk_AB". Such a company still counts as not
                        // granted in fetchRegister's permission check.
                        val label = TextUtilsKt.getStringByName(labelKey, requireContext())
                        if (label != null) {
                            val key = "abroadKvkk_${company.title}"
                            val text = SpannableString(TextFormatUtils.fromHtml(StringResources.prepareHtml(label)))
                            val isChecked = agreementStates["abroadKvkk_${company.title}"]
                            // Each company row gets its own yes and no boxes. Both start
                            // unchecked, and their tag holds the Boolean answer the box stands
                            // for.
                            val options = ArrayList<OpetCheckBox>()
                            val yesOption = OpetCheckBox(requireContext())
                            yesOption.isChecked = false
                            yesOption.tag = true
                            yesOption.text = StringResources.get(R.string.button_yes_title)
                            options.add(yesOption)
                            val noOption = OpetCheckBox(requireContext())
                            noOption.isChecked = false
                            noOption.tag = false
                            noOption.text = StringResources.get(R.string.button_no_title)
                            options.add(noOption)
                            // isChecked may be null here, so a company the user never answered is
                            // added with no preset choice.
                            consentItems.add(AgreementInfoModel(key, text, null, isChecked, true, true, options, null))
                        }
                    }
                }
                val consentFormsRequest = accountViewModel.getConsentForms.service.getConsentForms()
                val io = Schedulers.io()
                // On failure the error is logged and stage 2 runs at once, so the adapter is still
                // attached with the rows built so far. On success the view model handler passes
                // the forms on through consentFormsResults.
                accountViewModel.withScheduler(consentFormsRequest.subscribeOn(io), io)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = {
                            ConsentFormsErrorLogger.INSTANCE.invoke(it)
                            showSection(ConsentSection.values()[2])
                        },
                        onSuccess = ConsentFormsResultHandler(accountViewModel)
                    )
            }
            2 -> {
                // Forms with a null code or a null isRequired are left out, since both the state
                // key and the validation choice need them.
                if (!consentForms.isNullOrEmpty()) {
                    for (form in consentForms) {
                        val key = form.code
                        if (key != null) {
                            val isRequired = form.isRequired
                            if (isRequired != null) {
                                val text = SpannableString(form.title)
                                // Only required forms block submission. Optional ones get no
                                // validation, so collectResults can pass while they are unchecked.
                                val validation = if (isRequired) {
                                    ContractValidation(
                                        StringResources.get(R.string.validation_register_contract_required_message)
                                    )
                                } else {
                                    null
                                }
                                consentItems.add(
                                    AgreementInfoModel(
                                        key,
                                        text,
                                        validation,
                                        agreementStates[key] ?: false, true, true, null, form.content
                                    )
                                )
                            }
                        }
                    }
                }
                val recyclerView = binding.agreementsRecyclerView
                // Attached only at this last stage, so the list stays empty until the earlier
                // stages are done. The number passed to both callbacks selects their behavior
                // inside those classes.
                recyclerView.adapter = AgreementAdapter(
                    consentItems,
                    PrimaryCallback(this, recyclerView, 6),
                    SecondaryCallback(this, recyclerView, 6)
                )
                recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                // ETK rows stay disabled until KVK has been agreed in onActivityResult.
                for (item in consentItems) {
                    if (item.checkBoxTag == "ETK") {
                        item.isEnabled = isEtkEnabled
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any returning result makes the agreement links clickable again, including a cancelled one.
        isAgreementClickable = true
        // -1 is Activity.RESULT_OK. Results with any other request code, a cancel, or no data
        // change nothing but the click flag.
        if (requestCode == 1453 && resultCode == -1 && data != null) {
            (data.getParcelableExtra("AGREEMENT_RESULT") as AgreementFragment.AgreementResult?)?.let { res ->
                if (res.isAgreed) {
                    // Only an agreed result writes a state, so refusing in the agreement screen
                    // leaves an earlier answer as it was.
                    agreementStates[res.tag] = true
                    if (res.tag == "KVK") {
                        isEtkEnabled = true
                    }
                    // The result may come back while the fragment has no view, and the binding
                    // can't be read then. The state is still saved and is applied when the list is
                    // built next time.
                    if (view != null) {
                        (binding.agreementsRecyclerView.adapter as? AgreementAdapter)?.setChecked(res.tag, true)
                    }
                }
            }
            // Runs on every OK result, so ETK rows follow isEtkEnabled even when the returned tag
            // was not KVK.
            for (item in consentItems) {
                if (item.checkBoxTag == "ETK") {
                    item.isEnabled = isEtkEnabled
                }
            }
            if (view != null) {
                (binding.agreementsRecyclerView.adapter as? AgreementAdapter)?.setCustomChecked("ETK", isEtkEnabled, agreementStates["ETK"] == true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Empty or missing arguments leave the fields as "", which onViewCreated takes to mean no
        // prefill.
        arguments?.let { args ->
            TextUtilsKt.ifNotEmpty(args.getString("ARG_PHONE_NUMBER_AUTO_COMPLETE")) { phoneNumberAutoComplete = it }
            TextUtilsKt.ifNotEmpty(args.getString("ARG_CARD_NUMBER_AUTO_COMPLETE")) { cardNumberAutoComplete = it }
        }
        // Store type ordinal 0 picks SafetyDetectUserDetector and 1 picks GoogleRecaptcha. Any
        // other value gives no detector, so registration goes on without a token.
        googleRecaptcha = when (OpetApplication.storeType.ordinal) {
            0 -> SafetyDetectUserDetector(requireActivity())
            1 -> GoogleRecaptcha(requireActivity())
            else -> null
        }
        // Started early so the detector is ready before the first submit. The coroutine is tied to
        // the fragment's lifecycle.
        lifecycleScope.launch {
            googleRecaptcha?.fetchStatus()
        }
    }

    override fun onResume() {
        super.onResume()
        val accountViewModel = viewModel
        // Each onResume adds these subscriptions to disposable. Results are delivered on the main
        // thread because their handlers touch views.
        observeProgressState(accountViewModel.progressState)

        // Register results go to OtpNavigationHandler. Errors are only logged.
        accountViewModel.getRegisterEvents()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { Timber.e(it) }, onNext = { OtpNavigationHandler(this).invoke(it) })
            .addTo(disposable)

        // Carries the abroad company results started in showSection stage 0 to the screen-side
        // handler.
        accountViewModel.abroadCompaniesResults
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { Timber.e(it) }, onNext = { app.register.ui.AbroadCompaniesHandler(this).invoke(it) })
            .addTo(disposable)

        accountViewModel.consentFormsResults
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { Timber.e(it) }, onNext = { ConsentFormsHandler(this).invoke(it) })
            .addTo(disposable)

        // Service errors from anywhere in the app reach ServiceErrorHandler while this fragment is
        // subscribed.
        ServiceErrorController.observe()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { Timber.e(it) }, onNext = ServiceErrorHandler(this))
            .addTo(disposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the staged consent loading, so both network requests go out as soon as the view
        // exists.
        showSection(ConsentSection.STATIC)

        binding.birthdayPicker.run {
            // Calendar field 1 is YEAR and 6 is DAY_OF_YEAR. For example, on day 50 of 2024 the
            // first date becomes day 51 of 1924. Calendar is lenient by default, so a day number
            // past the year's end rolls over into the next year.
            val year = Calendar.getInstance().get(1) - 100
            val day = Calendar.getInstance().get(6) + 1
            val maxDate = Calendar.getInstance().apply {
                set(1, year)
                set(6, day)
            }
            // The date from a hundred years back and the current date are the two bounds passed to
            // the picker dialog.
            createDialog(maxDate.time, Date())
            setOnClickTracked { DatePickerClickHandler(this).invoke(it) }
        }

        binding.run {
            titleText.text = StringResources.get(R.string.label_register_title_text)
            subtitleText.text = StringResources.get(R.string.label_register_description_text)
            // The phone prefill goes through PhoneTextBinder, and the card prefill goes through
            // EmailTextBinder as written.
            TextUtilsKt.ifNotEmpty(phoneNumberAutoComplete, PhoneTextBinder(binding, this@RegisterFragment))
            TextUtilsKt.ifNotEmpty(cardNumberAutoComplete, EmailTextBinder(binding, this@RegisterFragment))

            mobilePhoneInput.run {
                setHint(StringResources.get(R.string.label_phonenumber_text))
                setErrorView(tooltipMobilePhone)
                InputWatchers.watchPhone(this, PhoneInputWatcher(mobilePhoneInput, this@RegisterFragment))
                getValidations().add(RequiredValidation(StringResources.get(R.string.validation_phoneNumber_message)))
                // 3 is InputType.TYPE_CLASS_PHONE.
                setInputType(3)
            }

            cardNoInput.run {
                setHint(StringResources.get(R.string.placeholder_register_cardNo))
                setErrorView(tooltipCardNo)
                InputWatchers.watchCardNumber(this, CardNumberInputWatcher(cardNoInput, this@RegisterFragment))
                getValidations().add(CardNumberValidation(StringResources.get(R.string.validation_cardNo_message), 0))
                // 2 is InputType.TYPE_CLASS_NUMBER. The key listener then lets spaces, dashes and
                // dots through along with digits, so formatted card numbers can be typed.
                setInputType(2)
                setKeyListener(DigitsKeyListener.getInstance("0123456789 -."))
            }

            firstNameInput.run {
                setHint(StringResources.get(R.string.placeholder_register_firstName))
                setErrorView(tooltipFirstName)
                InputWatchers.watchName(this, FirstNameWatcher(firstNameInput))
                getValidations().add(RequiredValidation(StringResources.get(R.string.validation_register_firstName_required_message)))
                // 8192 is InputType.TYPE_TEXT_FLAG_CAP_WORDS, so each name word starts with a
                // capital letter.
                setInputType(8192)
            }

            lastNameInput.run {
                setHint(StringResources.get(R.string.placeholder_register_lastName))
                setErrorView(tooltipLastName)
                InputWatchers.watchName(this, LastNameWatcher(lastNameInput))
                getValidations().add(RequiredValidation(StringResources.get(R.string.validation_register_lastName_required_message)))
                setInputType(8192)
            }

            birthdayPicker.run {
                setHint(StringResources.get(R.string.placeholder_register_birthdate))
                setErrorView(tooltipBirthday)
                getValidations().add(RequiredValidation(StringResources.get(R.string.validation_register_birthdate_required_message)))
            }

            plateInput.run {
                setHint(StringResources.get(R.string.placeholder_register_plate))
                setErrorView(tooltipPlate)
                InputWatchers.watchPlate(this, PlateWatcher(plateInput))
                getValidations().add(RequiredValidation(StringResources.get(R.string.validation_register_plate_required_message)))
                setInputType(1)
                // The later call is the one that stays, asking the keyboard for capitals.
                setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
                // The AllCaps filter upper-cases the text even when the keyboard ignores the
                // capitals flag, so pasted text is covered too.
                setFilters(arrayOf<InputFilter>(InputFilter.AllCaps()))
            }

            emailInput.run {
                setHint(StringResources.get(R.string.label_email_text))
                setErrorView(tooltipEmail)
                getValidations().add(EmailValidation(StringResources.get(R.string.validation_email_message)))
                // 32 is InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, 1 is InputType.TYPE_CLASS_TEXT.
                setInputType(1 or 32)
            }

            continueButton.run {
                text = StringResources.get(R.string.button_continue_title)
                setOnClickTracked { executeRegisterAction() }
            }

            // The number passed to FragmentBackClickListener selects its behavior inside that
            // class.
            backText.setOnClickListener(FragmentBackClickListener(this@RegisterFragment, 2))

            requiredFieldsMessage.text = StringResources.get(R.string.label_required_info_text)

            // R.mipmap.bg_gray is set as the root view's background.
            root.background = ContextCompat.getDrawable(requireContext(), R.mipmap.bg_gray)
        }
    }

    /**
     * The submit entry point for the continue button. It runs in lifecycleScope, so the work is
     * cancelled if the fragment is destroyed.
     */
    fun executeRegisterAction() {
        lifecycleScope.launch {
            // With a detector, AuthSubmitHandler takes the result. fetchRegister("") runs when
            // there is no detector, and also whenever fetchAssistance returns null.
            googleRecaptcha?.fetchAssistance(AuthSubmitHandler(this@RegisterFragment, 1)) ?: fetchRegister("")
        }
    }
}
