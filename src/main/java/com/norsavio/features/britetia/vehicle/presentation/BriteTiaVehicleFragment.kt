/*
 * Lets the user review and save their vehicle's plate, brand, model, model year, usage type, two
 * insurance end dates and VIN, along with a required consent. onViewCreated sets up the widgets
 * and sends each of three view-model streams to a handler built on this fragment, which exposes
 * the public fill and dialog methods. The vehicle fetch starts only after the enter transition
 * finishes. The server copy of the vehicle, kept in vehicleResponse, decides which brand, model
 * and usage type are preselected, and brandId links the brand choice to the model list. On
 * continue, the fields and consent are checked before a request goes to sendVehicle.
 */
package com.norsavio.features.britetia.vehicle.presentation

import app.ui.mapcards.AgreementAdapter
import app.ui.mapcards.AgreementInfoModel
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.method.DigitsKeyListener
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.c_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valranix.appconnect.sdk.AppConnectInternal
import com.dratelix.data.model.BriteTiaVehicleBrandResponse
import com.dratelix.data.model.BriteTiaVehicleRequest
import com.dratelix.data.model.BriteTiaVehicleResponse
import com.norsavio.R
import com.norsavio.core.platform.validateFields
import com.norsavio.databinding.FragmentBriteTiaVehicleBinding
import com.norsavio.features.auth.presentation.agreement.AgreementFragment
import app.imageloading.addTopMargin
import extensions.formatErrorMessage
import extensions.formatString
import app.imageloading.setOnClickTracked
import extensions.string
import extensions.toColor
import extensions.toDate
import extensions.toDisplayString
import extensions.toIsoString
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import app.agreement.AgreementType
import com.norsavio.features.profile.presentation.UserProfileUpdateRoute
import com.norsavio.core.platform.navigateTo
import com.norsavio.core.platform.replaceFragment
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import app.ui.ItemModel
import network.ServiceErrorController
import auth.AuthManager as UserSession
import usagetype.VehicleUsageType
import validation.ContractValidation
import vehicle.viewmodel.BriteTiaVehicleViewModel
import app.zaldanor.VehicleBrandsHandler
import app.zaldanor.VehicleResponseHandler
import app.zaldanor.VehicleStateHandler

class BriteTiaVehicleFragment : Hilt_BriteTiaVehicleFragment(c_2()), View.OnClickListener {
    companion object

