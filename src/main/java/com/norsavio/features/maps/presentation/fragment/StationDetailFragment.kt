/*
 * Shows one station's details in a bottom panel: name, nearest tag, distance, address, services,
 * phone, fax, favourite state and an action button bar. The StationViewModel is taken with the
 * activity in onCreate, and every render and observer reads and writes that same instance.
 * onViewCreated calls renderStation(null), which only clears the background. onResume then
 * attaches the LiveData handlers, which drive the real renders. renderStation also starts a price
 * fetch whose Disposable is added to the view model, so the fetch's lifetime follows the view
 * model rather than this view.
 */
package com.norsavio.features.maps.presentation.fragment

import app.ui.ItemActionClickListener
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.x0_2
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.c_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import auth.AuthManager
import auth.AuthManager.UserRole
import by.kirich1409.viewbindingdelegate.viewBinding
import app.callback.PrimaryCallback
import com.dratelix.data.model.StationResponse
import com.norsavio.R
import com.norsavio.core.view.base.FontTextView
import com.norsavio.databinding.FragmentStationDetailBinding
import com.norsavio.features.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import display.dpToPx
import app.constants.FuelType
import app.geo.LocationType
import events.ViewPostAction
import station.ui.StationClickDispatcher
import app.maps.FeatureFilters
import app.geo.StationAction
import app.geo.StationModel
import html.TextFormatUtils
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import app.maps.listeners.FuelPriceRenderer
import listeners.StationCheckHandler
import app.maps.listeners.StationDetailInfoHandler
import app.maps.listeners.StationDetailNearestHandler
import app.maps.listeners.StationDetailStatusHandler
import location.LocationDefaults
import app.opet.prices.NearbyPricesRequest
import app.station2.ServiceCategoryAdapter
import app.station2.StationDetailButtonAdapter
import app.station2.StationDetailButtonItem
import app.station.PricesHandler
import app.station.ReportPricesError as ReportNError
import app.station.StationViewModel
import ui.theme.PopupTheme
import utils.AppConfig
import app.imageloading.ColorUtils
import app.imageloading.StringResources
import utils.padLeadingZero
import utils.toTitleCase

@AndroidEntryPoint
class StationDetailFragment : Hilt_StationDetailFragment(c_2()) {
    @JvmField var searchQuery = ""
    @JvmField var sourceTag = ""
    @JvmField var selectedCategory = ""
    /**
     * Set in onCreate, so it is ready before onViewCreated, onResume or any render reads it.
     */
    lateinit var stationMapViewModel: StationViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Bound lazily from the fragment's view, so it may only be touched while that view exists.
     */
    val binding: FragmentStationDetailBinding by viewBinding(FragmentStationDetailBinding::bind)

    /**
     * The price box and its label are always shown or hidden together.
     */
    fun setFuelAreaVisibility(visibility: Int) {
        binding.fuelPriceInfo.visibility = visibility
        binding.fuelText.visibility = visibility
    }

