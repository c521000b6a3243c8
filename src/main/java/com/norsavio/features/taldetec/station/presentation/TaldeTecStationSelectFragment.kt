/*
 * A fragment that lets the user pick a drive-thru station for one of two modes, delivery or come.
 * A tab carousel chooses the mode. Each page change sets stationType and shows that mode's list in
 * a second pager, or hides the station views while that list is null. When the first enter
 * transition ends, location permission is asked for, and a search for every DriveThruStationType
 * runs around either the device location (through onLocation) or default coordinates. View model
 * LiveData go to handler classes that receive this fragment, and tapping a station starts a
 * station check whose outcome goes to handler classes as well.
 */
package com.norsavio.features.taldetec.station.presentation

import app.taldetec.NearestStationsAdapter
import app.taldetec.StationTabsAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.c_2
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dratelix.data.model.NearestStationResponse
import com.norsavio.R
import com.norsavio.databinding.FragmentTaldeTecStationSelectBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.decor.CarouselPageTransformer
import app.ui.decor.SpacingItemDecoration
import app.taldetec.station.TaldeTecCategoryClickHandler
import app.taldetec.station.TaldeTecStationSelectHandler
import app.taldetec.station.StationButtonBinder
import app.taldetec.station.StationStateObserver
import app.taldetec.station.StationTitleBinder
import javax.inject.Inject
import app.location.LocationPermissionManager
import taldetec.station.TaldeTecStationTabItem
import model.DriveThruStationType
import app.opet.station.CheckStationUseCase
import app.location.LocationReceiver
import app.geo.LocationType as GeoLocationType
import location.LocationDefaults
import app.opet.prices.NearbyPricesRequest
import app.imageloading.StringResources
import app.imageloading.addTopMargin
import util.gone
import app.imageloading.setOnClickTracked
import util.visible
import app.station.check.CheckStationErrorHandler
import app.station.check.CheckStationResultHandler
import viewmodel.CheckStationViewModel

@AndroidEntryPoint
class TaldeTecStationSelectFragment : Hilt_TaldeTecStationSelectFragment(c_2()), LocationReceiver {

