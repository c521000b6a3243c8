/*
 * Runs a contact-center message form: a category picker, province, district and station pickers,
 * card number, phone, name, plate and message inputs, image attachments and one required agreement
 * checkbox. onViewCreated sets up the inputs and their validations, pre-fills member data, and
 * subscribes to view model streams whose observer classes call back into helpers such as
 * fillCategories, fillProvinces and fillDistricts. Images come from the camera or gallery through
 * onRequestPermissionsResult and onActivityResult into uploadBitmap, which exports each bitmap
 * through the view model and shows it in the gallery list. Text held in fields such as phoneText,
 * creditCardText and selectedEvaluationTypeIndex, plus documentParts built by setFileArray, is
 * read when onClick submits the ticket.
 */
package com.norsavio.features.contactcenter.presentation.fragment

import app.station.search.StationSearchViewModel
import app.station.search.FileErrorHandler
import app.station.search.FileSuccessHandler
import app.station.search.ContactCategoriesErrorHandler
import app.station.search.ContactCategoriesHandler
import app.station.search.TicketErrorHandler
import app.station.search.TicketResponseHandler
import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.x0_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.c_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.GalleryAdapter
import app.adapters.StationListAdapter
import app.share.image.BitmapExporter
import by.kirich1409.viewbindingdelegate.viewBinding
import validation.CardNumberValidation
import validation.ContractValidation
import validation.PhoneValidation
import validation.RequiredValidation
import com.valranix.appconnect.sdk.AppConnectInternal
import com.dratelix.data.model.CardType
import com.dratelix.data.model.ContactCategoriesResponse
import com.dratelix.data.model.DistrictResponse
import com.dratelix.data.model.Location
import com.dratelix.data.model.ProvinceResponse
import com.dratelix.data.model.StationResponse
import com.norsavio.R
import com.norsavio.core.platform.validateFields
import com.norsavio.databinding.FragmentContactCenterMessageBinding
import com.norsavio.features.auth.presentation.agreement.AgreementFragment
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import dy.v.b
import dy.v.c
import app.ui.ItemModel
import app.contactcenter.listeners.MessageTextInputListener
import app.contactcenter.listeners.CategoriesObserver
import app.contactcenter.listeners.ClearStationTouchListener
import app.contactcenter.listeners.DeleteImageCallback
import app.contactcenter.listeners.DistrictsObserver
import app.contactcenter.listeners.HttpCallErrorLogger
import app.contactcenter.listeners.ImageFileObserver
import app.contactcenter.listeners.MessagePrimaryButtonBinder
import app.contactcenter.listeners.MessageResponseErrorHandler
import app.contactcenter.listeners.MessageTitleBinder
import app.contactcenter.listeners.NearestStationObserver
import app.contactcenter.listeners.NestedScrollOffsetCalculator
import app.contactcenter.listeners.MessageSecondaryInputListener
import app.contactcenter.listeners.PlainSingleLineInputListener
import app.contactcenter.listeners.ProvinceListObserver
import app.contactcenter.listeners.ResizeImageFileCoroutine
import app.contactcenter.listeners.SingleLineRawInputListener
import app.contactcenter.listeners.StationListObserver
import app.contactcenter.listeners.StationSelectedCallback
import app.contactcenter.listeners.SuccessDialogCallback
import app.contactcenter.listeners.TicketCreateObserver
import app.campaign3.FragmentClickListener
import kotlinx.coroutines.launch
import app.location.ClickHandler
import app.location.LocationPermissionManager
import app.callbacks.AgreementCheckChangedCallback
import app.callbacks.AgreementLinkClickCallback
import app.callbacks.ProvinceSelectedCallback
import app.callback.CategorySelectedCallback
import app.callback.DistrictSelectedCallback
import app.callback.SwitchingCallback
import app.imageloading.ColorUtils
import app.imageloading.ImageLoader
import app.imageloading.StringResources
import app.imageloading.ViewUtils
import extensions.InputWatchers
import app.imageloading.editableToString
import app.imageloading.toUpperCaseLocalized
import html.TextFormatUtils
import network.ServiceErrorController
import auth.AuthManager
import app.ui.mapcards.AgreementAdapter
import app.ui.mapcards.AgreementInfoModel
import java.io.ByteArrayOutputStream
import java.io.File
import javax.inject.Inject

