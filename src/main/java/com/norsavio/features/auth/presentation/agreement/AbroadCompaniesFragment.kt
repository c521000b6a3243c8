/*
 * Shows a consent screen for the selected member's first card: name inputs filled from that card,
 * plus a list of agreement rows built from the member's own consent flag and the fetched
 * abroad-company list. onViewCreated sets the labels and calls populateFields. onResume subscribes
 * to the activity-scoped ProfileViewModel's contract and companies streams and to service errors,
 * and starts the company load. Answers collect in agreementStates from two paths: checkbox toggles
 * reported by the adapter, and agreement pages opened with request code 1453 that report back
 * through onActivityResult. validationAgreement reads those states and the name inputs to build an
 * UpdateContractRequest for the card's number.
 */
package com.norsavio.features.auth.presentation.agreement

import app.ui.mapcards.AgreementAdapter
import app.ui.mapcards.AgreementInfoModel
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.c_2
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dratelix.data.model.AbroadCompaniesResponse
import com.dratelix.data.model.CardResponse
import com.dratelix.data.model.UpdateContractRequest
import com.norsavio.R
import com.norsavio.core.platform.BaseFragment
import com.norsavio.core.platform.validateInputs
import com.norsavio.databinding.FragmentAbroadCompaniesBinding
import com.norsavio.features.ModalActivity
import dagger.hilt.android.AndroidEntryPoint
import network.ServiceErrorController
import extensions.ConsentPreferences
import app.imageloading.StringResources
import extensions.addObserver
import extensions.getStringByName
import app.imageloading.setOnClickTracked
import app.imageloading.toTitleCase
import app.agreement.handlers.RawInputListener
import app.agreement.handlers.SecondaryRawInputListener
import html.asSpanned
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import auth.AuthManager
import app.agreement.AgreementType
import app.agreement.handlers.AbroadCompaniesListUpdater
import app.agreement.handlers.ModalCloseHandler
import app.agreement.handlers.ProfileUpdateHandler
import app.agreement.handlers.ResponseErrorHandler
import com.norsavio.core.platform.FragmentNavigationKt.replaceFragment
import validation.ContractValidation
import validation.RequiredValidation
import app.member.ProfileViewModel
import app.ui.OpetCheckBox as OptionCheckBox

@AndroidEntryPoint
class AbroadCompaniesFragment : Hilt_AbroadCompaniesFragment(c_2()) {