    companion object {
        /**
         * Bundle key for the mode string, which is compared against DriveThruStationType argValue
         * values.
         */
        private const val ARG_DRIVE_THRU_TYPE = "ARG_DRIVE_THRU_TYPE"
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    val binding by viewBinding(FragmentTaldeTecStationSelectBinding::bind)
    /**
     * Starts false, and searchStations sets it true. showStations only fills the station pager
     * while it is true; otherwise it just hides the station views.
     */
    var isViewReady: Boolean = false
    /**
     * Set from the tapped station's kunnr before the check request is built, so the check uses
     * this value.
     */
    var selectedStationCode: String = ""
    var selectedStationName: String = ""
    /**
     * Changed only by pageStateControl: position 0 is DELIVERY and position 1 is COME.
     */
    @JvmField var stationType: DriveThruStationType = DriveThruStationType.DELIVERY
    /**
     * Defaults to DELIVERY and may be replaced by the fragment argument. A value equal to
     * COME.argValue opens the tab carousel on page 1.
     */
    var taldeTecType: String = DriveThruStationType.DELIVERY.argValue
    /**
     * Nothing in this file assigns these lists. A null list makes pageStateControl hide the
     * station views, and an empty one makes showStations hide them.
     */
    @JvmField var deliveryStations: ArrayList<NearestStationResponse>? = null
    @JvmField var comeStations: ArrayList<NearestStationResponse>? = null
    /**
     * Created in onViewCreated and stopped in onDestroyView, so it is null before the first view
     * exists.
     */
    var transitionHelper: LocationPermissionManager? = null

    /**
     * Lazy so that the injected factory is already set when onViewCreated first reads the view
     * model.
     */
    val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[CheckStationViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no such key, the DELIVERY default stays.
        arguments?.getString(ARG_DRIVE_THRU_TYPE)?.let { taldeTecType = it }
        skipApplyStatusBarPadding()
    }

    override fun onDestroyView() {
        // The helper is stopped before super tears the view down.
        transitionHelper?.stop()
        super.onDestroyView()
    }

    override fun onTransitionAnimFinished(visible: Boolean) {
        super.onTransitionAnimFinished(visible)
        // Runs only when the transition ends visible on the first creation, so permission is not
        // asked again on later transitions.
        if (visible && isFirstTimeCreation) {
            // The HUD is hidden later by the permission-denied branch or by showStations or
            // hideStations once results are handled.
            showHud()
            val permissionHelper = transitionHelper ?: return
            val helper = permissionHelper.helper ?: return
            // With location allowed, the third flag (GPS on, see EventDispatcher.onPermissionResult)
            // asks for the device location; with GPS off the default coordinates are searched.
            permissionHelper.requestPermissions { isLocationEnabled, hasPermission, isJustNowGranted, _ ->
                if (isLocationEnabled && hasPermission) {
                    // When the third flag is true, the device location is requested with this
                    // fragment as LocationReceiver, and the search starts in onLocation. Otherwise
                    // the default coordinates are searched at once.
                    if (isJustNowGranted) {
                        helper.requestLocation(this)
                    } else {
                        isViewReady = false
                        searchStations(
                            LocationDefaults.defaultCoordinate(GeoLocationType.Latitude),
                            LocationDefaults.defaultCoordinate(GeoLocationType.Longitude)
                        )
                    }
                } else {
                    // Without location or permission no search starts, so only the HUD is removed.
                    hideHud()
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A new manager is made for each created view, tied to the host activity.
        transitionHelper = LocationPermissionManager(requireActivity())

        binding.headerBar.apply {
            withPageTitle { StationTitleBinder.INSTANCE.invoke(it) }
            withBackButton { StationButtonBinder(this@TaldeTecStationSelectFragment).invoke(it) }
            layoutParams = layoutParams.apply { addTopMargin(statusBarHeight) }
        }

        // Tab ids and order match pageStateControl: index 0 is delivery and index 1 is come.
        val tabItems = arrayListOf(
            TaldeTecStationTabItem(
                0,
                StringResources.getString(R.string.label_taldetec_station_select_tab_delivery_header),
                StringResources.getString(R.string.label_taldetec_station_select_tab_delivery_content),
                R.drawable.ic_drive_thru_delivery
            ),
            TaldeTecStationTabItem(
                1,
                StringResources.getString(R.string.label_taldetec_station_select_tab_come_header),
                StringResources.getString(R.string.label_taldetec_station_select_tab_come_content),
                R.drawable.ic_drive_thru_come
            )
        )

        binding.vpTabs.apply {
            val horizontalPadding = context.resources.getDimension(R.dimen.spacing_component_2x).toInt()
            val pageWidth = context.resources.getDimension(R.dimen.spacing_component_4x).toInt()
            val pageMargin = context.resources.getDimension(R.dimen.spacing_component_2x).toInt()

            val spacingDecoration = SpacingItemDecoration(pageWidth, pageWidth, horizontalPadding)
            adapter = StationTabsAdapter(tabItems)

            // The indicator is bound after the adapter is set, so it sees both pages.
            binding.indicator.setViewPager(this)
            // Both tabs stay attached, so the carousel transformer can draw the neighbouring page
            // beside the current one.
            offscreenPageLimit = 2
            overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
            addItemDecoration(spacingDecoration)
            setPageTransformer(CarouselPageTransformer(pageWidth, pageWidth, pageMargin))
            setPadding(pageMargin, 0, pageMargin, 0)

            // Every selection goes through pageStateControl, which is what switches stationType
            // and the shown list.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    pageStateControl(position)
                }
            })
            // Posted so the item is set after the pager is laid out. For example, taldeTecType
            // equal to COME.argValue selects item 1, which calls pageStateControl(1).
            post { currentItem = if (taldeTecType == DriveThruStationType.COME.argValue) 1 else 0 }
        }

        binding.vpStations.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            offscreenPageLimit = 3
            val spacingDecoration = SpacingItemDecoration(
                0,
                0,
                context.resources.getDimension(R.dimen.spacing_icon_2x).toInt()
            )
            val horizontalPadding = context.resources.getDimension(R.dimen.spacing_component_2x).toInt()
            val pageMargin = context.resources.getDimension(R.dimen.spacing_component_1x).toInt()

            addItemDecoration(spacingDecoration)
            setPageTransformer(CarouselPageTransformer(0, 0, horizontalPadding))
            // Left padding uses the 2x spacing and right padding the 1x spacing, so more of the
            // next page shows on the right.
            setPadding(horizontalPadding, 0, pageMargin, 0)
        }

        binding.tvNearestStationTitle.text = StringResources.getString(R.string.label_taldetec_station_nearests)
        binding.tvTextStation.text = StringResources.getString(R.string.label_taldetec_station_others)

        binding.slivStation.run {
            text = StringResources.getString(R.string.label_taldetec_station_select_hint)
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_station_sellect, 0)
            setOnClickTracked { TaldeTecCategoryClickHandler(this@TaldeTecStationSelectFragment).invoke(it) }
        }

