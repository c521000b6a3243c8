/*
 * Shows and saves the profile of one member card. onCreate picks the card from the signed-in
 * member's cards, and onViewCreated fills the name, phone, birthday, email, plate, gender and
 * address fields from it and starts building the consent list in stages. onResume subscribes to
 * the view model's subjects for abroad companies, provinces, districts, member updates and consent
 * forms, and routes their values to handler objects built with this fragment. consentValues holds
 * the checkbox state that saveProfile turns into an UpdateMemberRequest. backPressAvailable
 * compares the form with the card and asks before unsaved changes are dropped.
 */
package com.norsavio.features.profile.presentation

import app.agreement.AgreementType
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.c_2
import androidx.recyclerview.widget.LinearLayoutManager
import validation.ContractValidation
import validation.EmailValidation
import validation.RequiredValidation
import com.dratelix.data.model.AbroadCompaniesResponse
import com.dratelix.data.model.CardResponse
import com.dratelix.data.model.ConsentFormsResponse
import com.dratelix.data.model.DistrictResponse
import com.dratelix.data.model.Gender
import com.dratelix.data.model.ProvinceResponse
import com.dratelix.data.model.UpdateMemberRequest
import com.norsavio.R
import com.norsavio.core.platform.presentFragment
import com.norsavio.databinding.FragmentUserProfileUpdateBinding
import com.norsavio.features.auth.presentation.agreement.AgreementFragment
import com.norsavio.features.auth.presentation.agreement.AgreementFragment.AgreementResult
import app.member.ReportConsentFormsFailure as ConsentFormsErrorHandler
import app.member.ConsentFormsHandler as ConsentFormsResultHandler
import app.member.ReportMemberUpdateFailure as MemberUpdateFailureHandler
import app.member.CheckMemberUpdate as MemberUpdateSuccessHandler
import app.member.ProfileViewModel
import app.member.ReportProvincesError as ProvincesErrorHandler
import app.member.ProvincesUpdateHandler
import app.ui.ItemModel
import app.ui.OpetCheckBox
import app.profile.handlers.AbroadCompaniesStateHandler
import app.profile.handlers.ConsentFormsErrorLogger
import app.profile.handlers.ConsentFormsStateHandler
import app.profile.handlers.DatePickerClickHandler
import app.profile.handlers.DiscardDialogListener
import app.profile.handlers.DistrictsStateHandler
import app.profile.handlers.ErrorReporter
import app.profile.handlers.SingleLineInputRawListener as LastNameInputWatcher
import app.profile.handlers.PhoneInputUpdater
import app.profile.handlers.PrimaryButtonApplier
import app.profile.handlers.ProfileUpdateStateHandler
import app.profile.handlers.ProvincesStateHandler
import app.profile.handlers.RawInputSetter
import app.profile.handlers.SilentThrowableHandler
import app.profile.handlers.SingleLineInputRawWatcher
import app.profile.handlers.ConsentStatusHandler
import app.profile.handlers.TitleTextApplier
import app.profile.handlers.UpdateProfileClickHandler
import app.profile.handlers.UpdateResultHandler
import app.listeners.ViewCallbackDispatcher as IndexedPickerCallback
import app.evroren.subscribeSingleWith
import app.evroren.subscribeWith
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.torrizo.ConfirmDialogClickListener
import app.playback.NoOpSelectionListener
import app.callback.SwitchingCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import app.imageloading.colorOf
import app.imageloading.formatDisplayDate
import app.imageloading.formatPersonName
import app.imageloading.formatServiceDate
import app.imageloading.getStringByName
import app.imageloading.localizeKey
import app.imageloading.localizedString
import app.imageloading.localizedStringWith
import app.imageloading.parseServiceDate
import app.imageloading.setOnSafeClickListener
import app.imageloading.toUpperCaseLocalized
import app.calculation.NoOpDialogListener
import html.asSpanned as fromHtml
import extensions.InputWatchers
import network.ServiceErrorController
import rx.handleErrors
import viewutil.ViewFinder
import auth.AuthManager
import consent.ConsentSection
import app.ui.mapcards.AgreementAdapter
import app.ui.mapcards.AgreementInfoModel
import java.util.Date

/**
 * Needs its arguments before onCreate. Without them, or without a signed-in member, selectedCard
 * stays null and onViewCreated leaves the form unconfigured.
 */
class UserProfileUpdateFragment : Hilt_UserProfileUpdateFragment(c_2()) {

