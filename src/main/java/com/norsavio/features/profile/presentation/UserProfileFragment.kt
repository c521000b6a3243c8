/*
 * Shows the signed-in member's profile: a collapsing header with name, segment points and avatar,
 * a list of personal and address rows for one card, and buttons to edit, log out and delete the
 * account. Member data from AuthManager sets `card`, and bindInfoRows turns that card into
 * `items`. Province and district names arrive later from ProfileViewModel LiveData, and each
 * arrival triggers another rebuild. A new picture goes from the avatar popup to a permission
 * request, then a camera or gallery activity, then a bitmap, exportBitmap, exportLiveData,
 * resizeImageFile and setChangePicture; tempFile and pictureChanged hold state until
 * deleteTempFile.
 */
package com.norsavio.features.profile.presentation

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.trackScreenView as trackScreen
import auth.AuthManager
import britetia.BriteTiaLevel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.dratelix.data.model.CardResponse
import com.dratelix.data.model.CardType
import com.dratelix.data.model.Gender
import com.dratelix.data.model.UpdatePictureResponse
import com.norsavio.R
import com.norsavio.core.platform.BaseFragment
import com.norsavio.core.platform.navigateWithTransition
import com.norsavio.core.platform.replaceFragment
import com.norsavio.databinding.FragmentUserProfileBinding
import com.norsavio.features.ModalActivity
import com.norsavio.features.lanneza.presentation.LanneZaFragment
import common.CardTypeFormatter
import app.imageloading.DateUtils2
import app.imageloading.NumberFormatUtils
import app.imageloading.StringResources
import common.UriParser
import app.imageloading.setOnClickTracked as click
import common.onNextLayout
import common.parseLevel
import app.imageloading.toTitleCase
import app.imageloading.toUpperCaseLocalized
import config.FragmentOptions
import dagger.hilt.android.AndroidEntryPoint
import com.bumptech.glide.request.RequestOptions
import info.ProfileAdapter
import profile.ProfileItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.ServiceErrorController
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.ui.ItemModel
import app.member.ProfileViewModel
import app.profile.handlers.DeleteAccountStateHandler
import app.profile.handlers.ProfileDialogClickListener
import app.profile.handlers.ProfileEventHandler
import app.profile.handlers.resizeImageFile
import androidx.fragment.app.FragmentActivity

/**
 * Hilt fills viewModelFactory when the fragment attaches, so the factory is ready when onCreate
 * builds the ViewModel.
 */
@AndroidEntryPoint
class UserProfileFragment : Hilt_UserProfileFragment(FragmentOptions()) {
    /**
     * Binds against requireView(), so binding may only be read while the fragment has a view;
     * setupViews and bindInfoRows both depend on this.
     */
    val binding by viewBinding { fragment: UserProfileFragment -> FragmentUserProfileBinding.bind(fragment.requireView()) }
    /**
     * Holds both plain String entries, used as section titles, and ProfileItem label/value rows;
     * bindInfoRows refills this same list on every call.
     */
    private val items = arrayListOf<Any>()
    /**
     * The card whose data is listed. setupViews sets it to the member's first card and the card
     * selector replaces it; when it is null only the personal-info title is listed.
     */
    var card: CardResponse? = null
    /**
     * Taken from the activity's ViewModelStore in onCreate, so this fragment's view being
     * destroyed does not discard it.
     */
    lateinit var profileViewModel: ProfileViewModel

    /**
     * Title-cased first name of the bound card, or "-"; uploadPicture uses it as the export name
     * and falls back to "profile" only while no card has been bound.
     */
    private var firstName: String? = null
    /**
     * Province and district names come only from the onResume observers; loadCardAddress resets
     * both to null so a previous card's address is not shown while a new lookup runs.
     */
    @JvmField var province: String? = null
    @JvmField var district: String? = null
    /**
     * Exported image file taken from exportLiveData; deleteTempFile removes it from disk after the
     * upload succeeds.
     */
    var tempFile: File? = null

