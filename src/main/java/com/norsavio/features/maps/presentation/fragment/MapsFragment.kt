/*
 * Drives a station map screen that switches between the Google and Huawei map controllers, asks
 * for location access, and shows fuel stations as markers and as a list. Three inputs feed station
 * requests: search text, a station filter held in the activity-scoped StationViewModel, and camera
 * moves. Each goes through fetchStations, which sends a request only when the camera has left the
 * last bounds or a change flag is set. The view model's LiveData pushes results back through
 * handler objects that receive this fragment. filterMode decides the path: NEAREST filters the
 * preloaded allStations in place, while ALL and NEAREST_AND_ALL request stations for the visible
 * region or the current filter.
 */
package com.norsavio.features.maps.presentation.fragment

import analytics.trackScreenView
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import auth.AuthManager
import app.panel.HideMode as BottomAction
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valranix.appconnect.sdk.AppConnectInternal
import com.google.android.gms.maps.model.LatLng
import com.dratelix.data.model.Features
import com.dratelix.data.model.Location
import com.dratelix.data.model.NearestFilter
import com.dratelix.data.model.NearestStationResponse
import com.dratelix.data.model.StationFeatures
import com.dratelix.data.model.StationResponse
import com.norsavio.R
import com.norsavio.core.platform.BaseFragment
import com.norsavio.core.platform.GPSLocationReceiver
import com.norsavio.core.platform.OpetApplication
import com.norsavio.core.platform.navigateWithTransition
import com.norsavio.core.platform.openProfileScreen
import com.norsavio.databinding.FragmentMapsBinding
import com.norsavio.features.MainActivity
import com.norsavio.features.ModalActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ui.decoration.GridSpacingItemDecoration
import app.ui.RippleDrawableFactory
import javax.inject.Inject
import ktx.dpToPx
import ktx.nullIfEmpty
import app.evroren.c
import app.location.LocationPermissionManager
import services.MobileServices as LocationProvider
import app.callback.SecondaryCallback as FeatureSelectListener
import app.callback.VehicleBrandPickerHandler as MapLocationListener
import app.maps.listeners.ChildClickTask
import com.norsavio.features.maps.presentation.fragment.MapsResultObserver as FilterTextHandler
import app.maps.listeners.HideModeHandler
import app.maps.listeners.StationsEmptyStateHandler
import app.maps.listeners.LocationStateCallback as LocationUpdateCallback
import app.maps.listeners.MapsBackStackListener
import app.maps.listeners.MapsBottomAppBarResetTask
import app.maps.listeners.NearestStationsHandler
import app.maps.listeners.SearchEditorActionListener
import app.maps.listeners.ErrorLogger2 as SearchErrorLogger
import app.maps.listeners.SearchQueryHandler
import app.geo.PermissionScreen as LocationPermissionType
import app.geo.StationModel
import app.geo.StationPageType
import app.geo.StationsFilterEntity
import app.maps.HuaweiMapView
import app.maps.MapController
import app.maps2.MapReadyListener
import app.maps2.MapsCameraListener
import app.maps2.MapsController
import navigation.NavigationType
import sdk.SdkInitializer
import app.station2.FeaturesFilterAdapter
import app.station2.NearestStationAdapter
import app.ui.mapcards.MapStationsUpdater as StationsUpdater
import util.FeatureToggle
import util.getResourceMessage
import util.hide
import util.nullIfBlank
import util.toLowerCaseLocalized
import util.toUpperCaseLocalized
import app.station.StationViewModel

