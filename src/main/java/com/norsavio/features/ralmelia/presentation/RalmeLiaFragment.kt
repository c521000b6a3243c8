/*
 * Shows a form where the member enters a vehicle plate, picks a fuel type from the product groups
 * and accepts one terms agreement, then saves them through AccountViewModel. Each onResume
 * subscribes to the view model's product group, plate product and clear streams and to server
 * errors, and onPause drops those subscriptions again. The first group list fills the picker and
 * starts the plate product load; setPlateProductViews fills and locks the fields from a plate
 * product response. The picked item and the agreement state live in fields so they outlast the
 * view, which is rebuilt after the agreement text opened by openEULA returns its answer to
 * onActivityResult.
 */
package com.norsavio.features.ralmelia.presentation

import app.ui.mapcards.AgreementAdapter
import app.ui.mapcards.AgreementInfoModel
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.c_2
import androidx.recyclerview.widget.LinearLayoutManager
import auth.AuthManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.dratelix.data.model.AddPlateProductRequest
import com.dratelix.data.model.PlateProductResponse
import com.dratelix.data.model.ProductGroupResponse
import com.norsavio.R
import com.norsavio.core.platform.BaseFragment
import com.norsavio.core.platform.validateForm
import com.norsavio.databinding.FragmentRalmeLiaBinding
import com.norsavio.features.MainActivity
import com.norsavio.features.ModalActivity
import com.norsavio.features.auth.presentation.agreement.AgreementFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import app.ui.ItemModel
import network.ServiceErrorController
import app.ralmelia.handlers.RalmeLiaErrorHandler
import app.agreement.AgreementType
import app.ralmelia.handlers.OpenContactCenterAction
import app.ralmelia.handlers.PlateProductsStateObserver
import app.ralmelia.handlers.SuccessDialogObserver
import com.norsavio.core.platform.FragmentNavigationKt.replaceFragment
import utils.applyOnClickListener
import utils.applyRadius
import utils.localizedString
import utils.resolveColor
import utils.setListener
import utils.setTopMarginMore
import utils.toHtmlString
import validation.ContractValidation
import validation.RequiredItemValidation
import validation.RequiredValidation
import auth.viewmodel.AccountViewModel

/**
 * Hilt injects viewModelFactory before onCreate, so the lazy viewModel may be read from any later
 * lifecycle method.
 */