    /**
     * Binds lazily to requireView(), so the binding can be used only while the view exists.
     */
    val binding by viewBinding { fragment -> FragmentBriteTiaVehicleBinding.bind(fragment.requireView()) }

    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BriteTiaVehicleViewModel::class.java)
    }

    /**
     * Holds the vehicle as last received from the server. The pickers compare their items against
     * it to choose a preselection.
     */
    @JvmField var vehicleResponse : BriteTiaVehicleResponse? = null
    /**
     * Holds the number of the member's first card, captured when the plate is empty. It is passed
     * to the profile screen when that screen is opened.
     */
    @JvmField var cardId : String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Names the currently chosen brand. fillModelPicker uses it to pick that brand's models, so it
     * must be set before that method runs.
     */
    var brandId: String = ""
    /**
     * Holds the model list of the last brand that matched brandId. It keeps its previous contents
     * when no brand matches.
     */
    private var models = ArrayList<String>()

    private var shouldRefresh = true
    /**
     * Holds the raw server strings for the insurance end dates. They are sent back unchanged when
     * the matching picker shows no date.
     */
    private var privateInsuranceEndDate = ""
    private var publicInsuranceEndDate = ""

    /**
     * Holds consent flags keyed by agreement tag. The checkbox callback and onActivityResult both
     * write to it, and onClick reads it into the request.
     */
    private val agreementStates = hashMapOf(
        "briteTiaVehicle" to false
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        skipApplyStatusBarPadding()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        shouldRefresh = true
        // 1453: result of the agreement detail screen
        if (requestCode == 1453 && resultCode == Activity.RESULT_OK && data != null) {
            val agreementResult = data.getParcelableExtra<AgreementFragment.AgreementResult>("AGREEMENT_RESULT")
            if (agreementResult != null && agreementResult.isAgreed) {
                // Only an agreed result is stored, so a declined answer leaves the earlier state
                // untouched.
                agreementStates[agreementResult.tag] = agreementResult.isAgreed
                // The binding needs a live view. The result can arrive while the view is gone, and
                // in that case only the map is updated.
                if (view != null) {
                    val agreementAdapter = binding.conditionsList.adapter as? AgreementAdapter
                    agreementAdapter?.setChecked("briteTiaVehicle", agreementResult.isAgreed)
                }
            }
        }
    }

    override fun onClick(view: View?) {
        AppConnectInternal.collectButtonClickEvent(view)
        when (view?.id) {
            R.id.obtn_continue -> {
                // Field validation runs first. A failed consent check then forces the result to
                // false while keeping any field errors.
                var isValid = validateFields()

                val agreementAdapter = binding.conditionsList.adapter as? AgreementAdapter
                if (agreementAdapter != null) {
                    val agreementResult = agreementAdapter.collectResults()

                    if (agreementResult is AgreementAdapter.AgreementResult.ValidationFailedResult) {
                        if (isValid) {
                            // Focus moves to the consent list only when every field passed, so the
                            // consent check never takes focus from the first field error.
                            binding.conditionsList.requestFocus()
                        }
                        isValid = false
                    }
                }

                if (isValid) {

                    val privateUseDate = binding.privateInsuranceEndPicker.getDateInMillis()
                    val privateUseDateFormatted = Date(privateUseDate).toIsoString()

                    val publicUseDate = binding.publicInsuranceEndPicker.getDateInMillis()
                    val publicUseDateFormatted = Date(publicUseDate).toIsoString()

                    val privateUseDateDisplayed = binding.privateInsuranceEndPicker.getDisplayedDate()
                    val publicUseDateDisplayed = binding.publicInsuranceEndPicker.getDisplayedDate()

                    // When the picker shows an empty date, the stored server string is reused
                    // instead of a converted picker value. When getDisplayedDate returns null, the
                    // test is false and the picker's millis are sent.
                    val privateUseDateFinal = if (privateUseDateDisplayed?.isEmpty() == true) privateInsuranceEndDate else privateUseDateFormatted
                    val publicUseDateFinal = if (publicUseDateDisplayed?.isEmpty() == true) publicInsuranceEndDate else publicUseDateFormatted

                    // This local holds the outgoing request. It shadows the vehicleResponse field,
                    // which stays as the server copy.
                    val vehicleResponse = BriteTiaVehicleRequest(
                        binding.plateInput.text.toString(),
                        binding.brandPicker.selectedItem?.itemId,
                        binding.modelPicker.selectedItem?.itemId,
                        binding.yearInput.text.toString(), // make: the model year
                        binding.usageTypePicker.selectedItem?.itemName, // kind: the usage type
                        privateUseDateFinal,
                        publicUseDateFinal,
                        binding.vehicleVinInput.text.toString(),
                        agreementStates["briteTiaVehicle"] ?: false,
                    )
                    viewModel.sendVehicle(vehicleResponse)
                }

            }
        }
    }

    fun fillVehicleBrands(vehicleBrands: ArrayList<BriteTiaVehicleBrandResponse>) {
        val brandPicker = binding.brandPicker
        // With an empty list, the brand picker is greyed out and disabled instead of filled.
        if (vehicleBrands.size != 0) {
            val items = vehicleBrands.map { brand ->
                ItemModel(brand.brand, brand.brand)
            }

            // When the saved brand is not in the list, selectedItem is null and indexOf returns
            // -1.
            val selectedItem = items.firstOrNull { it.itemId == vehicleResponse?.brand }

            brandPicker.setItemsWithTitle(
                "",
                ArrayList(items),
                items.indexOf(selectedItem)
            ) { _, item ->
                // The picker has stored the pick; selecting it again here would call this listener
                // again, without end.
                // brandId must be set before fillModelPicker, which filters the brands by it.
                brandId = item.itemId
                fillModelPicker(vehicleBrands)
            }
            // Fills models for the brandId already set, normally by fillVehicleDetails. If brandId
            // is still empty, no brand matches and the model picker keeps its previous list, or
            // stays disabled if that list is empty.
            fillModelPicker(vehicleBrands)
            return
        }
        brandPicker.setTextColor(R.color.color_smoke_darker.toColor(brandPicker.context))
        brandPicker.isEnabled = false
    }

    fun fillVehicleDetails(vehicle: BriteTiaVehicleResponse) {
        vehicleResponse = vehicle
        with(binding) {
            plateInput.setText(vehicle.plate)
            // An empty plate cannot be typed here because plateInput is disabled. Instead, an
            // alert offers to open the profile screen, using the member's first card if there is
            // one.
            if (vehicle.plate.isEmpty()) {
                val member = UserSession.member
                if (member != null) {
                    val cards = member.cards
                    if (!cards.isNullOrEmpty()) {
                        cardId = cards.firstOrNull()?.no
                    }
                }
                showBasicAlert(
                    title = R.string.error_api_generic_title.string,
                    message = R.string.label_briteTia_vehicle_plate_required_text.string,
                    positiveText = R.string.label_briteTia_vehicle_profileInfo_text.string,
                    positiveButtonListener = { _, _ -> showProfileInfo(cardId) }
                )
            }
            // Stores the saved brand so that a later fillVehicleBrands or fillModelPicker can
            // match it.
            brandId = vehicle.brand.toString()
            yearInput.setText(vehicle.make)

            val privateDate = vehicle.privateInsuranceEnd
            // The private date is stored even when empty, but the picker text is set only when the
            // string is not empty and parses.
            if (privateDate != null) {
                privateInsuranceEndDate = privateDate
                if (privateDate.isNotEmpty()) {
                    privateDate.toDate()?.let { date ->
                        privateInsuranceEndPicker.setText(date.toDisplayString())
                    }
                }
            }

            val publicDate = vehicle.publicInsuranceEnd
            // The public date is stored only when it is non-empty. Otherwise the previous value is
            // kept.
            if (!publicDate.isNullOrEmpty()) {
                publicInsuranceEndDate = publicDate
                publicDate.toDate()?.let { date ->
                    publicInsuranceEndPicker.setText(date.toDisplayString())
                }
            }

            vehicleVinInput.setText(vehicle.vehicleVin)
            vehicleVinInput.setErrorView(tooltipVehicleVin)
        }

        // reset the usage type picker before filling it again
        with(binding.usageTypePicker) {
            items = null
            isEnabled = false
            selectedItem = null
            setText("")
        }

        val usageTypes = arrayListOf(
            ItemModel(VehicleUsageType.Special.name, VehicleUsageType.Special.value),
            ItemModel(VehicleUsageType.Commercial.name, VehicleUsageType.Commercial.value)
        )
        // The saved kind is matched on itemName, the same field onClick sends. A saved value
        // therefore round-trips to the same entry, and an unknown value gives index -1.
        val selectedUsageType = usageTypes.firstOrNull { it.itemName == vehicleResponse?.kind }

        val usageTypePicker = binding.usageTypePicker
        usageTypePicker.setItemsWithTitle(
            R.string.label_briteTia_vehicle_usage_type_text.string,
            ArrayList(usageTypes),
            usageTypes.indexOf(selectedUsageType)
        ) { _, _ -> }
    }

    /** Opens the profile update screen on the given card, where the plate is entered. */
    private fun showProfileInfo(cardId: String?) {
        val fragment = UserProfileUpdateRoute().createFragment() ?: return
        // The card id is lost when the created fragment carries no arguments bundle, because of
        // the safe call.
        fragment.arguments?.putString("ARG_SELECTED_CARD", cardId)
        navigateTo(fragment)
    }

    /** Opens the agreement text; its answer comes back in onActivityResult under 1453. */
    private fun showContractAgreement(tag: String) {
        val agreementFragment = AgreementFragment.Companion.newInstance(tag, null, AgreementType.KvkkAndEtk)
        agreementFragment.setTargetFragment(this, 1453)
        replaceFragment(this, agreementFragment)
    }

    fun showErrorDialog(errorCode: String?, message: String?) {
        // With an error code, the message is passed through formatErrorMessage. Without one, the
        // raw message, possibly null, is shown.
        errorCode?.let {
            showGenericErrorAlert(message = formatErrorMessage(it, message))
        } ?: showGenericErrorAlert(message = message)
    }

    fun showSuccessDialog() {
        showCustomDialog(
            title = R.string.alert_briteTia_success_message.string,
            onPositiveButtonClick = { activity?.onBackPressed() }
        )
    }

    fun fillModelPicker(vehicleBrands: ArrayList<BriteTiaVehicleBrandResponse>) {
        with(binding) {
            // Enables the model picker for any non-empty brand list. The block below can disable
            // it again when no models are found.
            if (vehicleBrands.size!=0) modelPicker.isEnabled = true
            // The last brand whose name equals brandId wins. An empty brandId matches nothing.
            for (i in vehicleBrands) {
                if(brandId.isNotEmpty() && i.brand == brandId){
                    models = i.models
                }
            }

            if (models.size == 0) {
                modelPicker.isEnabled = false
                modelPicker.selectedItem = null
                modelPicker.setText("")
            } else {
                val items = models.map { item ->
                    ItemModel(item, item)
                }

                // Preselects the saved model. When the model is not among this brand's models,
                // indexOfFirst gives -1.
                val selectedIndex = items.indexOfFirst { it.itemId == vehicleResponse?.model }

                modelPicker.setItemsWithTitle(
                    "",
                    ArrayList(items),
                    selectedIndex
                ) { _, _ -> }
            }


        }
    }

    override fun onResume() {
        super.onResume()

        with(viewModel) {
            shouldRefresh = true
            observeProgressState(getProgressState())
        }

        // Every error from ServiceErrorController is shown as a dialog on the main thread. For a
        // bad request, the first field error message is preferred and the top-level message is
        // used otherwise. Any other error type shows a dialog with no code and no message.
        ServiceErrorController.errors()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = { result ->
                    when (val error = result.error) {
                        is BadRequestErrorResponse -> showErrorDialog(
                            error.errorCode,
                            error.errors?.firstOrNull()?.errorMessage ?: error.errorMessage
                        )
                        is ErrorResponse -> showErrorDialog(error.errorCode, error.errorMessage)
                        else -> showErrorDialog(null, null)
                    }
                }
            )
            .addTo(disposable)
    }

    override fun onTransitionAnimFinished(lastSection: Boolean) {
        super.onTransitionAnimFinished(lastSection)
        // Loading the vehicle waits for the enter transition to end.
        viewModel.fetchVehicle()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // Each emission builds a new handler around this fragment. The viewLifecycleOwner ties
            // the observers to the view, so they stop when it is destroyed.
            getVehicleLiveData().observe(viewLifecycleOwner) { VehicleResponseHandler(this@BriteTiaVehicleFragment).invoke(it) }
            getBrandLiveData().observe(viewLifecycleOwner) { VehicleBrandsHandler(this@BriteTiaVehicleFragment).invoke(it) }
            getSendVehicleLiveData().observe(viewLifecycleOwner) { VehicleStateHandler(this@BriteTiaVehicleFragment).invoke(it) }
        }

        binding.headerBar.withPageTitle { R.string.label_briteTia_vehicle_title.string }
        binding.headerBar.withBackButton { it.setOnClickListener { activity?.onBackPressed() } }

        // The header is pushed below the status bar by hand. onCreate skips the base class's
        // status bar padding.
        binding.headerBar.layoutParams = binding.headerBar.layoutParams.apply { addTopMargin(statusBarHeight) }

        with(binding) {
            with(plateText) {
                setText(R.string.label_briteTia_vehicle_plate_text.string)
            }
            with(plateInput) {
                // The plate is read-only here. The tappable info text below leads to the profile
                // screen, where the plate can be changed.
                isEnabled = false
            }
            with(plateInfoText) {
                val plateInfo = SpannableString(
                    HtmlCompat.fromHtml(
                        R.string.label_briteTia_vehicle_plate_info_text.formatString("url" to ""),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )
                // Recolours the whole HTML text in one colour, from index 0 to its full length.
                plateInfo.setSpan(
                    ForegroundColorSpan(R.color.color_smoke_darkest.toColor(context)),
                    0,
                    plateInfo.length,
                    33
                )
                text = plateInfo

                setOnClickTracked { showProfileInfo(cardId) }
            }

            with(brandText) {
                setText(R.string.label_briteTia_vehicle_brand_text.string)
            }
            with(brandPicker) {
                setTextColor(R.color.color_default_hint.toColor(context))
                setSelectedItem("-1")
                setErrorView(tooltipBrand)
                isEnabled = true
            }

            with(modelText) {
                setText(R.string.label_briteTia_vehicle_model_text.string)
            }
            // The model picker starts disabled. fillModelPicker enables it once brands arrive.
            with(modelPicker) {
                setTextColor(R.color.color_default_hint.toColor(context))
                setSelectedItem("-1")
                setErrorView(tooltipModel)
                isEnabled = false
            }

            with(yearText) {
                setText(R.string.label_briteTia_vehicle_make_text.string)
            }
            with(yearInput) {
                inputType = InputType.TYPE_CLASS_NUMBER
                // Limits the year field to the digits 0 through 9.
                keyListener = DigitsKeyListener.getInstance("0123456789")
            }

            with(usageTypeText) {
                setText(R.string.label_briteTia_vehicle_kind_text.string)
            }
            with(usageTypePicker) {
                hint = R.string.label_briteTia_vehicle_usage_type_text.string
                setTextColor(R.color.color_default_hint.toColor(context))
                setSelectedItem("-1")
                setErrorView(tooltipUsageType)
            }

            privateInsuranceEndText.setText(R.string.label_briteTia_vehicle_privateInsuranceEnd_text.string)
            publicInsuranceEndText.setText(R.string.label_briteTia_vehicle_publicInsuranceEnd_text.string)

            with(vehicleVinText) {
                setText(R.string.label_briteTia_vehicle_vehicleVin_text.string)
            }

            // Defines a single consent row tagged "briteTiaVehicle", the same key that
            // agreementStates, onActivityResult and onClick use. Its initial checked state comes
            // from the map, so a rebuilt view keeps an earlier answer.
            val agreementContents = listOf(
                AgreementInfoModel(
                    "briteTiaVehicle",
                    SpannableString(
                        HtmlCompat.fromHtml(
                            R.string.label_contract_briteTiaKvkk_label.formatString("url" to ""),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    ),
                    ContractValidation(R.string.validation_register_contract_required_message.string),
                    agreementStates["briteTiaVehicle"] ?: false,
                    true,
                    true,
                    null,
                    null
                )
            )

            conditionsList.apply {
                // Tapping the row's text opens the agreement screen for that tag. Toggling the
                // checkbox writes straight into agreementStates.
                adapter = AgreementAdapter(
                    agreementContents,
                    { id, _ -> showContractAgreement(id) },
                    { id, isChecked -> agreementStates[id] = isChecked },
                )
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            }


            with(obtnContinue) {
                setOnClickListener(this@BriteTiaVehicleFragment)
                setText(R.string.button_save_title.string)
            }


            // Both pickers allow dates from tomorrow up to this day next year. For example, when
            // today is day 100 of the year, the range runs from day 101 of this year to day 100 of
            // next year.
            val year = Calendar.getInstance().get(Calendar.YEAR)
            val day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
            val nextYear = year + 1
            val nextDay = day + 1

            // selectable range: from tomorrow up to the same day next year
            with(privateInsuranceEndPicker) {
                // Setting DAY_OF_YEAR to nextDay on the last day of the year goes past the year's
                // length, and the lenient Calendar default carries it into the next year.
                createDialog(
                    Calendar.getInstance().apply {
                        set(Calendar.YEAR, year)
                        set(Calendar.DAY_OF_YEAR, nextDay)
                    }.time,
                    Calendar.getInstance().apply {
                        set(Calendar.YEAR, nextYear)
                        set(Calendar.DAY_OF_YEAR, day)
                    }.time
                )
                // The dialog opens only when the field is tapped.
                setOnClickTracked { showDialog() }
            }
            with(publicInsuranceEndPicker) {
                createDialog(
                    Calendar.getInstance().apply {
                        set(Calendar.YEAR, year)
                        set(Calendar.DAY_OF_YEAR, nextDay)
                    }.time,
                    Calendar.getInstance().apply {
                        set(Calendar.YEAR, nextYear)
                        set(Calendar.DAY_OF_YEAR, day)
                    }.time
                )
                setOnClickTracked { showDialog() }
            }
        }
    }
}