    /**
     * Hilt fills this field; it must be set before viewModel is first read, because the lazy
     * getter passes it to ViewModelProvider.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Keyed to the activity, so every fragment of the same activity that asks this way gets the
     * same ProfileViewModel. It is created on first access, which needs the fragment to be
     * attached because requireActivity throws otherwise.
     */
    val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[ProfileViewModel::class.java]
    }
    val binding by viewBinding(FragmentAbroadCompaniesBinding::bind)
    private var needsRefresh = true
    /**
     * Copied from the selected card's number just before each update request, and passed to
     * updateContract with it; it stays empty until the first submission.
     */
    var cardNumber: String = ""
    private val accounts = arrayListOf<String>()
    @JvmField
    var companies = arrayListOf<AbroadCompaniesResponse>()
    /**
     * Keys are row tags: "opetKvkkAndEtk" for the general agreement and "abroadKvkk_" plus a
     * company title for each company, for example "abroadKvkk_X". Every check compares with ==
     * true, so a missing key counts as not accepted.
     */
    private val agreementStates = hashMapOf<String, Boolean>(
        "opetKvkkAndEtk" to false
    )
    /**
     * Set to the member's first card in populateFields; while it is null, validationAgreement
     * sends no request.
     */
    private var selectedCard: CardResponse? = null

    override fun backPressAvailable(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Only a positive answer is stored. A refusal, or a missing result, leaves the earlier state
     * as it was, so a key that is already true stays true. For example, a result with tag
     * "abroadKvkk_X" and isAgreed true sets agreementStates["abroadKvkk_X"] to true.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        needsRefresh = true
        // 1453 is the request code used when an agreement is opened
        if (requestCode == 1453 && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getParcelableExtra<AgreementFragment.AgreementResult>("AGREEMENT_RESULT")
            if (result != null && result.isAgreed)
                agreementStates[result.tag] = result.isAgreed
        }
    }

    /**
     * The contract and companies subscriptions are registered before loadAbroadCompanies is
     * called, so the answer to that load finds an observer even if the subject does not replay.
     * Each subscription is added to disposable.
     */
    override fun onResume() {
        super.onResume()

        viewModel.apply {
            needsRefresh = true

            // Register state
            observeProgressState(getProgressState())

            // Register result
            contractSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { }, onNext = { ProfileUpdateHandler(this@AbroadCompaniesFragment).invoke(it) })
                .addTo(disposable)

            // fetch companies
            abroadCompaniesSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { }, onNext = {
                    needsRefresh = true

                    // The companies are refilled from the answer and the fields populated again.
                    AbroadCompaniesListUpdater(this@AbroadCompaniesFragment).invoke(it)
                })
                .addTo(disposable)

            // The companies are fetched only when isFirstTimeCreation holds. Otherwise the screen
            // uses whatever the companies stream delivers.
            if (isFirstTimeCreation)
                loadAbroadCompanies()

            // Service errors are handled on the main thread by ResponseErrorHandler, which
            // receives this fragment.
            ServiceErrorController.subscribeToResponseErrors()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { }, onNext = ResponseErrorHandler(this@AbroadCompaniesFragment))
                .addTo(disposable)
        }
    }

    /**
     * The labels are set before populateFields runs. At this point companies may still be empty,
     * in which case only the general agreement rows can appear.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup the views
        binding.apply {
            // Page title
            pageTitle.text = StringResources.getString(R.string.label_contract_title)
            // Page disclaimer
            pageNote.apply {
                // The note starts visible. populateFields hides it when it adds the general
                // agreement rows, and shows it again for any company that still needs consent.
                text = StringResources.getString(R.string.label_abroadcompanies_info_text).asSpanned()
                visibility = View.VISIBLE
            }
            // Setup the continue button
            acceptButton.apply {
                text = StringResources.getString(R.string.button_continue_title)
                setOnClickTracked { validationAgreement() }
            }
        }

        // Populate the fields
        populateFields()
    }

    /**
     * The OK button's click is passed to ModalCloseHandler, which is built with this fragment.
     */
    fun showSuccessDialog(message: String) {
        showCustomDialog(
            title = message,
            positiveText = StringResources.getString(R.string.button_ok_title),
            onPositiveButtonClick = { ModalCloseHandler(this).invoke(it) }
        )
    }

    /**
     * validateInputs runs the field validations, such as the RequiredValidation added to both name
     * inputs. After that, the adapter's collected result can still block submission. Focus moves
     * to the list only when the inputs were valid, so a field error keeps its own focus.
     */
    fun validationAgreement() {
        var isValid = validateInputs()
        val adapter = binding.conditionsList.adapter
        // An unanswered required agreement blocks the update
        if (adapter is AgreementAdapter && adapter.collectResults() is AgreementAdapter.AgreementResult.ValidationFailedResult) {
            if (isValid) {
                binding.conditionsList.requestFocus()
            }
            isValid = false
        }

        if (isValid) {
            // Example: companies A with id "1" and B with id "2", where only "abroadKvkk_A" is
            // true, give ["1"]. If no company is accepted, null is sent instead of an empty list.
            val acceptedCompanyIds = ArrayList<String>()
            for (item in companies) {
                if (agreementStates["abroadKvkk_" + item.title] == true) {
                    acceptedCompanyIds.add(item.id)
                }
            }

            selectedCard?.let { card ->
                cardNumber = card.no.toString()
                // The first two arguments always get the same value. Each is true when the member
                // already has the flag or accepted it on this screen. The names are read from the
                // inputs, including the disabled, prefilled ones.
                val request = UpdateContractRequest(
                    AuthManager.selectedMember?.opetKvkkAndEtk == true || agreementStates["opetKvkkAndEtk"] == true,
                    AuthManager.selectedMember?.opetKvkkAndEtk == true || agreementStates["opetKvkkAndEtk"] == true,
                    binding.firstNameInput.text.toString(),
                    binding.lastNameInput.text.toString(),
                    if (acceptedCompanyIds.isEmpty()) null else acceptedCompanyIds
                )
                // The answer arrives through contractSubject, and the subscription made in
                // onResume passes it to ProfileUpdateHandler.
                viewModel.updateContract(cardNumber, request)
            }
        }
    }

    /**
     * Rebuilds the whole condition list and replaces the adapter on each call. If there is no
     * selected member, it does nothing.
     */
    fun populateFields() {
        val conditions = arrayListOf<AgreementInfoModel>()

        // The close branch below runs only when cards is null, because the let block ends with
        // apply and so never returns null.
        AuthManager.selectedMember?.let { member ->
            member.cards?.let {
                // An empty card list or a null first card reaches the close branch.
                if (it.firstOrNull() != null) {
                    // The first card is the only one used. Its names fill the inputs, and its
                    // number is used later for the request.
                    selectedCard = member.cards?.get(0)

                    // Factor the first name field
                    binding.firstNameInput.apply {
                        // The whole font family is loaded, only the regular face is applied
                        Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_opet_mobile))
                        Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_bold))
                        Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_bold_italic))
                        val regularTypeface = Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_regular))
                        Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_black))
                        Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_black_italic))
                        Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_extra_light))
                        Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_extra_light_italic))
                        Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_italic))
                        Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_light))
                        Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_light_italic))
                        Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_semi_bold))
                        Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_semi_bold_italic))
                        typeface = regularTypeface
                        hint = StringResources.getString(R.string.label_firstName_text)
                        // The input is editable only when the card has no first name. Otherwise it
                        // is disabled and shows the name in title case.
                        if (selectedCard?.firstName.isNullOrEmpty()) {
                            isEnabled = true

                        }
                        else {
                            isEnabled = false

                            setText(selectedCard?.firstName.toString().toTitleCase())
                        }
                        addObserver(this, RawInputListener(this))
                        validations.add(RequiredValidation(StringResources.getString(R.string.validation_required_message)))
                        setErrorView(binding.tooltipFirstName)
                    }
                    // Factor the last name field
                    binding.lastNameInput.apply {
                        // The whole font family is loaded, only the regular face is applied
                        Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_opet_mobile))
                        Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_bold))
                        Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_bold_italic))
                        val regularTypeface = Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_regular))
                        Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_black))
                        Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_black_italic))
                        Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_extra_light))
                        Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_extra_light_italic))
                        Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_italic))
                        Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_light))
                        Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_light_italic))
                        Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_semi_bold))
                        Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_semi_bold_italic))
                        typeface = regularTypeface
                        hint = StringResources.getString(R.string.label_lastName_text)
                        // Same rule as the first name, but the stored last name is shown without
                        // title casing.
                        if (selectedCard?.lastName.isNullOrEmpty()) {
                            isEnabled = true
                        }
                        else {
                            isEnabled = false
                            setText(selectedCard?.lastName)
                        }
                        addObserver(this, SecondaryRawInputListener(this))
                        validations.add(RequiredValidation(StringResources.getString(R.string.validation_required_message)))
                        setErrorView(binding.tooltipLastName)
                    }
                }
                else {
                    // Closing the modal does not return from this method, so the agreement rows
                    // below are still built.
                    if (requireActivity() is ModalActivity)
                        (requireActivity() as ModalActivity).closeModal()
                }

                // A flag of false or null adds two rows. The one tagged "opetKvkkAndEtkAgreement"
                // has no validation; the one tagged "opetKvkkAndEtk" carries ContractValidation
                // and takes its checked state from agreementStates.
                if (member.opetKvkkAndEtk != true) {
                    // The state is set to false before the row is built, so the "opetKvkkAndEtk"
                    // checkbox starts unchecked through checkedState.
                    agreementStates["opetKvkkAndEtk"] = false
                    conditions.add(AgreementInfoModel("opetKvkkAndEtkAgreement", SpannableString(StringResources.getString(R.string.label_register_opetKvkkAndEtk_label,
                        Pair("url", "")).asSpanned()), null, false, true, false, null, null))
                    conditions.add(AgreementInfoModel("opetKvkkAndEtk", SpannableString(StringResources.getString(R.string.label_register_opetKvkkAndEtk,
                        Pair("url", "")).asSpanned()), ContractValidation(
                        StringResources.getString(R.string.validation_register_contract_required_message)), agreementStates["opetKvkkAndEtk"] ?: false, true, true, null, null))
                    binding.pageNote.visibility = View.GONE
                }

                for (item in companies) {
                    var hasAccepted = false
                    // Only these three usedFor values map to stored consent flags. Any other value
                    // leaves hasAccepted false, so that company is always offered a row.
                    when(item.usedFor) {
                        "Location" -> hasAccepted = ConsentPreferences.value.allowsLocationTracking
                        "Notification" -> hasAccepted = ConsentPreferences.value.allowsMarketingMessages
                        "Opedo" -> hasAccepted = ConsentPreferences.value.allowsSegmentation
                    }

                    if (!hasAccepted) {
                        // Example: title "X" gives the resource name "label_kvkkcampany_X_text".
                        // If no string has that name, no row is added, but the note is still
                        // shown. The company's key is then never set, so its id is never sent.
                        val src = StringBuilder().append("label_kvkkcampany_").append(item.title).append("_text").toString()
                        val text = src.getStringByName(requireContext())

                        if (text != null) {
                            // Yes / no options for the company agreement
                            val options = arrayListOf<OptionCheckBox>()
                            // The yes option carries tag true and the no option tag false. Both
                            // start unchecked, so no answer is preselected.
                            options.add(OptionCheckBox(requireContext()).apply {
                                isChecked = false
                                tag = true
                                setText(StringResources.getString(R.string.button_yes_title))
                            })
                            options.add(OptionCheckBox(requireContext()).apply {
                                isChecked = false
                                tag = false
                                setText(StringResources.getString(R.string.button_no_title))
                            })
                            conditions.add(AgreementInfoModel("abroadKvkk_" + item.title, SpannableString(StringResources.asHtmlString(text).asSpanned()),
                                null, null, true, true, options, null))
                        }
                        binding.pageNote.visibility = View.VISIBLE
                    }
                    else {
                        // Consent already given marks the company as accepted without a row, so
                        // validationAgreement includes its id.
                        agreementStates["abroadKvkk_" + item.title] = true
                    }
                }

                binding.conditionsList.apply {
                    // The adapter gets its own copy of conditions. Its first callback opens the
                    // agreement text, and its second stores a toggle under the row's tag.
                    adapter = AgreementAdapter(ArrayList(conditions), { tag, _ ->
                        // The agreement's answer comes back in onActivityResult, which records it.
                        openAgreement(tag)
                    }, { tag, isChecked ->
                        agreementStates[tag] = isChecked
                    })

                    layoutManager = LinearLayoutManager(this@AbroadCompaniesFragment.requireContext())
                }
            } ?: run {
                if (requireActivity() is ModalActivity)
                    (requireActivity() as ModalActivity).closeModal()
            }
        }
    }

    /** Opens the text of the agreement with this tag; its answer comes back in onActivityResult. */
    private fun openAgreement(tag: String) {
        // Tags starting with "abroadKvkk_" are company agreements. Every other tag, including both
        // general rows, opens the KvkkAndEtk type.
        val type = if (tag.startsWith("abroadKvkk_")) AgreementType.AbroadCompanies else AgreementType.KvkkAndEtk
        val agreementFragment = AgreementFragment.Companion.newInstance(tag, null, type)
        // The request code set here must match the 1453 check in onActivityResult, or the answer
        // is ignored.
        agreementFragment.setTargetFragment(this, 1453)
        replaceFragment(this, agreementFragment)
    }

    companion object
}