/**
 * Implements View.OnClickListener so the continue button can route its clicks here, and onClick
 * reacts only to R.id.obtn_continue.
 */
class ContactCenterMessageFragment : Hilt_ContactCenterMessageFragment(c_2()), View.OnClickListener {


    //region: Members
    val binding: FragmentContactCenterMessageBinding by viewBinding(ContactCenterMessageFragmentViewBinder())

    /**
     * Built once, on first access, from requireActivity() and viewModelFactory. That first access
     * must come after viewModelFactory has been injected.
     */
    val viewModel by lazy {
        x0_2.a(requireActivity(), viewModelFactory, StationSearchViewModel::class.java) as StationSearchViewModel
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * One multipart entry per file in _documentFiles, rebuilt by setFileArray. Submit sends it
     * only when it is non-empty, and it stays null until setFileArray runs.
     */
    var documentParts: Array<dy.v.c_2?>? = null
    /**
     * Points to the MediaStore row that the camera writes its photo into. onActivityResult reads
     * it back because the capture result is loaded from this URI, not from the result intent.
     */
    var cameraImageUri: Uri? = null
    var locationPermissionManager: LocationPermissionManager? = null
    /**
     * latitude and longitude go into the Location passed to searchStations in fillDistricts, and
     * either may still be null there.
     */
    var latitude: Double? = null
    var longitude: Double? = null
    var stateFlag: Boolean = false


    /**
     * A value of -1 means no category has been chosen, and onClick refuses to submit while it
     * stays -1. Any other value is sent as the ticket's category field in string form.
     */
    var selectedEvaluationTypeIndex = -1

    /**
     * Image count kept by imageSizeControl. It drives the five-image limit.
     */
    var imageCount = 0
    /**
     * Built by initStationAdapter from the station list.
     */
    var adapter: StationListAdapter? = null
    /**
     * Holds the same _bitmaps list that is passed to it, so uploadBitmap's additions through
     * bitmaps show up in imagesList.
     */
    var imageAdapter: GalleryAdapter? = null

    var tempFile: File? = null
    /**
     * Source list for setFileArray, and its order becomes the order of documentParts.
     */
    val _documentFiles: ArrayList<File> = ArrayList()
    val _bitmaps: ArrayList<Bitmap> = ArrayList()

    /**
     * Pre-filled by autoFill and read at submit. creditCardText is sent only when it is non-empty,
     * while phoneText is always sent.
     */
    var phoneText = ""
    var creditCardText = ""

    /**
     * provinceName and districtName are the names to preselect when the lists arrive.
     * selectedProvinceName is set when fillProvinces finds a match, and it is used for the station
     * search.
     */
    var selectedProvinceName = ""
    var provinceName = ""
    var districtName = ""
    var evaluationDescription = ""
    var plateText = ""

    var shouldRefreshAgreements = true
    /**
     * Checked state for each agreement, keyed by tag. onViewCreated seeds the checkbox from the
     * "contactInfo" entry, and onActivityResult stores agreed results, so a recreated view shows
     * the box checked.
     */
    val agreementValues = hashMapOf("contactInfo" to false)

    //endregion

    //region: Life Cycles

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The top inset is handled in onViewCreated instead, by adding statusBarHeight to the
        // toolbar's top margin.
        skipApplyStatusBarPadding()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new manager is created for each view, with the activity, and onDestroyView stops it.
        locationPermissionManager = LocationPermissionManager(requireActivity())
        val toolbar = binding.headerBar
        toolbar.withPageTitle { MessageTitleBinder.instance.invoke(it) }
        toolbar.withBackButton { MessagePrimaryButtonBinder(this).invoke(it) }
        // The layout params are changed and then assigned back, so the view picks up the new top
        // margin.
        val toolbarLayoutParams = toolbar.layoutParams
        ViewUtils.addTopMargin(
            toolbarLayoutParams,
            statusBarHeight
        )
        toolbar.layoutParams = toolbarLayoutParams


        val spannable = TextFormatUtils.fromHtml(
            StringResources.get(R.string.label_contract_contactcenterTerms_text, "url" to ""),
        )

        // The HTML terms text becomes a SpannableString, which serves as the agreement's label.
        val agreementText = SpannableString(spannable)
        // A single agreement tagged "contactInfo", made required by ContractValidation. Its
        // initial checked state comes from agreementValues and is false when the key is absent.
        val agreements = listOf(
            AgreementInfoModel(
                "contactInfo",
                agreementText,
                ContractValidation(
                    StringResources.get(R.string.validation_register_contract_required_message)
                ),
                agreementValues["contactInfo"] ?: false
            )

        )

        val adapter = AgreementAdapter(
            agreements,
            AgreementCheckChangedCallback(this, 14),
            AgreementLinkClickCallback(this, 11)
        )

        binding.conditionsList.adapter = adapter
        binding.conditionsList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)