    /**
     * Valid only while the view exists, which is why onActivityResult checks view before using it.
     */
    val binding by viewBinding(FragmentUserProfileUpdateBinding::bind)

    /**
     * Must be assigned before viewModel is first read, because the lazy initializer below uses it.
     * Reading an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The card whose values fill the form and serve as the baseline in backPressAvailable. While
     * it is null, onViewCreated skips all setup and saveProfile returns without sending.
     */
    var selectedCard: CardResponse? = null
    /**
     * Card number from the arguments. When it is null, onCreate picks the member's first card;
     * when it is blank, the consent list takes focus.
     */
    var selectedCardId: String? = null
    /**
     * Compared with each abroad company's usedFor value so that matching company's consent can be
     * ticked in advance.
     */
    var requestedAbroadPermission: String? = null
    /**
     * Created on first access with viewModelFactory and scoped to this fragment.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    /**
     * Rebuilt on each saveProfile call from the KVK and ETK values. For example, KVK true and ETK
     * false gives ["KVK"].
     */
    var selectedConsentKeys = arrayListOf<String>()
    /**
     * Consent rows handed to the AgreementAdapter. The STATIC stage clears it and the later stages
     * append to it.
     */
    var consentItems = arrayListOf<AgreementInfoModel>()
    /**
     * Shallow copy of consentItems taken in the CONSENT stage. backPressAvailable compares its
     * enabled rows with consentValues.
     */
    var visibleConsents = arrayListOf<AgreementInfoModel>()
    @JvmField var consentForms = arrayListOf<ConsentFormsResponse>()
    /**
     * Blocks a second agreement screen while one is open. It is reset in onActivityResult and
     * onResume.
     */
    var agreementEnabled = true
    /**
     * Key of an abroad consent ticked because of requestedAbroadPermission; only the
     * visibleConsents copy of that row is swapped for its checked version.
     */
    var preselectedConsentKey: String? = null
    /**
     * Once true, backPressAvailable lets the press through without comparing the form again.
     */
    @JvmField var discardConfirmed = false
    @JvmField var profileUpdated = false
    var resultPending = false
    @JvmField var abroadCompanies: ArrayList<AbroadCompaniesResponse> = arrayListOf()
    /**
     * Checkbox state keyed by consent. It starts with three keys, and the abroad stage adds one
     * "abroadKvkk_<title>" key per company it shows. saveProfile treats a missing key as false.
     */
    val consentValues = hashMapOf(
        "opetKvkkAndEtk" to false, "KVK" to false, "ETK" to false
    )
    @JvmField var mobilePhoneExtractedValue: String? = null


    companion object {
        private const val ARG_SELECTED_CARD = "ARG_SELECTED_CARD"
        private const val ARG_REQUESTED_ABROAD_PERMISSION = "ARG_REQUESTED_ABROAD_PERMISSION"
        /**
         * Request code that openAgreement sets on the agreement screen and onActivityResult checks
         * for.
         */
        private const val FRAGMENT_CODE = 1453

        /**
         * Every face fontFromAssets creates. Any path resource passed to it must be in this array.
         */
        private val FONT_PATHS = intArrayOf(
            R.string.path_source_opet_mobile,
            R.string.path_source_sans_pro_bold,
            R.string.path_source_sans_pro_bold_italic,
            R.string.path_source_sans_pro_regular,
            R.string.path_source_sans_pro_black,
            R.string.path_source_sans_pro_black_italic,
            R.string.path_source_sans_pro_extra_light,
            R.string.path_source_sans_pro_extra_light_italic,
            R.string.path_source_sans_pro_italic,
            R.string.path_source_sans_pro_light,
            R.string.path_source_sans_pro_light_italic,
            R.string.path_source_sans_pro_semi_bold,
            R.string.path_source_sans_pro_semi_bold_italic
        )
    }