    /**
     * MediaStore entry created before the camera starts. The camera writes into it, and
     * onActivityResult either decodes it or deletes it when capture is cancelled.
     */
    private var photoUri: Uri? = null
    /**
     * Set to true in setChangePicture when an upload part is sent, and back to false in
     * deleteTempFile.
     */
    @JvmField var pictureChanged: Boolean = false
    /**
     * Kept because setupViews runs again on every memberSubject emission; the old listener is
     * removed first so listeners do not pile up on the app bar.
     */
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * Clears this fragment's own ViewModelStore before delegating; ProfileViewModel lives in the
     * activity's store, so this clear does not reach it.
     */
    override fun backPressAvailable(): Boolean {
        viewModelStore.clear()
        return super.backPressAvailable()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The ViewModel is resolved before any view callback needs it. The two skip calls leave
     * status-bar handling to setupViews, which adds statusBarHeight as the toolbar's top margin.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(ProfileViewModel::class.java)
        skipApplyLightStatusBar()
        skipApplyStatusBarPadding()
    }

    /**
     * Rebuilds the list from scratch on every call. With a card it holds 12 entries: a title, 7
     * personal rows, a second title and 3 address rows; without a card it holds only the first
     * title. It is called from setupViews, the card selector, both province observers and
     * updateSubject.
     */
    fun bindInfoRows() {

        items.clear()
        items.add(StringResources.getString(R.string.label_personalinfo_text).toUpperCaseLocalized())

        card?.let { card ->

            binding.collapsingToolbar.title = "${card.firstName?.toTitleCase() ?: ""} ${card.lastName ?: ""}"
            // With no first or last name the title is the single space " ", which trims to empty,
            // so the generic profile label is shown instead.
            if (binding.collapsingToolbar.title.toString().trim().isEmpty()) {
                binding.collapsingToolbar.setTitle(StringResources.getString(R.string.label_profile_text))
            }

            // Stored so that a picture exported later is named after the card currently shown.
            val firstName = card.firstName?.toTitleCase() ?: "-"
            this.firstName = firstName

            items.add(
                ProfileItem(
                    StringResources.getString(R.string.label_firstName_text),
                    card.firstName?.toTitleCase() ?: "-"
                )
            )
            items.add(
                ProfileItem(
                    StringResources.getString(R.string.label_lastName_text),
                    card.lastName ?: "-"
                )
            )
            items.add(
                ProfileItem(
                    StringResources.getString(R.string.label_phonenumber_text),
                    card.mobilePhone ?: "-"
                )
            )
            // The date is parsed and then reformatted; when either step gives null, the row shows
            // "-" instead of the raw string.
            items.add(
                ProfileItem(
                    StringResources.getString(R.string.label_birthdate_text),
                    card.birthdate?.let{ dateStr -> DateUtils2.parseDate(dateStr) }
                        ?.let { date -> DateUtils2.format(date) } ?: "-"
                )
            )
            items.add(
                ProfileItem(
                    StringResources.getString(R.string.label_email_text),
                    card.email
                        ?: "-"
                )
            )
            items.add(
                ProfileItem(
                    StringResources.getString(R.string.label_gender_text),
                    try {
                        // The gender name goes through Gender.valueOf to its stringValueRef, with
                        // dots turned into underscores, and is then looked up as a resource name
                        // (a ref "a.b" becomes "a_b"). An unknown name makes valueOf throw, and
                        // the catch shows "-".
                        card.gender?.let { gender ->
                            app.imageloading.getStringByName(Gender.valueOf(gender).stringValueRef.replace('.', '_'))
                        } ?: "-"
                    } catch (e: Exception) {
                        "-"
                    }
                )
            )
            items.add(
                ProfileItem(
                    StringResources.getString(R.string.label_plate_text),
                    card.plate ?: "-"
                )
            )
            items.add(
                StringResources.getString(R.string.label_addressinfo_text).toUpperCaseLocalized()
            )
            // These two rows read the fields, not the card, so they show "-" until a ViewModel
            // lookup reports success and bindInfoRows runs again.
            items.add(
                ProfileItem(
                    StringResources.getString(R.string.label_addressProvince_text),
                    province ?: "-"
                )
            )
            items.add(
                ProfileItem(
                    StringResources.getString(R.string.label_addressDistrict_text),
                    district ?: "-"
                )
            )
            items.add(
                ProfileItem(
                    StringResources.getString(R.string.label_address_text),
                    card.address ?: "-"
                )
            )
        }

        with(binding.infoList) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            // A new adapter over the same list is attached on every call instead of notifying the
            // old one, so every row is redrawn.
            adapter = ProfileAdapter(items)
        }
    }

    /**
     * Runs on view creation and again on every memberSubject emission, so each step here must
     * tolerate repetition. Each run resets the selection to the first card, refreshes the avatar
     * and header, reinstalls the toolbar and replaces the click handlers.
     */
    fun setupViews() {
        val user = AuthManager.member
        user?.let {
            val cards = user.cards
            cards?.let { list ->
                if (list.size > 1) {
                    // Each item id is the card's list index as a string, and the callback turns it
                    // back into an Int to index the same list; the third card gets id "2". Null
                    // entries are shown as CardType.none.
                    val isselectedState = list.mapIndexed { i, response ->
                        ItemModel(i.toString(), CardTypeFormatter.format(response?.type ?: CardType.none))
                    }
                    binding.cardSelector.setItems(ArrayList(isselectedState)) { _, item ->
                        card = list[item.itemId.toInt()]
                        card?.let { loadCardAddress(it) }
                        bindInfoRows()
                    }
                    binding.cardSelector.visibility = View.VISIBLE
                    binding.selectedCardLabel.visibility = View.VISIBLE
                }else{
                    binding.cardSelector.visibility = View.GONE
                    binding.selectedCardLabel.visibility = View.GONE
                }
                // This assignment does not start an address lookup; onViewCreated starts one for
                // the first card.
                card = list.firstOrNull()
                if (card != null) {
                    bindInfoRows()
                }
            }
            // A member with no media, or with an empty media list, gives a null url, and the
            // placeholder is shown.
            if (context != null) {
                val media = user.media
                if (media != null) {
                    loadProfileImage(media.firstOrNull()?.url)
                } else {
                    loadProfileImage(null)
                }
            }
        }

        val segment = AuthManager.briteTiaMember
        segment?.currentSegment?.let {

            // The subtitle reads "<segment text> - <points> <points label>"; the segment's level
            // chooses the header background.
            binding.collapsingToolbar.subtitle = "${StringResources.getString(
                R.string.label_briteTia_segment_text, "segment" to it.name.toString()
            )} - ${NumberFormatUtils.format(it.point, false) ?: ""} ${StringResources.getString(R.string.label_briteTia_bluePoint_text)}"

            binding.appBarLayout.setBackgroundResource(parseLevel(it.segment).header)
        } ?: run {
            // With no Brite Tia member or no current segment, the None level's header background
            // is used and the subtitle is left unchanged.
            binding.appBarLayout.setBackgroundResource(BriteTiaLevel.None.header)

        }

        binding.toolbar.let { toolbar ->
            val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
            // The toolbar is pushed below the status bar by hand because onCreate turned off the
            // base status-bar padding.
            params.topMargin = statusBarHeight
            toolbar.layoutParams = params
        }
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)

        (activity as AppCompatActivity).supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }

        setHasOptionsMenu(true)

        val collapsingToolbarLayout = binding.collapsingToolbar

        collapsingToolbarLayout.setCollapsedTitleTypeface(
            collapsingToolbarLayout.context.fontFamilyTypeface(R.string.path_source_sans_pro_semi_bold)
        )

        collapsingToolbarLayout.setExpandedTitleTypeface(
            collapsingToolbarLayout.context.fontFamilyTypeface(R.string.path_source_sans_pro_semi_bold)
        )

        var scrollRangeTemp = 0
        offsetListener?.let { binding.appBarLayout.removeOnOffsetChangedListener(it) }
        // The scroll range is cached from the first callback that reports a non-zero value. The
        // avatar hides only when the bar is fully collapsed: with a range of 300 and an offset of
        // -300 the sum is 0, so the avatar is hidden; at -120 it stays visible.
        val listener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (scrollRangeTemp == 0) scrollRangeTemp = appBarLayout.totalScrollRange
            binding.userAvatar.visibility = if (scrollRangeTemp + verticalOffset == 0) View.INVISIBLE else View.VISIBLE
        }
        offsetListener = listener
        binding.appBarLayout.addOnOffsetChangedListener(listener)

        binding.apply {

            root.background = ContextCompat.getDrawable(root.context, R.color.color_smoke_lighter)

            editButton.setTextColor(toColor(R.color.color_brand_primary))
            editButton.textSize = 14f
            editButton.typeface = editButton.context.fontFamilyTypeface(R.string.path_source_sans_pro_bold)
            editButton.text = StringResources.getString(R.string.button_editall_title)

            editButton.click {

                val args = arrayListOf<UpdatePictureResponse>()
                trackScreen("/profileUpdate")

                // The card number is passed on, or null when no card is bound; the
                // abroad-permission argument is always null from here.
                val card = card?.no

                val fragment = UserProfileUpdateFragment()
                fragment.arguments = Bundle().apply {
                    putString("ARG_SELECTED_CARD", card)
                    putString("ARG_REQUESTED_ABROAD_PERMISSION", null)
                }

                replaceFragment(fragment)
            }

            logoutButton.textSize = 14f
            logoutButton.typeface = logoutButton.context.fontFamilyTypeface(R.string.path_source_sans_pro_bold)
            logoutButton.text = StringResources.getString(R.string.button_logout_title)
            logoutButton.setTextColor(toColor(R.color.color_error))
            logoutButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                toDrawable(
                    R.drawable.ic_exit_red
                ), null, null, null
            )

            // Centers the icon and text by padding both sides equally
            logoutButton.onNextLayout {

                // Padding is half the space left beside the text, minus 50. For a 600px button
                // with 200px of text, dim is 400, so each side gets 150.
                val width = logoutButton.width
                val bounds = Rect()
                logoutButton.paint.getTextBounds(logoutButton.text.toString(), 0, logoutButton.text.length, bounds)
                val dim: Int = width - bounds.width()

                logoutButton.setHorizontalPadding((dim) / 2 - 50)
            }

            logoutButton.click {
                // A confirmed logout is handled by ProfileDialogClickListener, created with this
                // fragment and 0.
                showLogoutAlert()
            }

            deleteAccountButton.textSize = 14f
            deleteAccountButton.typeface = deleteAccountButton.context.fontFamilyTypeface(R.string.path_source_sans_pro_bold)
            deleteAccountButton.text = StringResources.getString(R.string.button_delete_account_title)
            deleteAccountButton.setTextColor(toColor(R.color.color_error))

            deleteAccountButton.click {
                // A confirmed delete calls deleteAccount. A Cleared state on resetSubject then
                // opens showDeleteAccountSuccessModal, which logs out and closes the profile.
                showDeleteAccountAlert()
            }

            selectedCardLabel.apply {

                text = StringResources.getString(R.string.label_selectedcard_text)
                textSize = 14f
                typeface = context.fontFamilyTypeface(R.string.path_source_sans_pro_semi_bold)
            }

            userAvatar.apply {
                click { openPopupMenu() }
            }
        }
    }

    // Loads every face of the app font family from assets and returns the one stored at [path]
    private fun Context.fontFamilyTypeface(path: Int): Typeface {
        val paths = listOf(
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
        // Typefaces are matched by string resource id, not by asset path. If path is not one of
        // the listed ids, selected stays null and the !! throws a NullPointerException.
        var selected: Typeface? = null
        for (fontPath in paths) {
            val typeface = Typeface.createFromAsset(assets, getString(fontPath))
            if (fontPath == path) selected = typeface
        }
        return selected!!
    }

    private fun openPopupMenu() {

        // Take photo requests permissions under 1881 and select photo under 1938.
        // onRequestPermissionsResult sends 1881 to proceedCamera and 1938 to
        // proceedSelectFromGallery, but only when every permission is granted.
        showBasicAlert(
            title = StringResources.getString(R.string.label_profile_addImage_text),
            message = StringResources.getString(R.string.label_profile_addImageMessage_text),
            positiveText = StringResources.getString(R.string.button_takePhoto_title),
            negativeText = StringResources.getString(R.string.button_selectPhoto_title),
            positiveButtonListener = { _, _ -> requestCameraPermissions(1881) },
            negativeButtonListener = { _, _ -> requestCameraPermissions(1938) }
        )
    }

    fun setChangePicture(file: File?) {
        if (file != null) {
            val mediaType = "image/*".toMediaType()
            val requestBody = file.asRequestBody(mediaType)
            val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
            pictureChanged = true
            profileViewModel.changePicture(part)
        } else {
            showGenericErrorAlert()
        }
    }

    private fun showDeleteAccountAlert() {
        showBasicAlert(
            title = StringResources.getString(R.string.error_api_generic_title),
            message = StringResources.getString(R.string.alert_delete_account_message),
            positiveText = StringResources.getString(R.string.button_yes_title),
            negativeText = StringResources.getString(R.string.button_no_title),
            positiveButtonListener = { _, _ -> profileViewModel.deleteAccount() },
            negativeButtonListener = { _, _ -> }
        )
    }

    fun showDeleteAccountSuccessModal() {
        // Uses the generic alert with a success message; its button logs out and pops the profile
        // off the back stack.
        showGenericErrorAlert(
            message = StringResources.getString(R.string.alert_delete_account_success_message),
            positiveButtonListener = { _, _ -> proceedLogout(requireActivity(), true) }
        )
    }

    private fun showLogoutAlert() {
        showBasicAlert(
            title = StringResources.getString(R.string.error_api_generic_title),
            message = StringResources.getString(R.string.alert_logout_message),
            positiveText = StringResources.getString(R.string.button_yes_title),
            negativeText = StringResources.getString(R.string.button_no_title),
            positiveButtonListener = ProfileDialogClickListener(this, 0),
            negativeButtonListener = { _, _ -> }
        )
    }

    fun showSuccessDialog() {
        showToast(StringResources.getString(R.string.label_update_profile_image_success))
        // deleteTempFile also resets pictureChanged and refreshes the ViewModel, so the header
        // loads the new avatar URL.
        deleteTempFile()
    }

    fun resizeImageFile(file: File?) {
        // The file is compressed first; the upload starts inside the fragment's lifecycle scope.
        lifecycleScope.launch {
            // This two-argument call resolves to the imported top-level resizeImageFile, not to
            // this method, so it is not recursion.
            if (file != null) resizeImageFile(this@UserProfileFragment, file) else setChangePicture(null)
        }
    }

    /**
     * Inside a ModalActivity, the whole modal closes when the previous back-stack entry is
     * DashboardFragment; otherwise, and outside a modal, this acts as a back press.
     */
    fun handleTimeout(){
        showToast(StringResources.getString(R.string.alert_timeout_message))
        val activity = requireActivity()
        if(activity is ModalActivity){
            val backStackEntry = previousEntryOnBackStack()
            if (backStackEntry?.name == "DashboardFragment") activity.closeModal() else {
                requireActivity().onBackPressed()
            }
        }else{
            requireActivity().onBackPressed()
        }

    }

    /**
     * The CAMERA permission is checked again here. When it is granted, a MediaStore entry titled
     * "photo" is created and passed as EXTRA_OUTPUT, so the full-size shot lands at photoUri; the
     * result returns under 1000.
     */
    private fun proceedCamera(){
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 1000)
        } else {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.TITLE, "photo")
            values.put(MediaStore.Images.Media.DESCRIPTION, "photo")
            photoUri = activity?.contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            startActivityForResult(intent, 1000)
        }
    }

    private fun proceedSelectFromGallery(){
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Manifest.permission.ACCESS_MEDIA_LOCATION else Manifest.permission.WRITE_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(requireActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(permission), 1001)
        } else {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(intent, 1001)
        }
    }

    /**
     * Both paths request the same permission pair, and requestId alone tells
     * onRequestPermissionsResult which path to continue.
     */
    fun requestCameraPermissions(requestId: Int) {
        requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Manifest.permission.ACCESS_MEDIA_LOCATION else Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            requestId
        )
    }

    /**
     * If the file still exists after delete, deletion is retried on its canonical path; exceptions
     * are swallowed. The flag reset and refresh run even when there is no tempFile.
     */
    fun deleteTempFile() {
        tempFile?.let {
            try {
                it.delete()
                if (it.exists()) {
                    it.canonicalFile.delete()
                }
            } catch (ex: Exception){ }
        }
        pictureChanged = false
        profileViewModel.refresh()
    }

    private fun uploadPicture(bitmap: Bitmap) {
        // The export result comes back through exportLiveData, observed in onViewCreated, which
        // continues with resizing and upload.
        profileViewModel.exportBitmap(bitmap, firstName ?: "profile")
    }

    /**
     * With both ids a combined lookup runs; with only a province id a province-only lookup runs; a
     * district id alone starts nothing. Results arrive through the observers set in onResume.
     */
    private fun loadCardAddress(card: CardResponse) {
        province = null
        district = null
        if (!card.provinceId.isNullOrEmpty() && !card.districtId.isNullOrEmpty()) {
            profileViewModel.loadProvinceAndDistrict(card.provinceId!!, card.districtId!!)
        } else if (card.provinceId?.isNotEmpty() == true) {
            profileViewModel.loadProvince(card.provinceId!!)
        }
    }


    private fun loadProfileImage(url: String?){
        // Returns when the fragment is detached; a null or empty url loads the placeholder
        // drawable itself, cropped to a circle.
        val context = context ?: return

        Glide.with(context)
                .load(if (url?.isNotEmpty() == true) url else R.drawable.user_picture_placeholder)
                .placeholder(R.drawable.user_picture_placeholder)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.userAvatar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressed()
            }
            R.id.action_name -> {
                navigateWithTransition(LanneZaFragment())
            }
        }

        // Returns true for every item, including ones not handled above, so the menu event is
        // always consumed.
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_menu, menu)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An empty result, as from a cancelled request, or any denied permission stops the flow;
        // other request codes fall through the when unhandled.
        if (grantResults.isEmpty() || !grantResults.all { it == PackageManager.PERMISSION_GRANTED }) return
        when (requestCode) {
            1881 -> proceedCamera()
            1938 -> proceedSelectFromGallery()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Gallery result: the returned content URI is decoded to a bitmap, and a null decode
            // result is ignored.
            requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null -> {
                data.data?.let {
                     UriParser.toBitmap(it, requireActivity())?.let { it1 ->

                        uploadPicture(
                            it1
                        )
                    }
                }
            }
            // This branch must come before the general 1000 branch, so that a cancelled capture
            // deletes its empty MediaStore entry instead of being decoded.
            requestCode == 1000 && resultCode != Activity.RESULT_OK -> {
                photoUri?.let { activity?.contentResolver?.delete(it, null, null) }
            }
            requestCode == 1000 -> {
                photoUri?.let {
                    UriParser.toBitmap(it, requireActivity())?.let { it1 -> uploadPicture(it1) }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        profileViewModel.let {
            observeProgressState(it.getProgressState())

            // Observers are removed before being added again, so repeated onResume calls never
            // stack duplicate observers on the same owner.
            it.provinceLiveData.removeObservers(viewLifecycleOwner)
            it.provinceLiveData.observe(viewLifecycleOwner) { state ->
                if (state is ProfileViewModel.ProvinceState.Success) {
                    province = state.province.name
                    bindInfoRows()
                }
            }
            it.provinceAndDistrictLiveData.removeObservers(viewLifecycleOwner)
            it.provinceAndDistrictLiveData.observe(viewLifecycleOwner) { state ->
                if (state is ProfileViewModel.ProvinceDistrictState.Success) {
                    province = state.provinceAndDistrict.province?.name
                    district = state.provinceAndDistrict.district?.name
                    bindInfoRows()
                }
            }

            disposable.apply {
                // Every subject is subscribed on io and observed on the main thread, because the
                // handlers touch views. Errors from memberSubject and updateSubject are ignored,
                // resetSubject errors show the generic alert, and each ServiceErrorController
                // emission shows it as well.
                add(
                    it.memberSubject
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = {},
                            onNext = { setupViews() }
                        )
                )
                add(
                    it.resetSubject
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = { showGenericErrorAlert() },
                            onNext = { state -> if (state is ProfileViewModel.ClearState.Cleared) showDeleteAccountSuccessModal() }
                        )
                )
                add(
                    it.updateSubject
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = {},
                            onNext = { bindInfoRows() }
                        )
                )

                add(
                    ServiceErrorController.errors()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = {},
                            onNext = { showGenericErrorAlert() }
                        )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs first so that card is set before the address lookup below reads it.
        setupViews()

        // Matches loadCardAddress, except that province and district are not reset here.
        card?.let { card ->
            if (!card.provinceId.isNullOrEmpty() && !card.districtId.isNullOrEmpty()) {
                profileViewModel.loadProvinceAndDistrict(card.provinceId!!, card.districtId!!)
            } else if (card.provinceId?.isNotEmpty() == true) {
                profileViewModel.loadProvince(card.provinceId!!)
            }
        }

        profileViewModel.let {
            it.exportLiveData.observe(viewLifecycleOwner) { state ->
                if (state is ProfileViewModel.ExportState.Success) {
                    // The file is kept before resizing so that deleteTempFile can remove it once
                    // the upload succeeds.
                    tempFile = state.file
                    resizeImageFile(state.file)
                }
            }
            it.pictureChangeLiveData.observe(viewLifecycleOwner) { state ->
                ProfileEventHandler(this@UserProfileFragment).invoke(state)
            }
            // The ViewModel survives with the activity, so it is refreshed only on first creation
            // and not when the view is rebuilt.
            if(isFirstTimeCreation) {
                it.refresh()
            }
        }
    }

    /** Signs the member out; once the server has answered, the profile is left. */
    fun proceedLogout(activity: FragmentActivity, closeProfile: Boolean) {
        // The subscription is made before logout() is called, so the first value emitted
        // afterwards is caught; firstElement then ends it, and it is added to disposable.
        profileViewModel.logoutSubject.firstElement().observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (closeProfile) activity.supportFragmentManager.popBackStack() }
            .addTo(disposable)
        profileViewModel.logout()
    }

    companion object
}