    /**
     * Builds the panel from model.nearestStations; returns early on a null model or null
     * nearestStations.
     */
    @SuppressLint("SetTextI18n")
    fun renderStation(model: StationModel?) {
        // Runs before the null check, so even renderStation(null) leaves the view without a
        // background until the white is set below.
        view?.background = null

        if (model == null) return
        val nearestStation = model.nearestStations ?: return

        binding.apply {
            ftvCarWashing.visibility = View.INVISIBLE
            tvCarWashingInfo.visibility = View.INVISIBLE

            // A station with no coordinates still gets a price query, using the default coordinate
            // for each axis.
            val latitude = nearestStation.station?.latitude ?: LocationDefaults.defaultCoordinate(LocationType.Latitude)
            val longitude =
                nearestStation.station?.longitude ?: LocationDefaults.defaultCoordinate(
                    LocationType.Longitude
                )


            // The price request goes through the view model's applySchedulers with
            // Schedulers.io(). Success is handled by PricesHandler and errors by ReportNError,
            // both bound to the view model.
            val disposable = stationMapViewModel.applySchedulers(
                stationMapViewModel.settingsRepository.fetchPrices(
                    NearbyPricesRequest.LocationParams(latitude, longitude)
                ),
                Schedulers.io()
            ).subscribeBy(
                onError = ReportNError(stationMapViewModel)::invoke,
                onSuccess = PricesHandler(stationMapViewModel)
            )
            // Disposal is tied to the view model's disposables, not to this fragment's view.
            stationMapViewModel.disposables.add(disposable)

            // Each render starts with the fuel area hidden; this method never shows it again, so
            // only other callers of setFuelAreaVisibility can.
            setFuelAreaVisibility(View.GONE)

            root.setBackgroundColor(
                ColorUtils.resolveColor(
                    R.color.color_white,
                    root.context
                )
            )

            title.run {
                text = nearestStation.station?.name?.toTitleCase()
                // Only guests get equal left and right margins on the title, with top and bottom
                // set to 0. Nothing here undoes these margins for other roles on the same view.
                if (AuthManager.stateHolder.userRole == UserRole.GUEST) {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    val margin =
                        resources.getDimensionPixelSize(R.dimen.spacing_component_2x)

                    params.setMargins(margin, 0, margin, 0)
                }
            }
            subTitle.run {
                // A null isNearest counts as false, so the tag is hidden and its text cleared.
                if (model.isNearest == true) {
                    visibility = View.VISIBLE
                    text = StringResources.getString(R.string.label_isneareststation_text)
                } else {
                    visibility = View.GONE
                    text = ""
                }
            }

            // Distance views show only when location info exists and AppConfig enables distance.
            // Missing location info also hides the fuel area.
            if (nearestStation.locationInformation != null) {
                if (AppConfig.current.showDistance) {
                    flagText.visibility = View.VISIBLE
                    distanceInfo.visibility = View.VISIBLE
                } else {
                    flagText.visibility = View.GONE
                    distanceInfo.visibility = View.GONE
                }
            } else {
                flagText.visibility = View.GONE
                distanceInfo.visibility = View.GONE

                fuelText.visibility = View.GONE
                fuelPriceInfo.visibility = View.GONE
            }

            distanceInfo.run {
                text = nearestStation.locationInformation?.distance?.text

                fun loadFont(resId: Int): Typeface =
                    Typeface.createFromAsset(context.assets, context.getString(resId))

                // Every bundled font face is loaded; only the regular face is applied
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

            // A null address leaves the view empty.
            locationInfo.text = nearestStation.station?.address

            servicesTitle.text = StringResources.getString(R.string.label_stationservices_text)
            // The wash info text is only filled for supported filter categories. Its view stays
            // INVISIBLE from the top of this method. Example: categories with features [A, B] and
            // [C] give "A, B, C".
            if (FeatureFilters.instance.isSupportedCategory(stationMapViewModel.nearestFilter)) {
                tvCarWashingInfo.text =
                    nearestStation.station?.featureCategories?.let {
                        FeatureFilters.instance.filterFeatures(
                            stationMapViewModel.nearestFilter,
                            it, false
                        ).map { category ->
                            category.stationFeatures?.map { feature -> feature.name }
                                ?.joinToString(", ")
                        }.joinToString(", ")
                    }
            }

            // The padded number is wrapped in an anchor, and LinkMovementMethod makes the
            // resulting span clickable. The click listener also receives the padded number.
            val phone = nearestStation.station?.phone?.padLeadingZero()
            val phoneString = "<a href=>$phone</a>"
            val spanned = TextFormatUtils.fromHtml(phoneString)
            val spannable = SpannableString(spanned)

            phoneInfo.setOnClickListener(ItemActionClickListener(this@StationDetailFragment, phone, 6))
            phoneInfo.movementMethod = LinkMovementMethod()
            phoneInfo.text = spannable


            // With a null phone neither block runs, so phoneInfo and phoneText keep the visibility
            // from the previous render.
            nearestStation.station?.phone?.let {
                phoneInfo.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            }
            nearestStation.station?.phone?.let {
                phoneText.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            }

            // With a null fax, faxInfo and faxText keep their previous text and visibility.
            val fax = nearestStation.station?.fax
            if (fax != null) {
                faxInfo.text = fax.padLeadingZero()

                faxInfo.visibility = if (fax.isNotEmpty()) View.VISIBLE else View.GONE
                faxText.visibility = if (fax.isNotEmpty()) View.VISIBLE else View.GONE
            }

            // A station without an id is passed as an empty id.
            updateFavoriteButton(nearestStation.station?.id ?: "")

            val buttons = mutableListOf<StationDetailButtonItem>()

            // Only these three filter codes add a select button. It comes first, so it leads the
            // bar. It carries the filter's route and station type.
            when (stationMapViewModel.nearestFilter?.featureCode) {
                "006001", "005002", "005005" -> {
                    buttons.add(
                        StationDetailButtonItem(
                            StationAction.StationSelect,
                            PopupTheme(
                                R.drawable.selector_button_bg_brand_primary,
                                R.color.selector_button_text_white
                            ),
                            stationMapViewModel.nearestFilter?.actionRoute,
                            stationMapViewModel.nearestFilter?.stationType,
                            0
                        )
                    )
                }

            }

            // Navigation is always present. Example: code "005002" with a phone gives
            // [StationSelect, Navigation, Phone]; no filter and no phone gives [Navigation].
            buttons.add(
                StationDetailButtonItem(StationAction.Navigation, null, null, null, 0x38)
            )

            // The phone button needs a non-null, non-empty number, matching the visibility of
            // phoneInfo.
            if (!nearestStation.station?.phone.isNullOrEmpty()) {
                buttons.add(
                    StationDetailButtonItem(StationAction.Phone, null, null, null, 0x38)
                )
            }

            buttonBar.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
                // Every button shares one PrimaryCallback that holds this station and the
                // fragment.
                adapter = StationDetailButtonAdapter(buttons, PrimaryCallback(nearestStation, this@StationDetailFragment, 0))
            }

            // The adapter and layout manager are set only when the station has feature categories.
            // Otherwise the list keeps whatever it had.
            servicesList.run detailList@{
                nearestStation.station?.featureCategories?.let { it ->
                    this@detailList.adapter = ServiceCategoryAdapter(
                        FeatureFilters.instance.filterFeatures(
                            stationMapViewModel.nearestFilter,
                            it, false
                        )
                    )

                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    setHasFixedSize(true)
                    setClipToPadding(true)
                }
            }

            // ViewPostAction is queued on the list's message queue, so it runs after the adapter
            // and layout set above are applied.
            servicesList.post(
                ViewPostAction(
                    fragment = this@StationDetailFragment,
                    binding = binding,
                    viewModel = stationMapViewModel
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is passed when getting the view model, and the result is cast to
        // StationViewModel. This must happen before the observers in onResume or onViewCreated
        // touch it.
        stationMapViewModel = x0_2.a(requireActivity(), viewModelFactory, StationViewModel::class.java) as StationViewModel
        // Opts this fragment out of the base class's status bar padding.
        skipApplyStatusBarPadding()
    }

    override fun onResume() {
        super.onResume()

        hideHud()

        // Observers are removed before being added again, so repeated resumes leave one observer
        // per LiveData. pricesState uses the fragment as owner, while the others use the view's
        // lifecycle.
        stationMapViewModel.pricesState.removeObservers(this)
        stationMapViewModel.detailState.removeObservers(viewLifecycleOwner)
        stationMapViewModel.stationsState.removeObservers(viewLifecycleOwner)
        stationMapViewModel.locationInfoState.removeObservers(viewLifecycleOwner)

        stationMapViewModel.pricesState.observe(
            this,
            Observer(
                FuelPriceRenderer(
                    FuelType.values().firstOrNull {
                        // A fuel type is picked only for members whose plate product group id
                        // equals a FuelType code. Guests and unmatched plates pass null to the
                        // renderer.
                        it.code == AuthManager.stateHolder.userPlate?.productGroup?.id && AuthManager.stateHolder.userRole == UserRole.MEMBER
                    },
                    this@StationDetailFragment
                )::invoke
            )
        )

        // Station detail updates go to StationDetailNearestHandler with this fragment.
        stationMapViewModel.detailState.observe(
            viewLifecycleOwner,
            Observer(StationDetailNearestHandler(this@StationDetailFragment)::invoke)
        )

        stationMapViewModel.stationsState.observe(
            viewLifecycleOwner,
            Observer(StationDetailStatusHandler(this@StationDetailFragment)::invoke)
        )

        stationMapViewModel.locationInfoState.observe(
            viewLifecycleOwner,
            Observer(StationDetailInfoHandler(this@StationDetailFragment)::invoke)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Has no effect beyond clearing the background; real content comes from the observers set
        // in onResume.
        renderStation(null)

        // Registered once per view, unlike the observers re-attached on every resume.
        stationMapViewModel.checkStationState.observe(
            viewLifecycleOwner,
            Observer(StationCheckHandler(this@StationDetailFragment))
        )
    }

    /**
     * Hides the bookmark for guests. The icon shows the favourite state when stationId matches an
     * entry in the view model's stations. Clicks go to StationClickDispatcher with this id and
     * view.
     */
    fun updateFavoriteButton(stationId: String) {
        binding.bookmarkText.let {
            it.visibility = if (
                AuthManager.stateHolder.userRole == UserRole.GUEST
            ) View.GONE
            else View.VISIBLE

            // A null stations list gives a null match, so the icon shows the non-favourite state.
            val station = stationMapViewModel.stations?.find { station -> station.id == stationId }
            setFavoriteIcon(it, station)

            it.setOnClickListener(
                StationClickDispatcher(this@StationDetailFragment, stationId, it, 1)
            )
        }
    }

    /**
     * A non-null station means favourite: brand-colour glyph. Null means not favourite: ink-colour
     * glyph.
     */
    fun setFavoriteIcon(icon: FontTextView, station: StationResponse?) {
        icon.run {
            if (station != null) {
                text = "\ue95a"
                setTextColor(ColorUtils.resolveColor(R.color.color_brand_primary, context))
            } else {
                text = "\ue959"
                setTextColor(ColorUtils.resolveColor(R.color.color_ink, context))
            }
        }
    }

    override fun backPressAvailable(): Boolean {
        // The back press is reported available only when the host is not MainActivity.
        return (!(requireActivity() is MainActivity))
    }

    companion object {
    }
}