    /**
     * Returns whether back navigation may go ahead. It returns false while the unsaved-changes
     * dialog is shown, and true when nothing differs from selectedCard or the discard was already
     * confirmed. With no card there is nothing to compare, so it returns true.
     */
    override fun backPressAvailable(): Boolean {
        if (!discardConfirmed) {
            val card = selectedCard
            // The card's gender text is matched case-insensitively to a Gender entry, that entry's
            // localized label is found among genderOptions, and the option's itemId is compared
            // with the picker. For example, "female" maps to Gender.Female, whose label is option
            // "0".
            val hasPendingChanges = card != null &&
                binding.run {
                    // The name and phone fields, a date chosen in the enabled birthday picker
                    // (dateInMillis above 0), the remaining fields and the consents each count as
                    // a change.
                    firstNameInput.hasPendingInput(card.firstName)
                            || lastNameInput.hasPendingInput(card.lastName)
                            || phoneNumberInput.hasPendingInput(card.mobilePhone)
                            || ((birthdayPicker.isEnabled && birthdayPicker.dateInMillis > 0L)
                            || (emailInput.hasPendingInput(card.email)
                            || genderPicker.isSelectionChanged(card.gender?.let { gender ->
                        genderOptions().firstOrNull { item ->
                            Gender.values()
                                .firstOrNull { enm -> enm.name.equals(gender, true) }
                                ?.stringValueRef
                                ?.let { localizeKey(it) } == item.itemName
                        }
                    }?.itemId)
                            || plateInput.hasPendingInput(card.plate)
                            || provincePicker.isSelectionChanged(card.provinceId)
                            || townPicker.isSelectionChanged(card.districtId)
                            || addressInput.hasPendingInput(card.address)
                            || visibleConsents.any { item -> item.isEnabled && consentValues[item.checkBoxTag] != item.isChecked }))
                }
            if (hasPendingChanges) {
                // discardConfirmed stays false, so this press is refused while the dialog is up.
                // The Yes button's effect is left to ConfirmDialogClickListener.
                showBasicAlert(
                    localizedString(R.string.error_api_generic_title),
                    localizedString(R.string.alert_message_profileupdate_infowarning),
                    localizedString(R.string.button_yes_title),
                    localizedString(R.string.button_no_title),
                    positiveButtonListener = ConfirmDialogClickListener(this, 5),
                    negativeButtonListener = NoOpDialogListener
                )
            } else {
                // With no differences the press goes through, and later presses skip the
                // comparison.
                discardConfirmed = true
            }
        } else {
            discardConfirmed = true
        }
        return discardConfirmed
    }

    /**
     * Opens the agreement screen for consentKey with this fragment as its target, so the answer
     * returns through onActivityResult with FRAGMENT_CODE.
     */
    fun openAgreement(
        consentKey: String, agreementType: AgreementType, urlString: String?
    ) {
        // A tap while an agreement is already open is ignored.
        if (!agreementEnabled) return
        agreementEnabled = false
        val agreementFragment = AgreementFragment.Companion.newInstance(consentKey, urlString, agreementType)
        agreementFragment.setTargetFragment(this, FRAGMENT_CODE)
        presentFragment(this, agreementFragment)
    }

    /**
     * Re-enables openAgreement for every result, a cancel included, and then applies an accepted
     * agreement to the consent list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        agreementEnabled = true
        if (requestCode == FRAGMENT_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val result =
                data.getParcelableExtra<AgreementResult>("AGREEMENT_RESULT")
            // binding needs a live view, so the result is dropped when the view is gone.
            if (result != null && view != null) {
                (binding.agreementList.adapter as? AgreementAdapter)?.run {
                    // The adapter's listener is notified first and the row updated second, both
                    // with the result's tag and agreement flag.
                    listener.onStatusChanged(result.tag, result.isAgreed)
                    setChecked(result.tag, result.isAgreed)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, neither the card nor the abroad permission is set.
        arguments?.run {
            selectedCardId = getString(ARG_SELECTED_CARD)
            // Seeds the member-level consent key from the member record, with null counting as
            // false.
            AuthManager.member?.let { member ->
                consentValues["opetKvkkAndEtk"] = member.opetKvkkAndEtk ?: false
                member.cards?.let { cards ->
                    selectedCardId?.let { cardId ->
                        for (card in cards) {
                            if (card != null && cardId == card.no) selectedCard = card
                        }
                    } ?: run {
                        // Without a card number, the first card is used. A null first entry throws
                        // IllegalStateException, and an empty list fails at the index access.
                        selectedCard = cards[0]
                            ?: throw IllegalStateException("CardResponse can not be null on arguments @ UserProfileUpdateFragment.")
                    }
                }
            }
            getString(ARG_REQUESTED_ABROAD_PERMISSION)?.let {
                requestedAbroadPermission = it
            }
        }
    }

    /**
     * Every resume adds a fresh set of subscriptions to disposable, and resets agreementEnabled so
     * agreements can be opened again.
     */
    override fun onResume() {
        super.onResume()
        val viewModel = viewModel
        agreementEnabled = true
        observeProgressState(viewModel.getProgressState())
        val io = Schedulers.io()

        // This stream is subscribed on the IO scheduler and delivered on the main thread; errors
        // go to SilentThrowableHandler.
        viewModel.abroadCompaniesSubject.subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                onError = SilentThrowableHandler.INSTANCE,
                onNext = AbroadCompaniesStateHandler(this)
            )
            .let { disposable.add(it) }