        binding.apply {

            // Only guest users see the guest information text.
            if (AuthManager.userRole == AuthManager.UserRole.GUEST) {
                tvGuestInfo.isVisible = true
                tvGuestInfo.isVisible = true
            } else {
                tvGuestInfo.isVisible = false
                tvGuestInfo.isVisible = false
            }

            infoText.text =
                StringResources.get(R.string.label_contactcentermessage_header_text).toUpperCaseLocalized()
            tvGuestInfo.text = StringResources.get(R.string.label_contactus_guest_info_text)
            infoImageText.text =
                StringResources.get(R.string.label_contactcentermessage_addImage_text).toUpperCaseLocalized()

            categoriesPicker.setTextColor(
                ColorUtils.getColor(R.color.color_default_hint, categoriesPicker.context)
            )
            // Each picker starts with "-1" as its selected item, before any list arrives.
            categoriesPicker.setSelectedItem("-1")
            categoriesPicker.setErrorView(tooltipCategories)

            spinnerProvince.setSelectedItem("-1")

            spinnerDistrict.setSelectedItem("-1")
            spinnerDistrict.isEnabled = false

            cardNoInput.apply {
                setHint(StringResources.get(R.string.placeholder_contactcentermessage_opetCardNo_text))
                setErrorView(tooltipCardNo)
                InputWatchers.watchCardNumber(this, MessageTextInputListener(this, this@ContactCenterMessageFragment))
                validations.add(CardNumberValidation(StringResources.get(R.string.validation_cardNo_message), 0))
                setInputType(InputType.TYPE_CLASS_NUMBER)
                // The key listener is set after the input type, so typing allows digits plus
                // space, dash and dot. MessageTextInputListener is attached to this input.
                setKeyListener(DigitsKeyListener.getInstance("0123456789 -."))
            }

            mobilePhoneInput.apply {
                setHint(StringResources.get(R.string.placeholder_contactcentermessage_phone_text))
                setErrorView(tooltipMobilePhone)
                InputWatchers.watchPhone(this, MessageSecondaryInputListener(this, this@ContactCenterMessageFragment))
                // The phone input is checked by PhoneValidation and watched by
                // MessageSecondaryInputListener.
                validations.add(PhoneValidation(StringResources.get(R.string.validation_phoneNumber_message)))
                setInputType(InputType.TYPE_CLASS_PHONE)
            }

            nameInput.apply {
                setHint(StringResources.get(R.string.placeholder_contactcentermessage_fullName_text))
                setErrorView(tooltipName)
                InputWatchers.watchName(this, PlainSingleLineInputListener(this))
                validations.add(
                    RequiredValidation(StringResources.get(R.string.validation_register_firstName_required_message)),
                )
                setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)

            }
            plateInput.apply {

                setHint(StringResources.get(R.string.placeholder_contactcentermessage_plate_text))
                setErrorView(tooltipPlate)
                InputWatchers.watchPlate(this, SingleLineRawInputListener(this))
                setInputType(InputType.TYPE_CLASS_TEXT)
                // The second setInputType replaces the first. The AllCaps filter upper-cases typed
                // text, and submit also upper-cases the plate text before sending it.
                setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
                setFilters(arrayOf(InputFilter.AllCaps()))

            }