        binding.tvInfoStation.text = StringResources.getString(R.string.label_taldetec_station_info)

        viewModel.run {
            // The view model's progress state drives the HUD through the fragment's progress
            // observer.
            observeProgressState(progressState)
            stationState.observe(viewLifecycleOwner) { StationStateObserver(this@TaldeTecStationSelectFragment).invoke(it) }
            state.observe(viewLifecycleOwner) { TaldeTecStationSelectHandler(this@TaldeTecStationSelectFragment).invoke(it) }
        }
    }

    override fun onLocation(location: NearbyPricesRequest.LocationParams?) {
        // A null location starts no search.
        location?.let { searchStations(it.latitude, it.longitude) }
    }

    /** Loads the nearest stations of both drive-thru modes around the point. */
    private fun searchStations(latitude: Double, longitude: Double) {
        // Set before the requests go out, so lists that arrive afterwards are shown instead of
        // hidden.
        isViewReady = true
        // One request per enum value, all with the same coordinates as strings. With the two modes
        // used here, that is two searches.
        DriveThruStationType.values().forEach {
            viewModel.searchStations(latitude.toString(), longitude.toString(), it)
        }
    }

    /**
     * Positions other than 0 and 1 leave stationType and the views unchanged.
     */
    fun pageStateControl(position: Int) {
        if (position == 0) {
            stationType = DriveThruStationType.DELIVERY
            // A non-null list, even an empty one, goes to showStations. A null list hides the
            // views.
            deliveryStations?.let { showStations(it) } ?: hideStations()
        } else if (position == 1) {
            stationType = DriveThruStationType.COME
            comeStations?.let { showStations(it) } ?: hideStations()
        }
    }

    /**
     * The progress bar is left as is; showStations hides it itself before calling this.
     */
    fun hideStations() {
        with(binding) {
            hideHud()
            tvNearestStationTitle.gone()
            vpStations.gone()
            stationsIndicator.gone()
        }
    }

    /**
     * A new adapter is built on each call, even when the list turns out to be empty.
     */
    fun showStations(stations: ArrayList<NearestStationResponse>) {
        val stationBinding = binding
        if (isViewReady) {
            val stationPager = stationBinding.vpStations
            stationPager.adapter = NearestStationsAdapter(
                stations,
                object : NearestStationsAdapter.OnStationClickListener {
                    override fun onStationClick(response: NearestStationResponse) {
                        // A station with no kunnr cannot be checked, so an inactive-station alert
                        // is shown instead.
                        val stationCode = response.station?.kunnr
                        if (stationCode != null) {
                            val stationViewModel = viewModel
                            showHud()
                            selectedStationCode = stationCode
                            // Check the selected station and keep the request in the view model's disposables
                            val repository = stationViewModel.repository
                            // The repository check for the stored code is passed together with an
                            // error handler and a result handler, both built on the view model.
                            val disposable = kw.a_2.b(
                                repository.checkStation(CheckStationUseCase.CheckStationParams(selectedStationCode))
                                    .i(io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                                { CheckStationErrorHandler(stationViewModel).invoke(it) },
                                { CheckStationResultHandler(stationViewModel).invoke(it) },
                            )
                            stationViewModel.compositeDisposable.d(disposable)
                        } else {
                            showGenericErrorAlert(
                                message = StringResources.getString(R.string.label_taldetec_station_select_inactive)
                            )
                        }
                        // Runs after either branch, so the stored name follows the tapped station
                        // whenever it has one, even without a code.
                        response.station?.name?.let { selectedStationName = it }
                    }
                },
            )
            // The list size picks the layout. 0 hides everything, 2 or more show the page
            // indicator bound to the station pager, and exactly 1 hides the indicator.
            if (stations.size == 0) {
                stationBinding.pbView.gone()
                hideStations()
                // Nothing to show, so the station views stay hidden
                return
            } else if (stations.size > 1) {
                stationBinding.stationsIndicator.visible()
                stationBinding.stationsIndicator.setViewPager(stationPager)
            } else {
                stationBinding.stationsIndicator.gone()
            }
            with(binding) {
                hideHud()
                tvNearestStationTitle.visible()
                vpStations.visible()
                pbView.gone()
            }
        } else {
            // Before any search has begun, results only clear the progress bar and hide the
            // station views.
            stationBinding.pbView.gone()
            hideStations()
        }
    }

}