        viewModel.provincesSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                onNext = ProvincesStateHandler(this)
            ).let { disposable.add(it) }

        viewModel.districtsSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                onNext = DistrictsStateHandler(this)
            ).let { disposable.add(it) }

        viewModel.memberUpdateSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                onNext = ProfileUpdateStateHandler(this)
            ).let { disposable.add(it) }

        viewModel.consentFormsSubject.subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                onError = ConsentFormsErrorLogger.INSTANCE,
                onNext = ConsentFormsStateHandler(this)
            ).let { disposable.add(it) }

        // The handlers are subscribed before this point, so cached provinces pushed through onNext
        // reach ProvincesStateHandler. Without a cache, the provinces are fetched with progress
        // shown. The result goes to the view model's own handlers, and the view model keeps that
        // disposable.
        val provinces = viewModel.provinces
        if (provinces != null) {
            viewModel.provincesSubject.onNext(ProfileViewModel.ProvincesState.Success(provinces))
        } else {
            viewModel.withProgress(viewModel.getProvinceUseCase.fetchProvinces(), io)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeSingleWith(
                    ProvincesErrorHandler(viewModel),
                    ProvincesUpdateHandler(viewModel)
                ).let { viewModel.disposables.add(it) }
        }

        // Errors emitted by ServiceErrorController.errors() reach UpdateResultHandler on the main
        // thread while these subscriptions are alive.
        ServiceErrorController.errors().subscribeOn(io)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                onError = ErrorReporter.INSTANCE,
                onNext = UpdateResultHandler(this)
            )
            .let { disposable.add(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        attachProgressObservable(viewModel)

        // Every setup step runs only when onCreate found a card. The consent chain starts with the
        // STATIC stage, which clears the rows and asks for abroad companies.
        selectedCard?.let { card ->
            setupConsentSection(ConsentSection.STATIC)

            binding.headerBar.run {
                withPageTitle { TitleTextApplier.INSTANCE.invoke(it) }
                withBackButton { PrimaryButtonApplier(this@UserProfileUpdateFragment).invoke(it) }
            }

            binding.customerTitle.run {
                // Each fontFromAssets call creates every face in FONT_PATHS and returns the
                // semi-bold one.
                typeface = fontFromAssets(context, R.string.path_source_sans_pro_semi_bold)
                text = localizedString(R.string.label_personalinfo_text).toUpperCaseLocalized()
            }

            binding.addressTitle.run {
                typeface = fontFromAssets(context, R.string.path_source_sans_pro_semi_bold)
                text = localizedString(R.string.label_addressinfo_text).toUpperCaseLocalized()
            }

            binding.addressInput.run {
                hint = localizedString(R.string.label_address_text)
                setText(card.address ?: "")
                setLines(3)
                maxLines = 3
            }

            binding.firstNameInput.run {
                setTypeface(fontFromAssets(context, R.string.path_source_sans_pro_regular))
                setHint(localizedString(R.string.label_firstName_text))
                // A name already on the card is shown formatted and locked, so only an empty name
                // can be typed. The required rule applies either way.
                if (!card.firstName.isNullOrEmpty()) {
                    isEnabled = false
                    setText(card.firstName.toString().formatPersonName())
                } else isEnabled = true
                InputWatchers.watchName(this, RawInputSetter(this))
                validations.add(RequiredValidation(localizedString(R.string.validation_required_message)))
                setErrorView(binding.tooltipFirstName)
            }

            binding.lastNameInput.run {
                setTypeface(fontFromAssets(context, R.string.path_source_sans_pro_regular))
                setHint(localizedString(R.string.label_lastName_text))
                // Same rule as the first name, except the stored last name is shown unformatted.
                if (!card.lastName.isNullOrEmpty()) {
                    isEnabled = false
                    setText(card.lastName)
                } else isEnabled = true
                InputWatchers.watchName(this, LastNameInputWatcher(this))
                validations.add(RequiredValidation(localizedString(R.string.validation_required_message)))
                setErrorView(binding.tooltipLastName)
            }

            binding.phoneNumberInput.run {
                setTypeface(fontFromAssets(context, R.string.path_source_sans_pro_regular))
                setText(card.mobilePhone)
                // PhoneInputUpdater gets both the field and the fragment. saveProfile later reads
                // the field's capturedInput as the phone number.
                InputWatchers.watchPhone(this, PhoneInputUpdater(this, this@UserProfileUpdateFragment))
            }

            // First pass: a stored birthdate is shown and the picker locked. The second block
            // below replaces this hint and adds format, validation and date range.
            binding.birthdayPicker.run {
                setTypeface(fontFromAssets(requireContext(), R.string.path_source_sans_pro_regular))
                setHint(localizedString(R.string.label_phonenumber_text))
                card.birthdate?.let { birth ->
                    isEnabled = false
                    // An unparsable birthdate gives null text but still locks the picker.
                    setText(parseServiceDate(birth)?.let { formatDisplayDate(it) })
                } ?: run {
                    isEnabled = true
                }
            }

            binding.emailInput.run {
                setHint(localizedString(R.string.label_email_text))
                setErrorView(binding.tvEmailErrorTip)
                validations.add(
                    EmailValidation(
                        localizedString(R.string.validation_email_message)
                    )
                )
                setTypeface(fontFromAssets(context, R.string.path_source_sans_pro_regular))
                setText(card.email)
                setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            }

            binding.plateInput.run {
                setHint(localizedString(R.string.label_plate_text))
                setTypeface(fontFromAssets(context, R.string.path_source_sans_pro_regular))
                setText(card.plate)
                setErrorView(binding.tooltipPlate)
                InputWatchers.watchPlate(this, SingleLineInputRawWatcher(this))
                validations.add(RequiredValidation(localizedString(R.string.validation_required_message)))
                setInputType(InputType.TYPE_CLASS_TEXT)
                // The later input type wins and adds capital letters on the keyboard. The AllCaps
                // filter upper-cases the entered text as well.
                setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
                setFilters(arrayOf(InputFilter.AllCaps()))
            }

            binding.genderPicker.run {
                val items = genderOptions()
                setText(localizedString(R.string.label_gender_text))
                // -1 means no gender is preselected.
                var selectedIndex = -1
                try {
                    val gender = card.gender
                    if (gender != null) {
                        // Gender.valueOf is case-sensitive, so a value that differs from an enum
                        // name only in case throws and is caught below. backPressAvailable matches
                        // case-insensitively instead.
                        val selected = items.firstOrNull { gd ->
                            localizeKey(Gender.valueOf(gender).stringValueRef) == gd.itemName
                        }
                        selectedIndex = selected?.let { items.indexOf(it) } ?: -1
                    }
                } catch (e: IllegalArgumentException) {
                    // An unknown gender value leaves the picker without a selection
                }
                setItemsWithTitle(
                    localizedString(R.string.label_gender_text),
                    items,
                    selectedIndex,
                    NoOpSelectionListener
                )
            }

            binding.saveButton.run {
                text = localizedString(R.string.button_save_title).toUpperCaseLocalized()
                // Save taps go to UpdateProfileClickHandler, which is built with this fragment.
                setOnSafeClickListener { UpdateProfileClickHandler(this@UserProfileUpdateFragment).invoke(it) }
            }

            binding.birthdayPicker.run {
                setHint(localizedString(R.string.placeholder_register_birthdate))
                setErrorView(binding.tooltipBirthday)
                validations.add(RequiredValidation(localizedString(R.string.validation_required_message)))
                // Only a stored birthdate gets the dd.MM.yyyy format, the muted color, the passive
                // icon and 20 dp of end padding converted to pixels. The picker stays locked.
                if (card.birthdate != null) {
                    val birthday = card.birthdate?.let { parseServiceDate(it) }?.let { formatDisplayDate(it) }
                    setFormat("dd.MM.yyyy")
                    setDisplayedDate(birthday)
                    setTextColor(colorOf(R.color.color_smoke_darker, context))
                    isEnabled = false
                    val padding = ViewFinder.dpToPx(context, 20f)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_date_passive,
                        0
                    )
                    setPadding(paddingStart, paddingTop, padding, paddingBottom)
                }
                // No lower bound, and the current moment as the upper bound. This is set for
                // locked and open pickers alike.
                setDateRange(null, Date())
                setOnSafeClickListener { DatePickerClickHandler(this).invoke(it) }
            }
        }
    }

    /**
     * Hides the keyboard whenever the base class shows progress.
     */
    override fun onShowProgress() {
        super.onShowProgress()
        hideSoftInput()
    }

    /**
     * Turns districts into picker items, using the id as text and an empty name for null names.
     * The card's district is preselected only when the picker has no selection yet. Otherwise a
     * placeholder item is looked up, which gives index -1 unless the list holds an equal item.
     */
    fun fillDistricts(districts: ArrayList<DistrictResponse>) {
        val items = districts.mapTo(ArrayList(districts.size)) {
            ItemModel(it.id.toString(), it.name ?: "")
        }
        val districtPicker = binding.townPicker
        val selected = if (districtPicker.selectedItem == null) {
            items.firstOrNull { it.itemId.toString() == selectedCard?.districtId }
        } else {
            ItemModel("-1", "")
        }
        districtPicker.setItemsWithTitle(
            localizedString(R.string.placeholder_profileupdate_selectDistrict),
            items,
            selected?.let { items.indexOf(it) } ?: -1,
            NoOpSelectionListener
        )
    }

    /**
     * Builds province items the same way and preselects the card's province. When one matches, it
     * asks the view model to load that province's districts.
     */
    fun fillProvinces(provinces: ArrayList<ProvinceResponse>) {
        val items = provinces.mapTo(ArrayList(provinces.size)) {
            ItemModel(it.id.toString(), it.name ?: "")
        }
        val selected = items.firstOrNull { it.itemId == selectedCard?.provinceId }
        if (selected != null) {
            viewModel.loadDistricts(selected.itemId)
        }
        binding.provincePicker.setItemsWithTitle(
            localizedString(R.string.placeholder_profileupdate_selectProvince),
            items,
            selected?.let { items.indexOf(it) } ?: -1,
            IndexedPickerCallback(this, 15)
        )
    }

    /**
     * Collects the form into an UpdateMemberRequest for the selected card and sends it. Without a
     * card number, nothing is sent.
     */
    fun saveProfile() {
        val binding = binding
        val cardNo = selectedCard?.no ?: return
        // The birthdate is read from the picker's dateInMillis, whether the picker is locked or
        // not.
        val birthDate = formatServiceDate(this.binding.birthdayPicker.dateInMillis)
        // Only abroad companies whose consent key is true are sent, by id. For example, with
        // abroadKvkk_A true and abroadKvkk_B false, only A's id is sent. An empty result is sent
        // as null.
        val abroadCompanyCodes = abroadCompanies
            .filter { consentValues["abroadKvkk_${it.title}"] == true }
            .mapTo(ArrayList()) { it.id }
        binding.agreementList.requestFocus()
        selectedConsentKeys.clear()
        if (consentValues["KVK"] == true) {
            selectedConsentKeys.add("KVK")
        }
        if (consentValues["ETK"] == true) {
            selectedConsentKeys.add("ETK")
        }
        val viewModel = viewModel
        val firstName = binding.firstNameInput.text.toString()
        val lastName = binding.lastNameInput.text.toString()
        val genderName = binding.genderPicker.selectedItem?.itemName
        // The picker label is matched back to a Gender through the same localized labels
        // genderOptions uses. No selection, or any other label, gives null.
        val gender = when (genderName) {
            localizeKey(Gender.Male.stringValueRef) -> Gender.Male
            localizeKey(Gender.Female.stringValueRef) -> Gender.Female
            else -> null
        }
        // An empty email is sent as null rather than as an empty string.
        val email = if (binding.emailInput.text.isNullOrEmpty()) null else binding.emailInput.text.toString()
        // Picker ids are parsed as Int, so a non-numeric item id would throw NumberFormatException
        // here.
        val provinceId = binding.provincePicker.selectedItem?.itemId?.toInt()
        val districtId = binding.townPicker.selectedItem?.itemId?.toInt()
        val address = binding.addressInput.text?.trim().toString()
        val plate = binding.plateInput.text.toString()
        val opetKvkkAndEtk = consentValues["opetKvkkAndEtk"] ?: false
        val kvk = consentValues["KVK"] ?: false
        val etk = consentValues["ETK"] ?: false
        val mobilePhone = binding.phoneNumberInput.capturedInput
        // Arguments are positional, so their order must match UpdateMemberRequest's constructor.
        val request = UpdateMemberRequest(
            firstName,
            lastName,
            gender,
            email,
            provinceId,
            districtId,
            address,
            plate,
            opetKvkkAndEtk,
            kvk,
            etk,
            birthDate,
            mobilePhone,
            if (abroadCompanyCodes.isNotEmpty()) abroadCompanyCodes else null,
            selectedConsentKeys
        )
        val repository = viewModel.memberRepository
        val update = repository.service.updateMember(cardNo, request)
        val io = Schedulers.io()
        // The update runs on the IO scheduler, passes through handleErrors with the repository's
        // error controller, and reports back on the main thread.
        c_2.q(
            viewModel.withProgress(update.subscribeOn(io).handleErrors(repository.errorController), io)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeSingleWith(
                    MemberUpdateFailureHandler(viewModel),
                    MemberUpdateSuccessHandler(viewModel)
                ),
            viewModel.disposables
        )
    }

    /**
     * A null message shows the dialog with an empty body.
     */
    fun showSuccessDialog(message: String?) {
        // OK leaves the screen, without the discard question.
        showCustomDialog(
            message ?: "",
            positiveText = localizedString(R.string.button_ok_title),
            onPositiveButtonClick = { DiscardDialogListener(true, this).onClick(null, 0) }
        )
    }

    /**
     * Builds the consent rows in three stages. STATIC resets the rows and requests abroad
     * companies. ABROAD_COMPANIES appends one row per company that has a text resource and then
     * fetches consent forms. CONSENT appends the forms and attaches the adapter, so the list is
     * shown only once that stage runs.
     */
    fun setupConsentSection(consentSection: ConsentSection) {
        val viewModel = viewModel
        when (consentSection) {
            ConsentSection.STATIC -> {
                // Clearing here lets the chain restart without duplicating rows.
                consentItems.clear()

                consentItems.add(
                    AgreementInfoModel(
                        "opetKvkkAndEtkAgreement", SpannableString(
                            localizedStringWith(
                                R.string.label_register_opetKvkkAndEtk_label,
                                "url" to ""
                            ).fromHtml()
                        ), null, false, true, false, null, null
                    )
                )
                // Its checked state comes from consentValues as seeded in onCreate.
                consentItems.add(
                    AgreementInfoModel(
                        "opetKvkkAndEtk", SpannableString(
                            localizedStringWith(
                                R.string.label_register_opetKvkkAndEtk,
                                "url" to ""
                            ).fromHtml()
                        ), null, consentValues["opetKvkkAndEtk"] ?: false, false, true, null, null
                    )
                )
                // AbroadCompaniesStateHandler, subscribed in onResume, observes this view model's
                // abroadCompaniesSubject.
                viewModel.loadAbroadCompanies()
            }

            ConsentSection.ABROAD_COMPANIES -> {
                if (abroadCompanies.isNotEmpty()) {
                    // A company without a label_kvkkcampany_<title>_text string is skipped
                    // entirely and gets neither a consent key nor a row.
                    abroadCompanies.forEach { company ->
                        getStringByName(
                            "label_kvkkcampany_${company.title}_text", requireContext()
                        )?.let { companyText ->
                            consentValues["abroadKvkk_${company.title}"] = false
                            // The key becomes true when the member already has an abroad company
                            // with the same id, compared as text.
                            AuthManager.member?.abroadCompanies?.let { companies ->
                                consentValues["abroadKvkk_${company.title}"] =
                                    companies.filter { it?.id?.toString() == company.id }.isNotEmpty()
                            }

                            if (consentValues["abroadKvkk_${company.title}"] == false) {
                                // A company that is still unticked and whose usedFor equals the
                                // requested permission is ticked and remembered. For example,
                                // requested "X" and company A with usedFor "X" sets abroadKvkk_A
                                // to true and preselectedConsentKey to "abroadKvkk_A".
                                if (!requestedAbroadPermission.isNullOrBlank() && company.usedFor == requestedAbroadPermission) {
                                    consentValues["abroadKvkk_${company.title}"] = true
                                    preselectedConsentKey = "abroadKvkk_" + company.title
                                }
                            }
                            consentItems.add(
                                AgreementInfoModel(
                                    "abroadKvkk_${company.title}", SpannableString(
                                        localizeKey(companyText).fromHtml()
                                    ), null, consentValues["abroadKvkk_${company.title}"]
                                        ?: false, true, true, binding.run {
                                        // Each abroad row carries a Yes checkbox tagged true and a
                                        // No checkbox tagged false, both unchecked.
                                        arrayListOf(
                                            OpetCheckBox(requireContext()).apply {
                                                isChecked = false
                                                tag = true
                                                text =
                                                    localizedString(R.string.button_yes_title)
                                            },
                                            OpetCheckBox(requireContext()).apply {
                                                isChecked = false
                                                tag = false
                                                text =
                                                    localizedString(R.string.button_no_title)
                                            },
                                        )
                                    }, null
                                )
                            )
                        }
                    }
                }
                // Fetches consent forms with progress shown, and the result goes to the view
                // model's handlers.
                viewModel.withProgress(viewModel.consentFormsUseCase.service.getConsentForms(), Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeSingleWith(
                        ConsentFormsErrorHandler(viewModel),
                        ConsentFormsResultHandler(viewModel)
                    ).let { viewModel.disposables.add(it) }
            }

            ConsentSection.CONSENT -> {
                if (consentForms.isNotEmpty()) {
                    // Forms without a code or an isRequired flag are skipped. Required forms get a
                    // ContractValidation, and each form's code becomes its row key.
                    consentForms.forEach {
                        val key = it.code
                        val required = it.isRequired
                        if (key != null && required != null) {
                            consentItems.add(
                                AgreementInfoModel(
                                    key, SpannableString(
                                        it.title
                                    ), if (required) ContractValidation(
                                        localizedString(R.string.validation_register_contract_required_message)
                                    ) else null,
                                    consentValues[key] ?: false, true, true, null,
                                    it.content
                                )
                            )
                        }
                    }
                }
                // Taken after every row is added, so the snapshot covers static, abroad and
                // consent rows. It holds the same row objects as consentItems.
                visibleConsents = ArrayList(consentItems)
                // Only the snapshot's entry is replaced by its checked copy; the adapter below
                // receives consentItems.
                preselectedConsentKey?.let { key ->
                    val index =
                        visibleConsents.indexOfFirst { it.checkBoxTag == key }
                    if (index > -1) visibleConsents[index] =
                        visibleConsents[index].asChecked()
                }
                binding.agreementList.run {
                    layoutManager =
                        LinearLayoutManager(
                            context,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                    isNestedScrollingEnabled = false
                    adapter =
                        AgreementAdapter(
                            consentItems,
                            SwitchingCallback(
                                this@UserProfileUpdateFragment,
                                this, 19
                            ),
                            ConsentStatusHandler(this@UserProfileUpdateFragment)
                        )

                    // Focus moves to the list only when the screen was opened without a card
                    // number.
                    if (selectedCardId.isNullOrBlank()) requestFocus()
                }
                // The ETK consent cannot be changed on this screen
                consentItems.forEach {
                    // The snapshot shares these objects, so ETK is disabled there too, and
                    // backPressAvailable never counts it as a change.
                    if (it.checkBoxTag == "ETK") {
                        it.isEnabled = false
                    }
                }
            }
        }
    }

    /**
     * Ids are list positions: "0" for the localized female label and "1" for the male one.
     */
    fun genderOptions(): ArrayList<ItemModel> {
        val genders = listOf(
            localizeKey(Gender.Female.stringValueRef),
            localizeKey(Gender.Male.stringValueRef)
        )
        return genders.mapIndexedTo(ArrayList(genders.size)) { index, s -> ItemModel(index.toString(), s) }
    }

    /**
     * The six listed codes trigger viewModel.refresh and a dialog whose listener is built with
     * discard set to true. Any other code shows the same dialog with discard false. A null code
     * gets a plain alert with only the message.
     */
    fun handleApiError(code: String?, message: String) {
        code?.run {
            val isDiscardNeeded = when (code) {
                "960", "1682", "1683", "1691", "1754", "1778" -> true
                else -> false
            }
            if (isDiscardNeeded) {
                viewModel.refresh()
            }
            showGenericErrorAlert(
                localizedString(R.string.error_api_generic_title),
                message,
                DiscardDialogListener(isDiscardNeeded, this@UserProfileUpdateFragment)
            )
        } ?: run {
            showGenericErrorAlert(message = message)
        }
    }

    // Loads the whole font family from assets and returns the face for the given path resource
    private fun fontFromAssets(context: Context, pathRes: Int): Typeface {
        val assets = context.assets
        var selected: Typeface? = null
        // Every face is created on each call, even after the match is found.
        for (res in FONT_PATHS) {
            val typeface = Typeface.createFromAsset(assets, context.getString(res))
            if (res == pathRes) selected = typeface
        }
        // pathRes must be one of FONT_PATHS. Otherwise selected stays null and the !! throws
        // NullPointerException.
        return selected!!
    }

}