            stationText.apply {
                setHint(StringResources.get(R.string.placeholder_contactcentermessage_selectStation_text))
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_sellect_station_point,
                    0
                )
                setOnClickListener(ClickHandler(this@ContactCenterMessageFragment, 4))
                // The station field has both a click handler and a touch listener; each one
                // receives this fragment.
                setOnTouchListener(
                    ClearStationTouchListener(
                        this,
                        this@ContactCenterMessageFragment
                    )
                )

            }

            messageInput.apply {
                setHint(StringResources.get(R.string.placeholder_contactcentermessage_comment_text))
                setErrorView(tooltipMessage)
                // The message is required, so validateFields fails while it is empty.
                validations.add(RequiredValidation(StringResources.get(R.string.validation_required_message)))
                setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            }


            continueButton.apply {
                setText(StringResources.get(R.string.button_submit_title))
                setOnClickListener(this@ContactCenterMessageFragment)
            }

            imagesList.setLayoutManager(
                LinearLayoutManager(
                    imagesList.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            )

            imagesList.setNestedScrollingEnabled(false)
            // Removing an image goes through DeleteImageCallback, which receives this fragment.
            imageAdapter = GalleryAdapter(
                _bitmaps,
                DeleteImageCallback(this@ContactCenterMessageFragment)
            )
            imagesList.setAdapter(imageAdapter)


            // Tapping the add-image text is handled by FragmentClickListener. imageSizeControl
            // hides this text at five images.
            infoImageText.setOnClickListener(FragmentClickListener(this@ContactCenterMessageFragment, 5))

            // Runs after the watchers above are attached, so the pre-filled text passes through
            // the same watchers as typed text.
            autoFill()

            slidingPanel.setScrollableViewHelper(NestedScrollOffsetCalculator())

        }

        // Each of the five list streams is subscribed on the io scheduler and observed on the main
        // thread, then added to disposable. The image-file and ticket LiveData observers are tied
        // to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.apply {
            shouldRefreshAgreements = true

            observeProgressState(progressState())

            val stationSubscription = kw.a_2.c(
                stationList()
                    .j(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                null,
                { StationListObserver(this@ContactCenterMessageFragment).invoke(it) },
                3
            )
            disposable.add(stationSubscription)


            val nearestStationSubscription = kw.a_2.c(
                nearestStation()
                    .j(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                null,
                { NearestStationObserver(this@ContactCenterMessageFragment).invoke(it) },
                3
            )
            disposable.add(nearestStationSubscription)


            val provinceListSubscription = kw.a_2.c(
                provinceList()
                    .j(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                null,
                { ProvinceListObserver(this@ContactCenterMessageFragment).invoke(it) },
                3
            )
            disposable.add(provinceListSubscription)


            val districtListSubscription = kw.a_2.c(
                districtList()
                    .j(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                null,
                { DistrictsObserver(this@ContactCenterMessageFragment).invoke(it) },
                3
            )
            disposable.add(districtListSubscription)


            val categoriesListSubscription = kw.a_2.c(
                categoryList()
                    .j(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                null,
                { CategoriesObserver(this@ContactCenterMessageFragment).invoke(it) },
                3
            )
            disposable.add(categoriesListSubscription)


            imageFile().observe(
                viewLifecycleOwner,
                ImageFileObserver(this@ContactCenterMessageFragment)::invoke
            )

            ticketResult().observe(
                viewLifecycleOwner,
                TicketCreateObserver(this@ContactCenterMessageFragment)::invoke
            )


            // Location permission is requested only when the manager has a helper.
            locationPermissionManager?.helper?.let {
                locationPermissionManager?.requestPermissions(
                    SwitchingCallback(this@ContactCenterMessageFragment, it, 11)
                )
            }
        }
    }

    /**
     * Submit order: field validation, then the agreement check, then the category check, and only
     * then the request.
     */
    override fun onClick(v: View?) {
        AppConnectInternal.collectButtonClickEvent(v)
        when (v?.id) {
            R.id.obtn_continue -> {
                // validateFields runs the validations added to each input. Focus moves to the
                // agreement list only when the fields passed, so a field error is not pushed aside
                // by the agreement error.
                var isConsentValid = validateFields()
                val adapter = binding.conditionsList.adapter as? AgreementAdapter
                if (adapter != null) {
                    if (adapter.collectResults() is AgreementAdapter.AgreementResult.ValidationFailedResult) {
                        if (isConsentValid) {
                            binding.conditionsList.requestFocus()
                        }
                        isConsentValid = false
                    }
                }

                // Runs after the other checks, so their errors are already shown. Returning here
                // skips the request even when the other fields are valid.
                if (selectedEvaluationTypeIndex == -1) {
                    binding.categoriesPicker.showError(StringResources.get(R.string.validation_required_message))
                    return
                }

                if (isConsentValid) {
                    // Arguments are positional and must stay in step with createCallCenterTicket.
                    // Empty card, description and plate text become null parts, and the category
                    // value is sent as the string form of selectedEvaluationTypeIndex.
                    val request = viewModel.contactRepository.service.createCallCenterTicket(
                        if (creditCardText.isNotEmpty()) dy.b0_2.a.a(
                            creditCardText,
                            dy.u_2.f.b("text/plain")
                        ) else null,
                        if (evaluationDescription.isNotEmpty()) dy.b0_2.a.a(
                            evaluationDescription,
                            dy.u_2.f.b("text/plain")
                        ) else null,
                        if (plateText.isNotEmpty()) dy.b0_2.a.a(
                            plateText,
                            dy.u_2.f.b("text/plain")
                        ) else null,
                        dy.b0_2.a.a(
                            binding.plateInput.text.editableToString().toUpperCaseLocalized(),
                            dy.u_2.f.b("text/plain")
                        ),
                        dy.b0_2.a.a(binding.nameInput.text.editableToString(), dy.u_2.f.b("text/plain")),
                        dy.b0_2.a.a(phoneText, dy.u_2.f.b("text/plain")),
                        dy.b0_2.a.a(
                            binding.messageInput.text.editableToString(),
                            dy.u_2.f.b("text/plain")
                        ),
                        null,
                        dy.b0_2.a.a(
                            selectedEvaluationTypeIndex.toString(),
                            dy.u_2.f.b("text/plain")
                        ),
                        documentParts?.takeIf { it.isNotEmpty() },
                    )
                    // The request is subscribed on io, and its error and response handlers act on
                    // the view model. The subscription is kept in viewModel.compositeDisposable,
                    // not in the fragment's disposable.
                    val ticketSubscription = kw.a_2.b(
                        viewModel.withScheduler(request.i(io.reactivex.rxjava3.schedulers.Schedulers.io()), io.reactivex.rxjava3.schedulers.Schedulers.io()).i(io.reactivex.rxjava3.schedulers.Schedulers.io()),
                        { TicketErrorHandler(viewModel).invoke(it) },
                        { TicketResponseHandler(viewModel).invoke(it) }
                    )
                    viewModel.compositeDisposable.d(ticketSubscription)
                }
            }

        }
    }


    /**
     * Acts only when the result array is non-empty and every permission in the request was
     * granted. Any denial, or an empty result from a cancelled request, does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            when (requestCode) {
                REQUEST_CAMERA_PERMISSIONS -> {
                    // CAMERA is checked again before the camera is opened. If it is missing, only
                    // CAMERA is requested, with REQUEST_PERMISSIONS_CODE.
                    if (ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissions(
                            arrayOf(Manifest.permission.CAMERA),
                            REQUEST_PERMISSIONS_CODE
                        )
                    } else {
                        // Creates an empty MediaStore image row titled and described as
                        // "crmDocuments". Its URI is passed as EXTRA_OUTPUT so the camera writes
                        // the full image there.
                        val values = ContentValues()
                        values.put(
                            MediaStore.Images.Media.TITLE,
                            "crmDocuments"
                        )
                        values.put(
                            MediaStore.Images.Media.DESCRIPTION,
                            "crmDocuments"
                        )

                        cameraImageUri = activity?.contentResolver?.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            values
                        )

                        // camera intent
                        val intent =
                            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        intent.putExtra(
                            MediaStore.EXTRA_OUTPUT,
                            cameraImageUri
                        )
                        startActivityForResult(intent, REQUEST_IMAGE_CAPTURE_RESULT_CODE)
                    }
                }

                REQUEST_GALLERY_PERMISSIONS -> {
                    // On Android Q and later the required permission is ACCESS_MEDIA_LOCATION, and
                    // before Q it is WRITE_EXTERNAL_STORAGE.
                    if (ContextCompat.checkSelfPermission(
                            requireActivity(),
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                Manifest.permission.ACCESS_MEDIA_LOCATION
                            else
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissions(
                            arrayOf(
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                    Manifest.permission.ACCESS_MEDIA_LOCATION
                                else
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            REQUEST_PERMISSIONS_CODE2
                        )
                    } else {
                        val i = Intent(Intent.ACTION_GET_CONTENT)
                        i.type = "image/*"
                        startActivityForResult(i, PICK_FROM_GALLERY_RESULT_CODE)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Subscribes to service errors each time the fragment resumes. The first handler logs HTTP
        // errors, and MessageResponseErrorHandler receives this fragment.
        val errorSubscription = kw.a_2.c(
            ServiceErrorController.instance
                .getObservable()
                .j(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
            { HttpCallErrorLogger.INSTANCE.invoke(it) },
            MessageResponseErrorHandler(this@ContactCenterMessageFragment),
            2
        )

        disposable.add(errorSubscription)

    }

    override fun onDestroyView() {
        // The location manager is stopped before the view is torn down.
        locationPermissionManager?.stop()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        shouldRefreshAgreements = true
        // Request code 1453 carries the agreement result and returns early, so it never reaches
        // the image branches. Only an agreed result is stored. For example, tag "contactInfo" with
        // isAgreed true sets agreementValues["contactInfo"] to true and checks the box if the view
        // exists.
        if (requestCode == 1453) {
            if (resultCode == RESULT_OK && data != null) {
                val result = data.getParcelableExtra<AgreementFragment.AgreementResult>("AGREEMENT_RESULT")
                if (result != null) {
                    if (result.isAgreed) {
                        agreementValues[result.tag] = result.isAgreed

                        // Eğer Fragment hala aktifse UI'ı anında güncelle
                        if (view != null) {
                            val adapter = binding.conditionsList.adapter as? AgreementAdapter
                            adapter?.setChecked("contactInfo", result.isAgreed)
                        }
                    }

                }
            }
            return
        }
        // The gallery result needs data because the image URI comes in data.data. The camera
        // branch does not check data, since the photo was written to cameraImageUri.
        if (requestCode == PICK_FROM_GALLERY_RESULT_CODE && resultCode == RESULT_OK && data != null) {
            val selectedImage = data.data

            if (selectedImage != null) {
                // If ImageLoader.load returns null, nothing is uploaded or shown.
                val image = ImageLoader.load(selectedImage, requireActivity())
                image?.let { bmp ->
                    uploadBitmap(bmp)
                }
            }

        } else if (requestCode == REQUEST_IMAGE_CAPTURE_RESULT_CODE && resultCode == RESULT_OK) {

            cameraImageUri?.let { imageUri ->
                val image = ImageLoader.load(imageUri, requireActivity())
                image?.let { bmp ->
                    uploadBitmap(bmp)
                }

            }
        }
    }

    override fun onTransitionAnimFinished(isAnimFinished: Boolean) {
        super.onTransitionAnimFinished(isAnimFinished)
        if (isAnimFinished) {
            // Categories are requested only once the enter transition has finished. The result is
            // observed on the main thread and handled by the view model's handlers.
            val categoriesRequest = viewModel.categoryRepository.service.getContactCategories()
            c_2.q(
                kw.a_2.b(
                    categoriesRequest
                        .i(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .i(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                    { ContactCategoriesErrorHandler(viewModel).invoke(it) },
                    { ContactCategoriesHandler(viewModel).invoke(it) },
                ),
                viewModel.compositeDisposable
            )

        }
    }


    /**
     * An expanded panel is collapsed and the back press is consumed by returning false. Otherwise
     * the fragment's ViewModelStore is cleared before the default handling.
     */
    override fun backPressAvailable(): Boolean {
        if (binding.slidingPanel.panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            setPanelExpanded(false)
            return false
        }
        viewModelStore.clear()
        return super.backPressAvailable()
    }

    //endregion

    //region: Helpers

    fun fillCategories(list: ArrayList<ContactCategoriesResponse>) {
        viewModel.apply {
            binding.apply {
                // Category ids become item ids, and a null name becomes an empty label. The picker
                // starts with no selection (-1), and choosing a category goes to
                // CategorySelectedCallback.
                val items = list.map { ItemModel(it.id.toString(), it.name ?: "") }
                categoriesPicker.setItems(
                    StringResources.get(R.string.placeholder_contactcentermessage_evaluationType_text),
                    items,
                    -1,
                    CategorySelectedCallback(this, this@ContactCenterMessageFragment, 8)
                )
            }
        }
    }

    /**
     * Hides the station list, then rebuilds the district spinner. Every district item gets the id
     * "-1", so selection is by name only. A name equal to districtName starts a station search
     * with selectedProvinceName and the current location and preselects that index. For example, a
     * match at index 2 gives selectedIndex 2; with duplicate names each match searches again and
     * the last index wins.
     */
    fun fillDistricts(list: ArrayList<DistrictResponse>) {
        val stationViewModel = viewModel
        binding.stationList.visibility = View.GONE
        val items = list.map { ItemModel("-1", it.name ?: "") }
        var selectedIndex = -1
        items.forEachIndexed { index, item ->
            if (item.itemName == districtName) {
                stationViewModel.searchStations(
                    selectedProvinceName,
                    item.itemName,
                    Location(latitude, longitude)
                )
                selectedIndex = index
            }
        }
        binding.spinnerDistrict.setItems(
            StringResources.get(R.string.placeholder_profileupdate_selectDistrict),
            items,
            selectedIndex,
            DistrictSelectedCallback(this, stationViewModel, 5)
        )
    }

    /**
     * A province whose name equals provinceName becomes selectedProvinceName, and its districts
     * are loaded by id. The spinner preselects that index, or -1 when nothing matches.
     */
    fun fillProvinces(list: ArrayList<ProvinceResponse>) {
        viewModel.apply {
            val items = list.map { ItemModel(it.id.toString(), it.name ?: "") }
            var selectedIndex = -1
            items.forEachIndexed { index, item ->
                if (item.itemName == provinceName) {
                    selectedProvinceName = item.itemName
                    loadDistricts(item.itemId)
                    selectedIndex = index
                }
            }
            binding.spinnerProvince.setItems(
                StringResources.get(R.string.placeholder_profileupdate_selectProvince),
                items,
                selectedIndex,
                ProvinceSelectedCallback(this@ContactCenterMessageFragment, 12)
            )
        }
    }

    /**
     * Worked example: at 4 images an add makes 5 and hides the add text, and a removal back to 4
     * shows it again. Once the count is above 5, visibility is left unchanged.
     */
    fun imageSizeControl(isAdded: Boolean) {
        if (isAdded) {
            imageCount++
        } else {
            imageCount--
        }
        // at most five images; the add button is hidden once the limit is reached
        if (imageCount <= 5) {
            if (imageCount == 5) {
                binding.infoImageText.visibility = View.GONE
            } else {
                binding.infoImageText.visibility = View.VISIBLE
            }
        }
    }

    fun initStationAdapter(list: ArrayList<*>) {
        // The cast is unchecked, so every element must be a StationResponse or a later read will
        // throw.
        adapter = StationListAdapter(list as ArrayList<StationResponse>, StationSelectedCallback(this))
    }

    fun setFileArray() {
        documentParts = arrayOfNulls(_documentFiles.size)
        val size = _documentFiles.size
        for (i in 0 until size) {
            val file = _documentFiles[i]
            val requestBody = dy.z_2(file, dy.u_2.f.b("image/*"))
            documentParts?.set(i, dy.v.c_2.c.b("crmDocuments", _documentFiles[i].name, requestBody))
        }
    }

    /**
     * Swaps the station list for the empty-result view.
     */
    fun showResultNotFoundView() {
        binding.apply {
            stationList.visibility = View.GONE
            noResultView.setTitle(StringResources.get(R.string.label_emptyview_info_title))
            noResultView.setMessage(StringResources.get(R.string.label_emptyview_search_text))
            noResultView.setIcon(R.drawable.illis_no_result_info)
            noResultView.visibility = View.VISIBLE
        }
    }

    fun showSuccessDialog() {
        // Deletes a fixed folder under external storage and, if it still exists, its canonical
        // path. Any exception is ignored so that the success dialog still shows.
        val storagePath = Environment.getExternalStorageDirectory().toString()
        val folder = File("$storagePath/Opet")
        try {
            folder.delete()
            if (folder.exists()) {
                folder.canonicalFile.delete()
            }
        } catch (e: Exception) {
        }
        showCustomDialog(
            StringResources.get(R.string.label_contactcentermessage_success_title),
            StringResources.get(R.string.label_contactcentermessage_success_text),
            onPositiveButtonClick = SuccessDialogCallback(this)
        )
    }

    fun resizeImageFile(file: File) {
        // Runs in the fragment's lifecycleScope, so the resize is cancelled when the fragment's
        // lifecycle ends.
        lifecycleScope.launch(block = ResizeImageFileCoroutine(this, file, null))
    }

    private fun autoFill() {
        // Does nothing when there is no member. The card input is filled only for non-virtual
        // cards, but creditCardText takes cardNo in either case.
        AuthManager.member?.let {

            if (it.cardType != CardType.virtualCard.value) {
                binding.cardNoInput.setText(it.cardNo)
            }
            binding.mobilePhoneInput.setText(it.mobilePhone)
            val fullName = "${it.firstName} ${it.lastName}"
            binding.nameInput.setText(fullName)
            // These copies are what submit sends for the phone and card fields.
            phoneText = it.mobilePhone.toString()
            creditCardText = it.cardNo.toString()
        }
    }

    fun requestCameraPermissions(requestCode: Int) {
        // The camera and the storage or media permission are requested together under the caller's
        // code. Because onRequestPermissionsResult needs every permission granted, both must be
        // allowed.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            Manifest.permission.ACCESS_MEDIA_LOCATION
        else
            Manifest.permission.WRITE_EXTERNAL_STORAGE


        requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA, permission
            ), requestCode
        )
    }


    fun uploadBitmap(extraImage: Bitmap) {
        // The exported name uses the current time, so each export gets its own file name.
        val params = BitmapExporter.Params(
            extraImage,
            "crmDocuments_${System.currentTimeMillis()}"
        )

        val exporter = viewModel.bitmapExporter
        // The export runs on io and is observed on the main thread. The file success and error
        // handlers act on the view model, and the subscription is held by
        // viewModel.compositeDisposable.
        val fileDisposable = kw.a_2.c(
            viewModel.withScheduler(
                fw.g(SwitchingCallback(exporter, params, 18)),
                io.reactivex.rxjava3.schedulers.Schedulers.io()
            ).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
            { FileErrorHandler(viewModel).invoke(it) },
            { FileSuccessHandler(viewModel).invoke(it) },
            0
        )
        viewModel.compositeDisposable.d(fileDisposable)

        val baos = ByteArrayOutputStream()
        extraImage.compress(Bitmap.CompressFormat.JPEG, 10, baos)
        // The bitmap is added to the gallery through the adapter's list, which is shown before the
        // export finishes, and the whole list is redrawn.
        imageAdapter?.apply {
            bitmaps.add(extraImage)
            notifyDataSetChanged()
        }
    }


    /**
     * The guest shadow is shown only while the panel is expanded.
     */
    fun setPanelExpanded(isOpen: Boolean) {
        if (isOpen) {
            binding.slidingPanel.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
            binding.guestShadow.visibility = View.VISIBLE
        } else {
            binding.slidingPanel.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            binding.guestShadow.visibility = View.GONE
        }
    }
    //endregion

    companion object {
        /**
         * Permission request codes and activity result codes are separate channels, so
         * REQUEST_PERMISSIONS_CODE and REQUEST_IMAGE_CAPTURE_RESULT_CODE can both be 1000 without
         * meeting in the same handler.
         */
        private const val REQUEST_CAMERA_PERMISSIONS = 1881
        private const val REQUEST_GALLERY_PERMISSIONS = 1938
        private const val REQUEST_PERMISSIONS_CODE = 1000
        private const val REQUEST_PERMISSIONS_CODE2 = 1
        private const val REQUEST_IMAGE_CAPTURE_RESULT_CODE = 1000
        private const val PICK_FROM_GALLERY_RESULT_CODE = 1001
    }

}