@AndroidEntryPoint
open class MapsFragment : Hilt_MapsFragment(androidx.navigation.c_2()), View.OnClickListener,
    MapReadyListener, MapsCameraListener {

    /**
     * Bound lazily from the fragment's view, so it is only usable between onViewCreated and
     * onDestroyView; every view touch below relies on that window.
     */
    val binding by viewBinding(FragmentMapsBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, not the fragment, so filters, station lists and selection survive
     * this fragment and are shared with the filter and favourites screens opened from here.
     */
    val viewModel: StationViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[StationViewModel::class.java]
    }
    /**
     * Last query and feature list passed to getStations; updateSearchQuery compares against them
     * so an unchanged search is not requested twice.
     */
    private var lastSearchQuery: String? = null
    private var lastFeatures: ArrayList<Features>? = null

    /**
     * Held so onViewCreated adds the watcher only once; onDestroyView sets it back to null so the
     * next view gets a fresh one.
     */
    private var textWatcher: TextWatcher? = null
    private val backStackListener = MapsBackStackListener(this)
    /**
     * Last state given to updatePermissionView; the permission button's click branch reads it to
     * pick between app settings and the profile screen, and does nothing while it is null.
     */
    private var locationPermissionState: LocationPermissionType? = null
    @JvmField var currentLatLng: LatLng? = null
    /**
     * markersList and nearbyMarkers are cleared together with the map every time the map is
     * cleared, so they never outlive the markers drawn on it.
     */
    @JvmField var markersList = arrayListOf<Marker2>()
    @JvmField var nearbyMarkers = arrayListOf<Marker2>()
    /**
     * Set in onCreate from whether preloaded stations exist, and moved from NEAREST to
     * NEAREST_AND_ALL by the first marker selection.
     */
    @JvmField var filterMode: StationPageType = StationPageType.ALL
    /**
     * firstRegionLocation is seeded only while null and then overwritten on each region request;
     * secondRegionLocation holds the southwest corner of the last request.
     */
    @JvmField var firstRegionLocation: Location? = null
    @JvmField var secondRegionLocation: Location? = null
    /**
     * fetchStations skips a request while the camera centre lies inside the box spanned by
     * boundsStart and boundsEnd and no change flag is set; both start at (0.0, 0.0), so that test
     * passes only for a centre of exactly (0.0, 0.0).
     */
    @JvmField var boundsStart: Location? = Location(0.0, 0.0)
    @JvmField var boundsEnd: Location? = Location(0.0, 0.0)
    /**
     * The three change flags force the next fetchStations to send a request even inside the
     * current bounds; fetchStations resets all of them after it gets past the bounds check.
     */
    private var cameraMoved: Boolean = false
    private var searchTextChanged: Boolean = false
    private var filterChanged: Boolean = false
    /**
     * Last non-zero zoom reported by onCameraIdle, used to detect real zoom changes.
     */
    private var zoom: Float = 0f
    /**
     * Created in onViewCreated and stopped in onDestroyView; updateMapMarkers does nothing while
     * it or its helper is null.
     */
    private var mapLoader: LocationPermissionManager? = null
    @JvmField var nearestStationResponses: ArrayList<NearestStationResponse>? = null
    @JvmField val stationFeatures = arrayListOf<StationFeatures>()

    /**
     * Lazily built with a GpsListener bound to this fragment; onResume registers it for provider
     * changes and onStop unregisters it.
     */
    private val gpsReceiver: GPSLocationReceiver? by lazy {
        GPSLocationReceiver().apply {
            listener = GpsListener(this@MapsFragment)
        }
    }

    /**
     * Chosen once, at construction, from the application's map provider; any provider other than
     * Google or Huawei leaves it null, and onViewCreated then shows an error and goes back instead
     * of setting up the map.
     */
    @JvmField val mapView: MapsController<*>? = when (OpetApplication.mapProvider) {
        LocationProvider.Google ->
            MapController(this, this)
        LocationProvider.Huawei ->
            HuaweiMapView(this, this)
        else -> null
    }

    /**
     * Text from the search watcher is pushed here with onNext; onViewCreated subscribes with
     * distinctUntilChanged, so repeating the same text does not reach SearchQueryHandler twice in
     * a row.
     */
    val searchInputSubject = ow.b_2<String>()

    /**
     * While the station list is open, a back press only closes it and reports false; with the list
     * closed it reports true.
     */
    override fun backPressAvailable(): Boolean {
        with(binding) {
            if (rcStationList.isVisible) {
                hideStationList()
                return false
            }
            return true
        }
    }

    /**
     * onViewStateRestored runs after onViewCreated, so the watcher is already attached when
     * restored non-empty text is cleared here, and clearing such text counts as a search change.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding.etSearch.text.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with the bottom panel hidden before any map or station state arrives.
        viewModel.getBottomAction().i(BottomAction.HIDE)
        if (mapView != null) {
            mapView.setupMap(requireContext(), childFragmentManager)
        } else {
            showGenericErrorAlert { _, _ ->
                requireActivity().onBackPressed()
            }
        }
        // Built before updateMapMarkers can run from onResume or onMapReady, both of which need
        // it.
        mapLoader = LocationPermissionManager(requireActivity())

        // The permission panel starts in the plain location-access state; the panel itself is made
        // visible later by updateMapMarkers.
        updatePermissionView(LocationPermissionType.Location)

        val rootContext = binding.root.context
        // One corner radius shared by all floating buttons, so the zoom pair and the search box
        // can round only some corners and still line up with the rest.
        val radius = rootContext.resources.getDimension(R.dimen.radius_opedo_assistant_button_corners)

        val drawableFactory = RippleDrawableFactory()
        binding.apply {
            ftvMenu.background =
                drawableFactory.createRoundedRippleDrawable(rootContext, radius, R.color.color_white)
        }
        binding.ftvFindLocation.apply {
            background =
                drawableFactory.createRoundedRippleDrawable(rootContext, radius, R.color.color_white)
            setTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.selector_button_text_brand_primary
                )
            )
        }
        binding.ftvZoomIn.apply {
            // Zoom in rounds only the first two corners and zoom out only the last two, so the two
            // buttons read as one stacked control.
            background = drawableFactory.createRippleDrawable(
                rootContext,
                radius,
                radius,
                0f,
                0f,
                R.color.color_white,
                android.R.attr.colorControlHighlight
            )
        }
        binding.ftvZoomOut.apply {
            background = drawableFactory.createRippleDrawable(
                rootContext,
                0f,
                0f,
                radius,
                radius,
                R.color.color_white,
                android.R.attr.colorControlHighlight
            )
        }
        binding.ftvBack.apply {
            background =
                drawableFactory.createRoundedRippleDrawable(rootContext, radius, R.color.color_white)
            // filterMode is already set by onCreate, so the back button shows whenever stations
            // were preloaded (NEAREST) and stays hidden for ALL.
            visibility = when (filterMode) {
                StationPageType.ALL -> View.GONE
                else -> View.VISIBLE
            }
        }

        binding.etSearch.apply {
            background = drawableFactory.createRippleDrawable(
                rootContext,
                radius,
                0f,
                radius,
                0f,
                R.color.color_white,
                android.R.attr.colorControlHighlight
            )
            // Only the ALL layout, which has no back button, moves the search box in by
            // spacing_component_2x; updateFilterViews and fetchStations later set other margins.
            if (filterMode == StationPageType.ALL) {
                (layoutParams as ConstraintLayout.LayoutParams).marginStart =
                    resources.getDimensionPixelOffset(R.dimen.spacing_component_2x)
            }
        }
        binding.ftvFilter.apply {
            background = drawableFactory.createTopRoundedRippleDrawable(rootContext, radius)
        }
        binding.etSearch.apply {
            hint = getResourceMessage(R.string.placeholder_search_text)
            setOnEditorActionListener(SearchEditorActionListener(this@MapsFragment))
        }
        binding.imgTrafficButton.apply {
            background =
                drawableFactory.createRoundedRippleDrawable(rootContext, radius, R.color.color_white)
            setOnClickListener(this@MapsFragment)
            // The tag holds the traffic toggle state; onClick reads "passive" as off and flips it
            // to "active".
            tag = "passive"
        }
        binding.ftvGasStation.apply {
            background =
                drawableFactory.createRoundedRippleDrawable(rootContext, radius, R.color.color_white)
            // favourites are hidden for guests, for the special nearest filters and for an unapplied filter
            visibility =
                if (AuthManager.userRole != AuthManager.UserRole.GUEST) {
                    // Any of the three listed nearest-filter codes hides favourites; so does a
                    // filter whose isFiltered is false; a missing filter or one with isFiltered
                    // true shows the button.
                    val code = viewModel.nearestFilter?.featureCode
                    if (code == "006001" || code == "005002" || code == "005005") {
                        View.GONE
                    } else if (viewModel.stationsFilter?.isFiltered == false) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                } else {
                    View.GONE
                }
        }
        binding.rcStationList.run {
            if (context != null) {
                // Bottom padding of 100 dp keeps the last list row above the bottom bar; inside a
                // ModalActivity there is no such bar, so the padding is 0.
                var padding = context.dpToPx(100)
                if (requireActivity() is ModalActivity) {
                    padding = 0
                }
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    padding
                )
            }

            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            isNestedScrollingEnabled = false
        }
        binding.apply {
            obtnNotFound.text = getResourceMessage(R.string.button_ok_title).toUpperCaseLocalized()
            obtnNotFound.setOnClickListener(this@MapsFragment)
            tvNoResultTitle.apply {
                text = getResourceMessage(R.string.label_stations_noresulttitle_text)
                typeface = Typeface.createFromAsset(
                    context.assets,
                    context.getString(R.string.path_source_sans_pro_bold)
                )
            }

            tvNoResultMessage.apply {
                text = getResourceMessage(R.string.label_stations_noresultmessage_text)
                typeface = Typeface.createFromAsset(
                    context.assets,
                    context.getString(R.string.path_source_sans_pro_regular)
                )
            }
        }

        // Runs before the grid decoration is added; it also triggers either a station fetch or
        // delayed clicks on the preselected features.
        setupFeatureList()
        with(binding.rcFeatures) {
            val spacing = resources.getDimensionPixelOffset(R.dimen.spacing_add_sub_view)
            val legendSpacing = resources.getDimensionPixelOffset(R.dimen.spacing_component_2x)
            addItemDecoration(
                GridSpacingItemDecoration(spacing, 0, 0, legendSpacing, legendSpacing, 174)
            )
        }
        // Guard against adding a second watcher when the view is created again while the old
        // watcher reference is still held.
        if (null == textWatcher) {
            val watcher = getWatcher()
            textWatcher = watcher
            binding.etSearch.addTextChangedListener(watcher)
        }
        // Distinct queries are handled on the io scheduler and observed on the main thread, and
        // the subscription is kept in disposable with the fragment's other work.
        disposable.add(
            searchInputSubject.distinctUntilChanged()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .c(onError = SearchErrorLogger.INSTANCE, onNext = SearchQueryHandler(this))
        )
        if (view is ViewGroup) {
            view.setBackgroundColor(Color.WHITE)
        }
        // All observers use viewLifecycleOwner, so they stop with the view even though the view
        // model lives as long as the activity.
        with(viewModel) {
            observeProgressState(getProgressState())
            val nearestStationsHandler = NearestStationsHandler(this@MapsFragment)
            nearestState.observe(viewLifecycleOwner) {
                nearestStationsHandler(it)
            } // stations

            val emptyStateHandler = StationsEmptyStateHandler(this@MapsFragment)
            getNoResultState().observe(viewLifecycleOwner) { emptyStateHandler(it) }
            val mapsStateObserver = MapsStateObserver(this@MapsFragment)
            getMapState().observe(viewLifecycleOwner) { mapsStateObserver(it) }
            val hideModeHandler = HideModeHandler(this@MapsFragment)
            getBottomAction().observe(viewLifecycleOwner) { hideModeHandler(it) }
            val filterTextHandler = FilterTextHandler(this@MapsFragment)
            filterState.observe(viewLifecycleOwner) { filterTextHandler(it) }

            // Only members load their own stations; guests and other roles skip this call.
            if (AuthManager.userRole == AuthManager.UserRole.MEMBER) {
                loadUserStations(null)
            }

            // A resetMap request from the view model wipes the map and both marker lists before
            // new results are drawn.
            if (resetMap == true) {
                mapView?.let {
                    it.clear()
                    markersList.clear()
                    nearbyMarkers.clear()
                }
            }

            // After one second the panel is hidden again; the isAdded check skips this when the
            // fragment has been removed in the meantime.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) {
                    setBottomAction(BottomAction.HIDE)
                }
            }, 1000)
        }
        with(binding) {
            ftvMenu.setOnClickListener(this@MapsFragment)
            ftvGasStation.setOnClickListener(this@MapsFragment)
            ftvFindLocation.setOnClickListener(this@MapsFragment)
            ftvZoomIn.setOnClickListener(this@MapsFragment)
            ftvZoomOut.setOnClickListener(this@MapsFragment)
            ftvBack.setOnClickListener(this@MapsFragment)
            ftvFilter.setOnClickListener(this@MapsFragment)
        }
    }

    /**
     * Does nothing without a filter; with isFiltered false it resets the top bar to the unfiltered
     * layout, otherwise the badge shows only when a district, city or feature is chosen.
     */
    fun updateFilterViews() {
        with(binding) {
            if (viewModel.stationsFilter != null) {
                with(viewModel.stationsFilter!!) {
                    if (!isFiltered) {
                        vFtvFilterBadge.visibility = View.GONE
                        vIconBorder.visibility = View.GONE
                        ftvBack.visibility = View.VISIBLE
                        (etSearch.layoutParams as ConstraintLayout.LayoutParams).marginStart =
                            etSearch.resources.getDimensionPixelOffset(R.dimen.spacing_component_1x)
                        ftvFilter.text = ""
                        ftvFilter.isEnabled = false
                    } else if (
                        !districtCode.isNullOrBlank() ||
                        !cityCode.isNullOrBlank() ||
                        !features.isNullOrEmpty()
                    ) {
                        vFtvFilterBadge.visibility = View.VISIBLE
                    } else {
                        vFtvFilterBadge.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Asks for location permission through mapLoader, with LocationUpdateCallback receiving the
     * result and the animate flag.
     */
    fun updateMapMarkers(animate: Boolean) {
        with(binding) {
            val mapContainer = clLocationPermission
            mapLoader?.let { loader ->
                loader.helper?.let { client ->
                    loader.requestPermissions(
                        LocationUpdateCallback(this@MapsFragment, mapContainer, this, client, animate)
                    )

                    // Twenty seconds later the location permission panel is shown, whatever the
                    // permission request has returned by then.
                    Handler(Looper.getMainLooper()).postDelayed({
                        mapContainer.visibility = View.VISIBLE
                    }, 20000)
                }
            }
        }
    }

    /**
     * Hands the given stations to the map through a StationsUpdater listener rather than drawing
     * them directly.
     */
    fun renderNearestStations(stations: ArrayList<NearestStationResponse>?) {
        if (mapView != null) {
            // shouldClearMap is a one-shot request: the map and both marker lists are cleared once
            // and the flag is turned off so later renders keep their markers.
            if (viewModel.stationsFilter != null && viewModel.stationsFilter!!.shouldClearMap) {
                mapView.clear()
                markersList.clear()
                nearbyMarkers.clear()
                viewModel.stationsFilter!!.shouldClearMap = false
            }
            mapView.setMapListener(
                StationsUpdater(
                    this,
                    stations,
                    mapView
                )
            )
        }
    }

    /**
     * Runs before any view exists, so it only sets view model state and filterMode; onViewCreated
     * later reads that mode for its layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        parentFragment?.let {
            it.arguments?.let {
                // A NearestFilter in the parent's arguments becomes both the view model's
                // nearestFilter and a one-feature StationsFilterEntity built from its type, code
                // and sub-code.
                val filter = it.getParcelable<NearestFilter>("ARG_NEAREST_FILTER")

                if (null != filter) {
                    viewModel.nearestFilter = filter

                    val locale1 = Features(filter.featureType, filter.featureCode, filter.subCode, null, 8)
                    viewModel.stationsFilter = StationsFilterEntity(null, null, ArrayList<Features>().apply {
                        add(
                            locale1
                        )
                    }, false, false, 59)
                }
            }
        }

        // Preloaded stations switch the screen to NEAREST, where filtering happens locally; with
        // none it is ALL and stations come from region requests.
        if (viewModel.allStations.isNullOrEmpty()) {
            filterMode = StationPageType.ALL
            viewModel.getBottomAction().i(BottomAction.HIDE)
        } else {
            filterMode = StationPageType.NEAREST
        }

        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        SdkInitializer.initialize(requireContext())
        // Matched by the removal in onDestroy, so the listener lives as long as the fragment
        // rather than its view.
        parentFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    override fun onDestroy() {
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroy()
    }

    /*
     * Creates a marker from a [latitude, longitude] pair and keeps it in nearbyMarkers
     */
    class MarkerCreator(
        private val response: StationResponse,
        private val fragment: MapsFragment,
    ) : (List<*>) -> Boolean {
        /**
         * Reads only the first two elements as latitude and longitude; a non-Number value throws
         * ClassCastException and a shorter list throws IndexOutOfBoundsException. A missing
         * response id becomes an empty stationId, and the result is that of ArrayList.add on
         * nearbyMarkers.
         */
        override fun invoke(listOfData: List<*>): Boolean {
            Marker2(
                (listOfData[0] as Number).toDouble(),
                (listOfData[1] as Number).toDouble(),
                false,
                response.id ?: ""
            ).run {
                return fragment.nearbyMarkers.add(this)
            }
        }
    }

    /**
     * Each resume filters again with the current text and asks for location again; in ALL mode the
     * bottom app bar is reset one second later.
     */
    override fun onResume() {
        super.onResume()
        filterStations(binding.etSearch.text.toString())
        updateMapMarkers(false)
        if (filterMode == StationPageType.ALL) {
            Handler(Looper.getMainLooper()).postDelayed(MapsBottomAppBarResetTask.INSTANCE, 1000)
        }

        // Watches PROVIDERS_CHANGED_ACTION so toggling GPS in system settings reaches GpsListener;
        // an IllegalArgumentException from registering is ignored.
        gpsReceiver?.let {
            try {
                requireActivity().registerReceiver(
                    it,
                    IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
                )
            } catch (e: IllegalArgumentException) {
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // that case is ignored here.
        gpsReceiver?.let {
            try {
                requireActivity().unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
            }
        }
    }

    /**
     * The station lists are nulled in the activity-scoped view model, so the next MapsFragment
     * created in this activity finds allStations empty and starts in ALL mode.
     */
    override fun onDestroyView() {
        mapLoader?.stop()
        textWatcher = null
        with(viewModel) {
            allStations = null
            filteredStations = null
            previousStations = null
            pendingStations = null
        }
        viewModelStore.clear()
        super.onDestroyView()
    }

    /**
     * Used when a search or filter returns nothing: it resets the filter views, clears the map and
     * both marker lists, shows the not-found panel and closes the list.
     */
    fun showNoResults() {
        updateFilterViews()

        mapView?.let {
            it.clear()
            markersList.clear()
            nearbyMarkers.clear()
        }

        binding.run {
            clNotFound.visibility = View.VISIBLE
        }
        ((this as Any) as? MainActivity)?.showBottomBar()

        viewModel.run {
            getBottomAction().i(BottomAction.SWIPETOHIDE)
        }
        hideStationList()
    }

    /**
     * With a back stack, the top entry's name is used as a fragment tag; the transactions in
     * onClick use the same string for tag and entry name, so "StationsFilterFragment" on top finds
     * that fragment. With an empty stack it returns the first fragment that is not hidden, or
     * null.
     */
    open fun getCurrentTopFragment(fm: FragmentManager): Fragment? {
        fm.run {
            val entryCount: Int = backStackEntryCount
            val topFragmentTag = if (entryCount > 0) {
                getBackStackEntryAt(entryCount - 1).name
            } else {
                fragments.run {
                    return find {
                        it != null && !it.isHidden
                    }
                }
            }
            return findFragmentByTag(topFragmentTag)
        }
    }

    /**
     * Restores the list-view glyph on the menu button, which the menu branch of onClick reads as
     * the closed state.
     */
    fun hideStationList() {
        binding.apply {
            ftvMenu.text = root.context.getText(R.string.unicode_list_view)
            rcStationList.hide()
        }
        if (activity != null && isAdded) {
            (requireActivity() as? MainActivity)?.showBottomBar()
        }
    }

    fun hideResultNotFoundDialog() {
        binding.clNotFound.visibility = View.GONE
    }

    /**
     * With a filter in NEAREST mode, allStations is filtered locally; in NEAREST_AND_ALL the
     * filter goes to the server through fetchStations. Without a filter only NEAREST filters, by
     * name. Either way the list adapter is then rebuilt from filteredStations.
     */
    fun filterStations(query: String?) {
        with(binding) {
            with(viewModel) {
                stationsFilter?.let { filter ->
                    updateFilterViews()
                    when (filterMode) {
                        StationPageType.NEAREST -> {
                            allStations.nullIfEmpty()?.let {
                                // Each station collects one Boolean per criterion that applies to
                                // it. For example, a query of "abc" and city "34" against a
                                // station named "xabcx" in province "34" collect [true, true], so
                                // the station is kept.
                                val filtered = it.filterTo(ArrayList()) { response ->
                                    val conditions = arrayListOf<Boolean>().apply {
                                        // The name test is case-sensitive here, unlike the
                                        // unfiltered branch below; a null or blank query adds no
                                        // condition.
                                        if (query != null) {
                                            response.station?.name?.let { name ->
                                                query.nullIfBlank()?.let { search ->
                                                    add(name.contains(search, false))
                                                }
                                            }
                                        }
                                        // A station with a blank or missing province adds no city
                                        // condition, so it is not excluded by the city code;
                                        // districts work the same way.
                                        filter.cityCode?.let { code ->
                                            response.station?.province
                                                ?.takeIf { it.nullIfBlank() != null }
                                                ?.let { add(it == code) }
                                        }
                                        filter.districtCode?.let { code ->
                                            response.station?.district
                                                ?.takeIf { it.nullIfBlank() != null }
                                                ?.let { add(it == code) }
                                        }
                                        // The feature condition holds only when a single category
                                        // of the station offers every selected feature code; codes
                                        // spread over two categories do not count.
                                        stationsFilter?.features?.let { features ->
                                            add(
                                                response.station?.featureCategories?.any { category ->
                                                    features.all { feature ->
                                                        category.stationFeatures?.any { it.code == feature.code } == true
                                                    }
                                                } == true
                                            )
                                        }
                                    }

                                    // a station is kept when every collected condition holds
                                    conditions.nullIfEmpty()?.all { it0 -> it0 } ?: true
                                }

                                filteredStations = filtered
                                nearestState.i(StationViewModel.NearestStationsState.NearestStationsSuccess(filtered))
                                Unit
                            }
                        }
                        StationPageType.NEAREST_AND_ALL -> {
                            fetchStations()
                        }
                        else -> Unit
                    }
                } ?: run {
                    // Outside NEAREST this branch changes nothing in the filtered list and only
                    // posts the existing filteredStations again.
                    if (filterMode == StationPageType.NEAREST) {
                        val stations = allStations
                        if (query != null && stations != null) {
                            // Both sides are lower-cased with the localized helper before the
                            // contains test, so "ABC" finds "xabcx". An empty allStations sends
                            // the query to the server instead.
                            if (stations.nullIfEmpty() != null) {
                                val filtered = stations.filterTo(ArrayList()) { response ->
                                    response.station?.name?.let { name ->
                                        name.toLowerCaseLocalized()
                                            .contains(query.toLowerCaseLocalized(), false)
                                    } == true
                                }
                                filteredStations = filtered
                                if (filtered.isEmpty()) {
                                    showNoResults()
                                }
                            } else {
                                fetchStations()
                            }
                        } else {
                            // A null query or null allStations shows every preloaded station.
                            filteredStations = allStations
                        }
                    }
                    nearestState.i(StationViewModel.NearestStationsState.NearestStationsSuccess(filteredStations))
                    vFtvFilterBadge.visibility = View.GONE
                    // The badge is shown for the same three nearest-filter codes that hide the
                    // favourites button in onViewCreated.
                    nearestFilter?.featureCode?.let {
                        if (it == "006001" || it == "005002" || it == "005005") {
                            vFtvFilterBadge.visibility = View.VISIBLE
                        }
                    }
                }
            }

            with(viewModel) {
                if (filteredStations != null) {
                    NearestStationAdapter(
                        filteredStations!!,
                        object : NearestStationAdapter.StationListListener {
                            // performClick runs the menu branch of onClick, which closes the open
                            // list, and then the station's marker is selected with animation; a
                            // station without coordinates or id is only closed, not selected.
                            override fun onCallClick(nearestStationResponse: NearestStationResponse) {
                                nearestStationResponse.station?.let { station ->
                                    ftvMenu.performClick()
                                    station.latitude?.toDouble()?.let { lat ->
                                        station.longitude?.toDouble()?.let { lon ->
                                            station.id?.let { stationId ->
                                                mapView?.selectMarker(Marker2(lat, lon, true, stationId), true)
                                            }
                                        }
                                    }
                                }
                            }

                            override fun onItemClick(position: Int) {
                            }

                            override fun onDirectionsClick(response: NearestStationResponse) {
                            }
                        }
                    ).let {
                        rcStationList.adapter = it
                    }
                }
            }
        }
    }

    /**
     * The adapter is built over viewModel.allFeatures each time, and stationFeatures is emptied
     * first so selections collected before this call are dropped.
     */
    fun setupFeatureList() {
        val recyclerView = binding.rcFeatures
        stationFeatures.clear()

        recyclerView.adapter = FeaturesFilterAdapter(
            viewModel.allFeatures,
            FeatureSelectListener(this@MapsFragment, ArrayList<StationFeatures>(), 0)
        )

        val features = arrayListOf<Int>()

        // Maps each selected filter feature to its position in allFeatures by code. With
        // allFeatures codes [A, B, C] and a filter of [C, A], positions [2, 0] are collected.
        viewModel.stationsFilter?.features?.forEach { filterFeatures ->
            viewModel.allFeatures.forEach {
                if (filterFeatures.code == it.code) {
                    features.add(viewModel.allFeatures.indexOf(it))
                }
            }
        }
        // With no preselected features the first fetch happens here; otherwise each position gets
        // a ChildClickTask posted 10 ms later, after the adapter has had a chance to lay out its
        // rows.
        if (features.isEmpty()) {
            fetchStations()
        } else {
            features.forEach {
                Handler(Looper.getMainLooper()).postDelayed(
                    ChildClickTask(recyclerView, it),
                    10
                )
            }
        }
    }

    override fun onClick(v: View) {
        // Every click is reported first, and the keyboard is closed before any branch runs.
        AppConnectInternal.collectButtonClickEvent(v)
        hideSoftInput()
        when (v.id) {
            R.id.img_traffic_button -> {
                val btnButton = binding.imgTrafficButton
                // Without a map the tag and icon stay as they are, so the toggle cannot drift from
                // the map's traffic state.
                mapView?.let {
                    when (btnButton.tag as String) {
                        "passive" -> {
                            btnButton.tag = "active"
                            it.setTrafficEnabled(true)
                            btnButton.setImageDrawable(
                                ContextCompat.getDrawable(
                                    btnButton.context,
                                    R.drawable.ic_traffic_light_active
                                )
                            )
                        }
                        else -> {
                            btnButton.tag = "passive"
                            it.setTrafficEnabled(false)
                            btnButton.setImageDrawable(
                                ContextCompat.getDrawable(
                                    btnButton.context,
                                    R.drawable.ic_traffic_light
                                )
                            )
                        }
                    }
                }
                binding.clNotFound.isVisible = false
            }

            R.id.ftv_back -> {
                viewModel.run {
                    getBottomAction().i(BottomAction.SWIPETOHIDE)
                }

                with(binding) {
                    // With the list hidden this acts as a back press; with it open it only closes
                    // the list, without showing the bottom bar as hideStationList does.
                    if (rcStationList.visibility == View.GONE) {
                        requireActivity().onBackPressed()
                    } else {
                        rcStationList.visibility = View.GONE
                        ftvMenu.text =
                            binding.root.context.getText(R.string.unicode_list_view)
                    }
                }
            }

            R.id.ftv_filter -> {
                viewModel.run {
                    getBottomAction().i(BottomAction.HIDEWITHBOTTOMAPPBAR)
                    trackScreenView("/stationsFilter")
                    val stationsFilterFragment = StationsFilterFragment()

                    // In a ModalActivity the filter is opened through a route added on top; in
                    // MainActivity it replaces child_container, with the same name used as tag and
                    // back-stack entry so getCurrentTopFragment can find it.
                    with(requireActivity()) {
                        if (this is ModalActivity) {
                            navigateWithTransition(
                                this@MapsFragment,
                                StationsFilterRoute(),
                                NavigationType.ADD
                            )
                        } else if (this is MainActivity) {
                            hideBottomBar()
                            parentFragmentManager.beginTransaction()
                                .apply {
                                    replace(R.id.child_container, stationsFilterFragment, "StationsFilterFragment")
                                    addToBackStack("StationsFilterFragment")
                                    this@MapsFragment.binding.childContainer.visibility = View.VISIBLE
                                    commit()
                                }
                        }
                    }
                }
            }

            R.id.ftv_gas_station -> {
                viewModel.run {
                    getBottomAction().i(BottomAction.HIDEWITHBOTTOMAPPBAR)
                    trackScreenView("/favoriteStations")
                    val favoriteMarketFragment = FavoriteStationsFragment()

                    // Same split as the filter button, except that the modal route is navigated
                    // without the ADD type.
                    with(requireActivity()) {
                        if (this is ModalActivity) {
                            navigateWithTransition(
                                this@MapsFragment,
                                FavoriteStationsRoute()
                            )
                        } else if (this is MainActivity) {
                            hideBottomBar()
                            parentFragmentManager.beginTransaction()
                                .apply {
                                    replace(R.id.child_container, favoriteMarketFragment, "FavoriteStationsFragment")
                                    addToBackStack("FavoriteStationsFragment")
                                    this@MapsFragment.binding.childContainer.visibility = View.VISIBLE
                                    commit()
                                }
                        }
                    }
                }
            }
            R.id.ftv_find_location -> {
                // Needs both a map and a known position. In NEAREST the move goes through a map
                // listener; otherwise the camera jumps to zoom 12. The following onCameraIdle(0f)
                // keeps the stored zoom and fetches only in ALL or NEAREST_AND_ALL.
                mapView?.let { map ->
                    currentLatLng?.let {
                        if (filterMode == StationPageType.NEAREST) {
                            map.setMapListener(MapLocationListener(this, it, map))
                        } else {
                            map.moveCamera(it.latitude, it.longitude, 12f)
                        }
                        onCameraIdle(0f)
                    }
                }
            }

            R.id.ftv_menu -> {
                viewModel.run {
                    getBottomAction().i(BottomAction.SWIPETOHIDE)
                    // Does nothing until filteredStations exists; a list that is INVISIBLE rather
                    // than VISIBLE or GONE is not toggled.
                    val stations = viewModel.filteredStations
                    with(binding) {
                        if (stations != null) {
                            when (rcStationList.visibility) {
                                View.VISIBLE -> hideStationList()
                                View.GONE -> {
                                    ftvMenu.text = root.context.getText(R.string.unicode_pin_map_line)
                                    val adapter = NearestStationAdapter(
                                        stations,
                                        object : NearestStationAdapter.StationListListener {
                                            override fun onCallClick(nearestStationResponse: NearestStationResponse) {
                                                nearestStationResponse.station?.let { station ->
                                                    ftvMenu.performClick()
                                                    station.latitude?.toDouble()?.let { lat ->
                                                        station.longitude?.toDouble()?.let { lon ->
                                                            station.id?.let { stationId ->
                                                                mapView?.selectMarker(
                                                                    Marker2(lat, lon, true, stationId),
                                                                    true
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            override fun onItemClick(position: Int) {
                                            }

                                            override fun onDirectionsClick(response: NearestStationResponse) {
                                            }
                                        }
                                    )

                                    rcStationList.adapter = adapter
                                    rcStationList.visibility = View.VISIBLE
                                    getBottomAction().i(BottomAction.SWIPETOHIDE)
                                }
                            }
                        }
                    }
                }
            }

            R.id.obtn_permission -> {
                // Location opens this app's system settings page through a package URI; KVKK opens
                // the profile screen; a null state does nothing.
                when (locationPermissionState) {
                    LocationPermissionType.Location -> {
                        context?.let {
                            Intent().apply {
                                action =
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                val uri =
                                    Uri.fromParts(
                                        "package",
                                        it.packageName,
                                        null
                                    )
                                data = uri
                            }.run {
                                startActivity(this)
                            }
                        }
                    }

                    LocationPermissionType.KVKK -> {
                        openProfileScreen()
                    }

                    else -> {
                    }
                }
            }

            R.id.ftv_zoom_in -> {
                mapView?.zoomIn()
                // Marks the camera as moved so the next fetchStations passes the bounds check. On
                // Huawei the fetch and marker update also run 250 ms after the zoom is started.
                cameraMoved = true
                if (OpetApplication.mapProvider == LocationProvider.Huawei) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        fetchStations()
                        updateMarkers(false)
                    }, 250)
                }
            }

            R.id.ftv_zoom_out -> {
                mapView?.zoomOut()
                cameraMoved = true
                if (OpetApplication.mapProvider == LocationProvider.Huawei) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        fetchStations()
                        updateMarkers(false)
                    }, 250)
                }
            }

            R.id.obtn_not_found -> {
                binding.clNotFound.isVisible = false
            }
        }
    }

    /**
     * Builds one station request from the search box, the view model's filter and the visible map
     * region. The change flags decide whether a request is needed; with a filter,
     * updateSearchQuery can also suppress a repeated one.
     */
    fun fetchStations() {
        // Blank text becomes null, while other text is passed as typed, untrimmed: "  " gives null
        // and " ab" gives " ab".
        val typedQuery =
            when (binding.etSearch.text.toString().nullIfBlank()) {
                null -> null
                else -> binding.etSearch.text.toString()
            }
        var selectedFeatures: ArrayList<Features>? = null
        viewModel.stationsFilter?.run {
            // An empty feature list is sent as null, so "no features" has a single form for
            // getStations and updateSearchQuery.
            selectedFeatures = features?.let { if (it.isEmpty()) null else it }
            with(binding) {
                if (!isFiltered) {
                    vFtvFilterBadge.visibility = View.GONE
                    vIconBorder.visibility = View.GONE
                    ftvBack.visibility = View.VISIBLE
                    (etSearch.layoutParams as ConstraintLayout.LayoutParams).marginStart =
                        etSearch.resources.getDimensionPixelOffset(R.dimen.spacing_icon_1x)
                    ftvFilter.text = ""
                    ftvFilter.isEnabled = false
                } else if (
                    districtCode.isNullOrBlank() &&
                    cityCode.isNullOrBlank() &&
                    features.isNullOrEmpty()
                ) {
                    // With no criteria left, a pending shouldClearMap becomes filterChanged and is
                    // consumed here.
                    filterChanged = shouldClearMap
                    shouldClearMap = false
                    vFtvFilterBadge.visibility = View.GONE
                } else {
                    vFtvFilterBadge.visibility = View.VISIBLE
                    filterChanged = true
                }
            }
            // Without city or district the request depends on updateSearchQuery and is skipped
            // when query and features are unchanged; with either code it is always sent.
            if (districtCode.isNullOrEmpty() && cityCode.isNullOrEmpty()) {
                if (updateSearchQuery(typedQuery, selectedFeatures)) {
                    viewModel.getStations(
                        query = typedQuery,
                        userLocation = Location(currentLatLng?.latitude, currentLatLng?.longitude),
                        features = selectedFeatures
                    )
                }
            } else {
                viewModel.getStations(
                    cityCode = cityCode,
                    districtCode = districtCode,
                    query = typedQuery,
                    userLocation = Location(currentLatLng?.latitude, currentLatLng?.longitude),
                    features = selectedFeatures
                )
            }
        } ?: run {
            // Without a filter the request depends on the map: no visible region means no request.
            val visibleRegion = mapView?.getVisibleRegion()
            if (visibleRegion != null) {
                val startLocation = visibleRegion.northeastLocation?.let {
                    // firstRegionLocation is only seeded here when still null, so the first
                    // non-null corner wins; both lets assign it the same way.
                    firstRegionLocation = firstRegionLocation ?: Location(it.latitude, it.longitude)
                    Location(it.latitude, it.longitude)
                }
                val endLocation = visibleRegion.southwestLocation?.let {
                    firstRegionLocation = firstRegionLocation ?: Location(it.latitude, it.longitude)
                    Location(it.latitude, it.longitude)
                }
                // Example: bounds (41.1, 29.0) and (40.9, 28.8) with centre (41.0, 28.9) and all
                // three flags false end the call without a request; moving the centre to 41.2 or
                // setting any flag goes on to request.
                mapView?.getCameraPosition()?.let { center ->
                    boundsStart?.let { start ->
                        boundsEnd?.let { end ->
                            start.latitude?.let {
                                end.latitude?.let {
                                    end.longitude?.let {
                                        // nothing to request while the camera stays inside the bounds and nothing changed
                                        if (!(center.latitude > maxOf(start.latitude!!, end.latitude!!)) &&
                                            !(center.latitude < minOf(start.latitude!!, end.latitude!!)) &&
                                            !(center.longitude > maxOf(start.longitude!!, end.longitude!!)) &&
                                            !(center.longitude < minOf(start.longitude!!, end.longitude!!)) &&
                                            !cameraMoved && !searchTextChanged && !filterChanged
                                        ) {
                                            return
                                        }
                                        // With neither text nor features the request covers the
                                        // visible region; otherwise a search request is sent, and
                                        // only when updateSearchQuery reports a change.
                                        if (typedQuery == null && selectedFeatures == null) {
                                            firstRegionLocation = startLocation
                                            secondRegionLocation = endLocation
                                            viewModel.getStations(
                                                userLocation = Location(
                                                    currentLatLng?.latitude,
                                                    currentLatLng?.longitude
                                                ),
                                                regionEnd = secondRegionLocation,
                                                regionStart = startLocation
                                            )
                                        } else if (updateSearchQuery(typedQuery, selectedFeatures)) {
                                            firstRegionLocation = startLocation
                                            secondRegionLocation = endLocation
                                            viewModel.getStations(
                                                query = typedQuery,
                                                userLocation = Location(
                                                    currentLatLng?.latitude,
                                                    currentLatLng?.longitude
                                                ),
                                                features = selectedFeatures
                                            )
                                        }
                                        // The flags are cleared even when updateSearchQuery
                                        // suppressed the request, so the same unchanged state does
                                        // not pass the bounds check again.
                                        cameraMoved = false
                                        searchTextChanged = false
                                        filterChanged = false
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true and records the query when either argument differs from the last recorded pair,
     * using list equality for features. A null features argument leaves lastFeatures unchanged,
     * and a non-null one is copied so later edits to the caller's list do not affect the
     * comparison.
     */
    fun updateSearchQuery(query: String?, features: ArrayList<Features>?): Boolean {
        if (query != lastSearchQuery || features != lastFeatures) {
            lastSearchQuery = query
            features?.let {
                lastFeatures = ArrayList(it)
            }
            return true
        }
        return false
    }

    /**
     * Puts the zoom-out button 100 dp above the bottom, the resting position that onMarkerSelected
     * raises to 236 dp while a station is shown.
     */
    fun updateMarkers(useSavedState: Boolean) {
        context?.let {
            with(binding.ftvZoomOut) {
                (layoutParams as ConstraintLayout.LayoutParams).run {
                    bottomMargin = it.dpToPx(100)
                    layoutParams = this
                }
            }
        }
        viewModel.filteredStations?.let {
            // A non-empty list deselects all markers, with useSavedState passed through; an empty
            // list hides the bottom panel.
            if (it.size > 0) {
                mapView?.deselectAllMarkers(
                    useSavedState
                )

                if (mapView != null) {
                    val markers = arrayListOf<Marker2>()
                    it.forEach { response ->
                        response.station?.let { station ->
                            station.latitude?.toDouble()?.let { lat ->
                                station.longitude?.toDouble()?.let { lon ->
                                    markers.add(
                                        Marker2(
                                            lat,
                                            lon,
                                            false,
                                            station.id ?: ""
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                viewModel.getBottomAction().i(BottomAction.HIDE)
            }
        }
    }

    /**
     * Runs once the map can draw: location is requested with animation, and a pending selectedId
     * is cleared before loadStation so that station is loaded only once.
     */
    override fun onMapReady() {
        updateMapMarkers(true)
        viewModel.selectedId?.let { viewModel.selectedId = null; viewModel.loadStation(it) }
        // On Huawei the nearest stations kept in nearestStationResponses are drawn here as soon as
        // the map is ready.
        if (OpetApplication.mapProvider == LocationProvider.Huawei) {
            renderNearestStations(nearestStationResponses)
        }
    }

    override fun onCameraIdle(zoom: Float?) {
        // Null or 0f zoom is ignored, so the callback from the find-location button does not count
        // as a move. Going from 12 to 13 sets cameraMoved and stores 13; reporting 13 again
        // changes nothing.
        zoom?.let {
            if (it != 0f && this.zoom != it) {
                cameraMoved = true
                this.zoom = it
            }
        }
        // In NEAREST mode camera moves never trigger a request, because stations come from the
        // preloaded list.
        if (filterMode == StationPageType.ALL || filterMode == StationPageType.NEAREST_AND_ALL) {
            fetchStations()
        }
    }

    override fun onAllMarkerUnSelected(isCarDriver: Boolean) {
        (requireActivity() as? MainActivity)?.let {
            it.hideBottomBar()
        }
        // Unlike onMarkerUnSelected, clearing every marker hides the bottom bar and uses ONLYHIDE.
        viewModel.setBottomAction(BottomAction.ONLYHIDE)
    }

    override fun onMarkerSelected(marker: Marker2, animatable: Boolean) {
        with(viewModel) {
            // The station is matched by id; when none matches, StationModel gets null and its flag
            // is false, since indexOf(null) is -1.
            val stations = filteredStations
            if (stations != null) {
                val selectedStation = stations.firstOrNull {
                    it.station?.id == marker.stationId
                }
                if (FeatureToggle.getInstance().enabled) {
                    loadLocationInformation(marker.stationId, currentLatLng?.latitude, currentLatLng?.longitude)
                }

                // The flag is true only in NEAREST mode for the first filtered station, for
                // example a marker matching stations[0].
                StationModel(
                    selectedStation,
                    filterMode == StationPageType.NEAREST && stations.indexOf(
                        selectedStation
                    ) == 0
                ).run {
                    detailState.i(this)
                }
                // The marker is marked selected before showNearbyMarkers so it is drawn in that
                // state; the nearby view is shown only when animatable is true.
                mapView?.run {
                    marker.isSelected = true
                    if (animatable) {
                        showNearbyMarkers(arrayListOf(marker), 0, filterMode)
                    }
                }

                (requireActivity() as? MainActivity)?.apply {
                    hideBottomBar()
                }
                getBottomAction().i(BottomAction.SHOW)

                context?.let {
                    with(binding.ftvZoomOut) {
                        (layoutParams as ConstraintLayout.LayoutParams).run {
                            // Raises the zoom-out button from its 100 dp resting margin to 236 dp
                            // while a station is selected.
                            bottomMargin = it.dpToPx(236)
                            layoutParams = this
                        }
                    }
                }
            }
        }
        // The first marker selected in NEAREST mode switches the screen to NEAREST_AND_ALL, so
        // later camera moves fetch from the server, and the nearest filter's feature is carried
        // over into stationsFilter.
        if (filterMode != StationPageType.NEAREST) return
        filterMode = StationPageType.NEAREST_AND_ALL
        with(viewModel) {
            nearestFilter?.run {
                val locale = Features(featureType, featureCode, subCode, null, 8)

                stationsFilter?.apply {
                    // If the filter already has a feature list, the nearest feature is appended
                    // and the method returns; otherwise a new one-feature filter replaces it.
                    if (features?.add(locale) != null) return
                }

                StationsFilterEntity(null, null, ArrayList<Features>().apply {
                    add(
                        locale
                    )
                }, false, false, 59).run {
                    stationsFilter = this
                }
            }
        }
    }

    /**
     * Shows the bottom bar again and posts HIDE for the panel, the opposite of the SHOW posted in
     * onMarkerSelected.
     */
    override fun onMarkerUnSelected(marker: Marker2) {
        (requireActivity() as? MainActivity)?.apply {
            showBottomBar()
        }
        viewModel.setBottomAction(BottomAction.HIDE)
    }

    fun getWatcher(): TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Empty text and text longer than two characters are searched; one or two characters
            // are ignored. Typing "ab" sends nothing, "abc" sends "abc", and clearing the box
            // sends "" so the search is reset. Each accepted change also clears the map and sets
            // searchTextChanged.
            if (s.toString().isEmpty() || s.toString().length > 2) {
                searchTextChanged = true
                searchInputSubject.onNext(s.toString())
                mapView?.clear()
            }
        }
    }

    /**
     * The state is stored before the texts change, so the permission button's click branch always
     * matches what the panel shows.
     */
    fun updatePermissionView(state: LocationPermissionType) {
        binding.run {
            with(root.context) {
                locationPermissionState = state
                obtnPermission.text = when (state) {
                    LocationPermissionType.KVKK ->
                        getResourceMessage(R.string.label_kvkklocationpermission_settings_text)

                    LocationPermissionType.Location ->
                        getResourceMessage(R.string.button_permission_title).toUpperCaseLocalized()
                }
                obtnPermission.setOnClickListener(this@MapsFragment)
                tvMessage.text = when (state) {
                    LocationPermissionType.KVKK ->
                        getResourceMessage(R.string.label_kvkklocationpermission_text)

                    LocationPermissionType.Location ->
                        getResourceMessage(R.string.label_locationpermission_text)
                }
                tvMessage.typeface = Typeface.createFromAsset(
                    assets,
                    getString(R.string.path_source_sans_pro_regular)
                )
            }
        }
    }

    /**
     * Used both for drawn markers and as a lookup key passed to selectMarker. Equality covers all
     * five fields, including the mutable isSelected and markerId, so the same station marker
     * selected and unselected are not equal.
     */
    class Marker2(
        @JvmField val latitude: Double,
        @JvmField val longitude: Double,
        @JvmField var isSelected: Boolean = false,
        @JvmField val stationId: String,
        @JvmField var markerId: String = ""
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Marker2) return false

            // Double.compareTo makes NaN equal to NaN and 0.0 different from -0.0, and hashCode
            // treats both cases the same way, so equal markers hash equally.
            if (latitude.compareTo(other.latitude) != 0) return false
            if (longitude.compareTo(other.longitude) != 0) return false
            if (isSelected != other.isSelected) return false
            if (stationId != other.stationId) return false
            if (markerId != other.markerId) return false

            return true
        }

        override fun toString(): String {
            return "Marker(lat=$latitude, long=$longitude, isSelected=$isSelected, stationId=$stationId, markerId=$markerId)"
        }

        override fun hashCode(): Int {
            var result = latitude.hashCode()
            result = 31 * result + longitude.hashCode()
            result = 31 * result + (if (isSelected) 1 else 0)
            result = 31 * result + stationId.hashCode()
            result = 31 * result + markerId.hashCode()
            return result
        }
    }

    companion object {
        /** The references of the delegated properties, as the listeners read them. */
        @JvmField
        val delegatedProperties = arrayOf<kotlin.reflect.KProperty<Any>>()
    }
}