@AndroidEntryPoint
class RalmeLiaFragment : Hilt_RalmeLiaFragment(c_2()) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val binding by viewBinding(FragmentRalmeLiaBinding::bind)
    /**
     * Built once per fragment instance from the injected factory and scoped to this fragment's own
     * ViewModelStore rather than the activity's.
     */
    val viewModel: AccountViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AccountViewModel::class.java]
    }
    /**
     * Kept outside the view so a rebuilt picker can show the same choice again; it is set only by
     * the picker's selection callback in listProductGroups.
     */
    private var selectedProduct: ItemModel? = null
    /**
     * Makes sure loadPlateProducts is requested once per fragment instance, however often the
     * group list is delivered again.
     */
    private var productGroupsLoaded = false
    private var isRefreshPending = true
    var plateProduct: PlateProductResponse? = null

    /**
     * Checked state per agreement tag; onViewCreated reads it to rebuild the list, so a tick
     * survives leaving for the agreement screen and coming back.
     */
    val agreements = hashMapOf(agreementTagDefault to false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        skipBackgroundSet()
    }

    /**
     * Leaving this screen resets pendingMemberSwitch; when the screen under it is the registration
     * success screen, the modal activity is closed here and false is returned instead of the
     * normal back step.
     */
    override fun backPressAvailable(): Boolean {
        MainActivity.pendingMemberSwitch = false
        val backEntry = previousEntryOnBackStack()
        if (backEntry?.name == "RegisterSuccessFragment") {
            (requireActivity() as? ModalActivity)?.closeModal()
            return false
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModelStore.clear()
    }

    override fun onPause() {
        super.onPause()
        // Every subscription made in onResume goes into disposable, so clearing it here means each
        // resume subscribes anew without leaving duplicate listeners.
        disposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            isRefreshPending = true
            // The four streams below are subscribed before any value is pushed into
            // productGroupsResults, so the cached groups emitted further down reach
            // listProductGroups.
            observeProgressState(getProgressState())
            productGroupsResults
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { it.printStackTrace() },
                    onNext = { result ->
                        if (result is AccountViewModel.ProductGroupResult.ProductGroupSuccess) {
                            listProductGroups(result.productGroups)
                        }
                    },
                ).addTo(this@RalmeLiaFragment.disposable)
            // Each plate product state is handed to a new PlateProductsStateObserver bound to this
            // fragment.
            plateProductResults
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { it.printStackTrace() },
                    onNext = { PlateProductsStateObserver(this@RalmeLiaFragment).invoke(it) },
                ).addTo(this@RalmeLiaFragment.disposable)
            // Results of the save request come through here and are shown by
            // SuccessDialogObserver.
            clearResults
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { it.printStackTrace() },
                    onNext = { SuccessDialogObserver(this@RalmeLiaFragment).invoke(it) },
                ).addTo(this@RalmeLiaFragment.disposable)

            // Only on first creation are groups supplied: cached groups from the view model are
            // re-emitted directly, and a network load is started only when none are cached.
            when {
                isFirstTimeCreation -> {
                    val pGroups = productGroups
                    when {
                        pGroups != null -> productGroupsResults.onNext(
                            AccountViewModel.ProductGroupResult.ProductGroupSuccess(pGroups),
                        )
                        else -> loadProductGroups()
                    }
                }
            }

            // The server's errors for this screen's calls: a wrong plate on its field, others in an alert.
            ServiceErrorController.observe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { it.printStackTrace() },
                    onNext = RalmeLiaErrorHandler(this@RalmeLiaFragment),
                ).addTo(this@RalmeLiaFragment.disposable)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.attachProgressObservable()

        // The terms text is parsed from HTML in legacy mode and wrapped in a SpannableString so
        // the agreement row can keep its spans.
        val regulationSpan = SpannableString(
            androidx.core.text.HtmlCompat.fromHtml(
                localizedString(
                    R.string.label_opettermsandconditions_text,
                    "url".to(""),
                ),
                androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY,
            ),
        )

        val contractsValidation = ContractValidation(
            message = localizedString(R.string.validation_register_contract_required_message),
        )
        // A single agreement row is shown, and its checked state comes from agreements, defaulting
        // to false when the tag has no entry.
        val regulationsInfoModels = listOf(
            AgreementInfoModel(
                agreementTagDefault,
                regulationSpan,
                contractsValidation,
                agreements[agreementTagDefault] ?: false, true, true, null, null,
            ),
        )
        binding.conditionsList.apply {
            // The first callback opens the agreement text for the tapped tag, and the second
            // stores each checkbox toggle in agreements.
            adapter = AgreementAdapter(
                regulationsInfoModels,
                { tag, _ -> openEULA(tag) },
                { tag, isChecked -> agreements[tag] = isChecked },
            )
            layoutManager = LinearLayoutManager(requireContext())
        }

        // The header is drawn white on a transparent background so the screen behind shows
        // through.
        binding.headerBar.run {
            val mainAdsColor = resolveColor(R.color.color_white, context)
            this.binding.root.setBackgroundColor(
                resolveColor(
                    R.color.color_transparent,
                    context,
                ),
            )
            withPageTitle { it.setTextColor(mainAdsColor) }
            withBackButton {
                it.setTextColor(mainAdsColor)
                it.setOnClickListener { requireActivity().onBackPressed() }
            }
            // The top margin is adjusted by the status bar height, and the params are assigned
            // back so the view lays itself out again with the new margin.
            val params = layoutParams
            params.setTopMarginMore(statusBarHeight)
            layoutParams = params
        }

        binding.contactText.apply {
            text = localizedString(R.string.button_contact_title).toHtmlString()
            // The whole font family is loaded from assets; only the bold face is applied here.
            Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_opet_mobile))
            val boldTypeface = Typeface.createFromAsset(
                context.assets,
                context.getString(R.string.path_source_sans_pro_bold),
            )
            Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_bold_italic))
            Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_regular))
            Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_black))
            Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_black_italic))
            Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_extra_light))
            Typeface.createFromAsset(
                context.assets,
                context.getString(R.string.path_source_sans_pro_extra_light_italic),
            )
            Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_italic))
            Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_light))
            Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_light_italic))
            Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_sans_pro_semi_bold))
            Typeface.createFromAsset(
                context.assets,
                context.getString(R.string.path_source_sans_pro_semi_bold_italic),
            )
            typeface = boldTypeface
            // Tapping the contact text hands the click to OpenContactCenterAction.
            setOnClickListener { OpenContactCenterAction(this@RalmeLiaFragment).invoke(it) }
        }
        binding.backgroundView.run {
            applyRadius(requireContext().resources.getDimension(R.dimen.radius_default))
        }

        // The plate field checks itself on every change; it is required, and the cap-characters
        // flag together with the AllCaps filter turns any lower-case input, typed or pasted, into
        // capitals.
        binding.plateInput.run {
            setHint(localizedString(R.string.placeholder_register_plate))
            setErrorView(this@RalmeLiaFragment.binding.tooltipPlate)
            setListener { validate() }
            validations.add(
                RequiredValidation(errorMessage = localizedString(R.string.validation_register_plate_required_message))
            )
            setInputType(InputType.TYPE_CLASS_TEXT)
            setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
            setFilters(arrayOf<InputFilter>(InputFilter.AllCaps()))
        }

        binding.run {
            messageText.text = localizedString(R.string.label_ralmelia_description_text)
            plateHeader.text = localizedString(R.string.label_vehicleplate_text)
            fuelTypeHeader.text = localizedString(R.string.label_fueltype_text)
            infoText.text = localizedString(R.string.label_ralmelia_contactcenter_description_text)
            saveButton.run {
                text = localizedString(R.string.button_save_title)
                applyOnClickListener { validateAndRequest() }
            }
            // When the view is rebuilt, an earlier choice is put back into the picker; the fuel
            // type is required through RequiredItemValidation.
            fuelTypePicker.also {
                selectedProduct?.let { selected -> it.setSelectedItem(selected) }
                it.setErrorView(binding.tooltipFuelType)
                it.validations.add(
                    RequiredItemValidation(errorMessage = localizedString(R.string.validation_required_message))
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        isRefreshPending = true
        // Only an OK result for REGISTER_REQ_CODE that carries an AGREEMENT_RESULT extra is used,
        // and only an agreement is recorded; a refusal leaves the map and the checkbox as they
        // were.
        when (requestCode) {
            REGISTER_REQ_CODE -> when (resultCode) {
                Activity.RESULT_OK ->
                    data?.getParcelableExtra<AgreementFragment.AgreementResult>(
                        "AGREEMENT_RESULT",
                    )?.let {
                        if (it.isAgreed) {
                            agreements[it.tag] = it.isAgreed
                            updateTermsAgreement(it.isAgreed)
                        }
                    }
            }
        }
    }

    /**
     * Reads binding only while a view exists, because the result can arrive before the view is
     * rebuilt; the map entry alone then restores the tick in onViewCreated.
     */
    fun updateTermsAgreement(isChecked: Boolean) {
        if (view != null) {
            (binding.conditionsList.adapter as? AgreementAdapter)?.setChecked(agreementTagDefault, isChecked)
        }
    }

    /**
     * The first call asks for plate products, after the picker has its first items; later calls,
     * such as the re-emitted cached groups, only refill the picker.
     */
    fun listProductGroups(productGroups: ArrayList<ProductGroupResponse>) {
        if (!productGroupsLoaded) {
            productGroupsLoaded = true
            viewModel.loadPlateProducts()
        }
        // Groups with a null or empty name are dropped, and the rest use their id as text; for
        // example (3,"Diesel"), (5,null), (7,"") give a single item ("3","Diesel").
        val items = productGroups.mapNotNull { group ->
            if (group.name.isNullOrEmpty()) {
                null
            } else {
                ItemModel(group.id.toString(), group.name!!)
            }
        }.toCollection(ArrayList())
        val selected = selectedProduct
        // The earlier choice is found by equality among the new items; if it is missing or nothing
        // was chosen, -1 is passed and no item is preselected.
        val selectedIndex = if (selected != null && items.contains(selected)) items.indexOf(selected) else -1
        binding.fuelTypePicker.setItemsWithTitle(
            localizedString(R.string.placeholder_selectbox_choose),
            items,
            selectedIndex,
        ) { _, item -> selectedProduct = item }
    }

    fun setPlateProductViews(response: PlateProductResponse) {
        // Acts only on first creation. The terms are shown as accepted only when the response
        // holds both a plate and a product group.
        if (isFirstTimeCreation) {
            val views = binding
            showHud()
            val plate = response.plate
            val productGroup = response.productGroup
            if (plate != null && productGroup != null) {
                updateTermsAgreement(true)
            }
            val plateInput = views.plateInput
            // Text already typed is never overwritten. A plate from the response is locked in
            // place, while the member's own plate is only a prefill that stays editable.
            if (plateInput.text.isNullOrEmpty()) {
                if (plate != null) {
                    plateInput.setText(plate)
                    plateInput.isEnabled = false
                } else {
                    AuthManager.member?.plate?.let { plateInput.setText(it) }
                }
            }
            val fuelTypePicker = views.fuelTypePicker
            if (productGroup != null) {
                // The picker is matched by the group id as a string, the same form
                // listProductGroups uses for item ids.
                fuelTypePicker.setSelectedItem(productGroup.id.toString())
                fuelTypePicker.isEnabled = false
            }
            // When both fields are locked nothing can be changed, so saving is switched off and
            // the agreement row gets its custom checked state.
            if (!views.plateInput.isEnabled && !views.fuelTypePicker.isEnabled) {
                views.saveButton.isEnabled = false
                if (view != null) {
                    (binding.conditionsList.adapter as? AgreementAdapter)?.setCustomChecked(agreementTagDefault, false, true)
                }
            }
            hideHud()
        }
    }

    fun showSuccessDialog() {
        // Confirming the dialog goes back, which passes through backPressAvailable.
        showCustomDialog(
            localizedString(R.string.label_updatesuccess_text),
            onPositiveButtonClick = { requireActivity().onBackPressed() },
        )
    }

    fun validateAndRequest() {
        // A failing agreement makes the form invalid; focus moves to the agreement list only when
        // the other fields passed, so the fields' own errors stay in front otherwise.
        var isValid = validateForm()
        val adapter = binding.conditionsList.adapter
        if (adapter is AgreementAdapter && adapter.collectResults() is AgreementAdapter.AgreementResult.ValidationFailedResult) {
            if (isValid) {
                binding.conditionsList.requestFocus()
            }
            isValid = false
        }
        if (isValid) {
            // Each valid save press is tracked as one Adjust event with the callback id
            // RalmeLiaSave.
            val adjustEvent = AdjustEvent("ADJUST_EVENT_TOKEN")
            adjustEvent.setCallbackId("RalmeLiaSave")
            Adjust.trackEvent(adjustEvent)
            // The picker item id is turned back into the numeric group id; without a picked item
            // no request is built.
            selectedProduct?.let { selected ->
                val request = AddPlateProductRequest(
                    selected.itemId.toInt(),
                    binding.plateInput.text.toString(),
                )
                // A success goes through clearResults, which opens the success dialog subscribed
                // in onResume.
                viewModel.addPlateProduct(request)
            }
        }
    }

    /** Opens the text of the agreement with this tag; its answer comes back in onActivityResult. */
    private fun openEULA(tag: String) {
        val agreementFragment = AgreementFragment.Companion.newInstance(tag, null, AgreementType.Other)
        // The request code ties the agreement screen's answer to the REGISTER_REQ_CODE branch of
        // onActivityResult.
        agreementFragment.setTargetFragment(this, REGISTER_REQ_CODE)
        // Replacing this fragment destroys its view, which is why the choice and agreement state
        // are kept in fields and applied again in onViewCreated.
        replaceFragment(this, agreementFragment)
    }

    companion object {
        /**
         * One tag names the only agreement: the key in agreements, the adapter row tag and the tag
         * sent to the agreement screen.
         */
        private const val agreementTagDefault = "terms_agreement"
        private const val REGISTER_REQ_CODE = 1453
    }
}
