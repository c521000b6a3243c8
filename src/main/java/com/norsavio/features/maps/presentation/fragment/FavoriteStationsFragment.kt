/*
 * Shows the user's favorite stations as map markers and as a list inside a sliding panel, with a
 * search box that narrows that list. On each resume it asks the activity-scoped StationViewModel
 * to load favorites. A setStations call with default true stores the list as nearestStationsSorted
 * and runs filterStations, which writes nearestStationsFiltered and calls setStations again with
 * default false to redraw markers; it then builds the list adapter, whose row callbacks resize the
 * list, remove favorites or select a marker. The map backend is picked once from the app's map
 * provider, and the anchorShown flag, set by showAnchorPoint, changes how the panel listener
 * reacts to a collapse.
 */
package com.norsavio.features.maps.presentation.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valranix.appconnect.sdk.AppConnectInternal
import com.google.android.gms.maps.model.LatLng
import com.dratelix.data.model.NearestStationResponse
import com.dratelix.data.model.StationResponse
import com.norsavio.R
import com.norsavio.core.platform.OpetApplication
import com.norsavio.databinding.FragmentFavoriteStationsBinding
import com.norsavio.features.MainActivity
import com.norsavio.features.ModalActivity
import com.norsavio.features.maps.presentation.fragment.MapsFragment.Marker2
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.ArrayList
import javax.inject.Inject
import app.callback.ActionDispatcher
import app.callback.VisibilityUpdater
import bindings.BindingRunnable
import callbacks.DelayedViewAction
import callbacks.SwipeButtonAction
import app.ui.handlers.DialogActionListener
import app.ui.RippleDrawableFactory
import app.maps.listeners.AnchorPointHandler
import app.maps.listeners.ErrorLogger
import app.maps.listeners.FavoriteButtonApplier
import app.maps.listeners.FavoriteEditorActionListener
import app.maps.listeners.FavoriteSearchApplier
import app.maps.listeners.FavoriteStationsAdapter
import app.maps.listeners.FavoriteTitleApplier
import app.maps.listeners.SearchTextWatcher
import app.location.LocationHelper
import app.location.LocationPermissionManager
import app.maps2.MapReadyListener
import app.maps2.MapsCameraListener
import app.maps2.MapsController
import app.maps.HuaweiMapView
import app.maps.MapController
import nullsafety.letAllNotNull
import app.features.ScreenLiveDataObserver
import panels.ViewRunnable
import sdk.SdkInitializer
import app.station2.NearestStationAdapter
import app.geo.StationModel
import app.geo.StationPageType
import stationobservers.StationListObserver
import app.station.StationViewModel
import app.swipe.RevealSwipeCallback as SwipeActionHelper
import app.imageloading.StringResources
import texts.toButtonText
import texts.toSearchable

/**
 * The fragment is the click listener for both overlay OK buttons and the map-ready and camera
 * listener for whichever map controller mapManager builds.
 */
@AndroidEntryPoint
class FavoriteStationsFragment : Hilt_FavoriteStationsFragment(androidx.navigation.c_2()),
    View.OnClickListener, MapReadyListener, MapsCameraListener {
    // Binding ve temel değişkenler
    val binding by viewBinding(FragmentFavoriteStationsBinding::bind)
    /**
     * Scoped to the activity, so this StationViewModel and its station lists are shared with other
     * fragments of that activity and outlive this view. It is lazy so that the first read happens
     * after viewModelFactory is injected; an earlier read would hit the unset lateinit and throw.
     */
    val viewModel: StationViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[StationViewModel::class.java]
    }

    // UI ve durum değişkenleri
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set to true only in showAnchorPoint and never reset in this class; once true, a drag that
     * ends collapsed no longer resets markers or re-shows the list.
     */
    private var anchorShown: Boolean = false
    /**
     * Sent as latitude and longitude to loadLocationInformation when a marker is selected; while
     * null, both values go as null.
     */
    var userLocation: LatLng? = null
    /**
     * Created in onViewCreated and stopped in onDestroyView; scheduleRefresh skips the permission
     * request while this manager or its helper is null.
     */
    private var locationPermissionManager: LocationPermissionManager? = null
    private var stations: ArrayList<NearestStationResponse> = ArrayList()
    /**
     * Markers currently drawn, rebuilt in setStations and shrunk by the row delete callback, which
     * finds entries by stationId. It is cleared only inside mapManager?.apply blocks, so with no
     * map controller it is neither cleared nor filled.
     */
    var markers: ArrayList<Marker2> = ArrayList()
    /**
     * Starts true and turns false on the first marker selection made while a filtered list exists.
     */
    @JvmField var isInitialState = true

    /**
     * Chosen once, when the fragment instance is built, from the enum ordinal of the app-wide map
     * provider: 0 gives MapController and 1 gives HuaweiMapView, each with this fragment as both
     * listeners. Any other ordinal leaves it null, so every mapManager?. call below is skipped and
     * onViewCreated shows the generic error alert.
     */
    val mapManager: MapsController<out Any>? =
        when (OpetApplication.mapProvider.ordinal) {
            0 -> {
                MapController(this, this)
            }

            1 -> {
                HuaweiMapView(this, this)
            }

            else -> {
                null
            }
        }

    // Search için RxJava değişkenleri
    val searchInputSubject: PublishSubject<String> = PublishSubject.create()

    // İstasyon listesi için panel listener
    private val panelListener: SlidingUpPanelLayout.PanelSlideListener =
        object : SlidingUpPanelLayout.PanelSlideListener {
            // Slide offsets are ignored; only settled states matter.
            override fun onPanelSlide(view: View, slideOffset: Float) {}

            override fun onPanelStateChanged(
                panel: View?,
                previousState: PanelState?,
                newState: PanelState?,
            ) {
                // Only a user drag that settles collapsed matches here. Collapses set in code,
                // such as collapsePanel, do not start from DRAGGING and so do not reset the list.
                if (previousState == PanelState.DRAGGING && newState == PanelState.COLLAPSED) {
                    if (!anchorShown) {
                        // Deselects markers for the filtered list before the list reappears,
                        // scrolled to its first row.
                        updateMarkers(true)
                        showStationList()
                    }
                }
            }
        }

    /**
     * Builds the swipe-revealed button for the row at position, in error and white colors, with
     * SwipeButtonAction bound to this fragment and that position. Each call creates a new FontSet,
     * which loads every font asset just to read one typeface.
     */
    fun deleteButton(position: Int): SwipeActionHelper.SwipeButton {
        val context = binding.root.context
        val fontContext = binding.root.context
        val typeface = FontSet(fontContext).opetMobile
        val action = SwipeButtonAction(this, position)
        return SwipeActionHelper.SwipeButton(
            context,
            typeface,
            R.color.color_error,
            R.color.color_white,
            action,
        )
    }

    private fun showStationList() {
        val stationList = binding.stationList
        stationList.isVisible = true
        stationList.scrollToPosition(0)
    }

    /**
     * Returns true only when the panel is neither expanded nor anchored and the host is not
     * MainActivity. Otherwise it acts itself and returns false: inside MainActivity it pops this
     * fragment, and with the panel open it collapses the panel. So the first Back closes an open
     * panel and the second one leaves.
     */
    override fun backPressAvailable(): Boolean {
        val slidingPanel = binding.slidingPanel
        if (slidingPanel.panelState != PanelState.EXPANDED && slidingPanel.panelState != PanelState.ANCHORED) {
            val activity = requireActivity()
            if (activity is MainActivity) {
                parentFragmentManager.popBackStack()
                return false
            }
            return true
        } else {
            collapsePanel()
            return false
        }
    }

    /**
     * Does nothing when mapManager is null, because the whole body runs inside ?.apply. It clears
     * the map, stations and markers, then creates one Marker2 for each entry whose station object
     * exists and has both coordinates, using "" as the id when the id is null. Example: three
     * favorites, one without longitude, give two markers. The list rows themselves are built in
     * filterStations, not here.
     */
    fun setStations(
        stations: ArrayList<NearestStationResponse>,
        default: Boolean,
    ) {
        mapManager?.apply {
            clear()
            this@FavoriteStationsFragment.stations.clear()
            markers.clear()

            // A default call marks a fresh full list, which becomes the base that every later
            // search filters.
            if (default) {
                this@FavoriteStationsFragment.viewModel.nearestStationsSorted = stations
            }

            // An empty input skips marker building and shows the no-search-results overlay, which
            // clears the map again.
            if (stations.isNotEmpty()) {
                stations.forEach { station: NearestStationResponse ->
                    station.station?.let { stationResponse: StationResponse ->
                        listOf(stationResponse.latitude, stationResponse.longitude).letAllNotNull {
                                listOfData: List<Double> ->
                            val marker =
                                Marker2(
                                    listOfData[0],
                                    listOfData[1],
                                    stationId = stationResponse.id ?: "",
                                )
                            markers.add(marker)
                        }
                    }
                }

                // The map is cleared again just before drawing, and the map listener is attached
                // only when at least one marker was built.
                if (markers.isNotEmpty()) {
                    clear()
                    showMarkers(markers, StationPageType.NEAREST_AND_ALL, false, false, null)
                    setMapListener(ActionDispatcher(this, this@FavoriteStationsFragment, 6))
                }
                binding.notFoundLayout.isVisible = false
                // An empty search box passes null, so filterStations takes the sorted list whole
                // instead of matching.
                var text: String? = null
                if (binding.searchEditText.text.toString().isNotEmpty()) {
                    text = binding.searchEditText.text.toString()
                }
                // Only a default call re-filters. filterStations calls back here with default
                // false, which ends the cycle after one round.
                if (default) {
                    filterStations(text)
                }
            } else {
                showNoResultsFound()
            }
        }
    }

    /**
     * Requests location permission through the manager's helper when both exist. It then posts
     * DelayedViewAction on the permission layout to run after 20 seconds. It runs from onResume
     * and from onMapReady, so one resume can queue two delayed actions.
     */
    fun scheduleRefresh() {
        val rootLayout = binding.clLocationPermission
        locationPermissionManager?.helper?.let { helper: LocationHelper ->
            locationPermissionManager?.requestPermissions(VisibilityUpdater(this, rootLayout, helper))
        }
        Handler(Looper.getMainLooper()).postDelayed(DelayedViewAction(rootLayout, 3), 20000L)
    }

    /**
     * Resets markers first, then computes nearestStationsFiltered. With null text or no sorted
     * list, the filtered list is the sorted one. Otherwise it keeps the stations whose name,
     * passed through toSearchable, contains the text passed the same way. Example: three sorted
     * stations, one whose name holds the text, leave a one-item filtered list, so one marker is
     * drawn and one row is listed. An entry with a null station or name throws at the !!.
     */
    fun filterStations(text: String?) {
        // Captured by the row listener, which writes a row-reported height into it. The end of
        // this method reads it to size the list.
        var listHeight: Int? = null
        updateMarkers(true)
        val binding = binding
        val viewModel = viewModel

        val sortedStations = viewModel.nearestStationsSorted
        if (text != null && sortedStations != null) {
            val filtered =
                sortedStations.filterTo(ArrayList()) { nearestStation: NearestStationResponse ->
                    nearestStation.station!!.name!!.toSearchable().contains(text.toSearchable(), false)
                }
            viewModel.nearestStationsFiltered = filtered

            // An empty match shows the no-results overlay here, and setStations below shows it
            // again through its empty branch.
            if (filtered.isEmpty()) {
                showNoResultsFound()
            }
        } else {
            viewModel.nearestStationsFiltered = viewModel.nearestStationsSorted
        }

        // Null only when nearestStationsSorted is null. Each call redraws markers and replaces the
        // adapter with a new one over the filtered list.
        viewModel.nearestStationsFiltered?.let { filteredList: ArrayList<NearestStationResponse> ->
            setStations(filteredList, default = false)

            val listener =
                object : NearestStationAdapter.StationListListener {
                    // A row reported a height: the list takes that height, and the map gets a
                    // bottom padding of the same size, with 100 on the sides and 300 on top, so
                    // the map's bottom inset matches the list.
                    override fun onItemClick(height: Int) {
                        val list = this@FavoriteStationsFragment.binding.stationList
                        val marginLayoutParams = list.layoutParams as ConstraintLayout.LayoutParams
                        marginLayoutParams.height = height
                        listHeight = height

                        mapManager?.setPadding(100, 300, 100, height)
                        list.layoutParams = marginLayoutParams
                    }

                    // Despite its name, this removes the station from favorites. It finds the
                    // drawn marker with the same station id and, only if one exists, removes it
                    // from markers, from the view model's stations and nearestStations (matched by
                    // StationResponse equality), and calls removeFavorite with the id. A station
                    // that never got a marker, for example one without coordinates, is left
                    // untouched.
                    override fun onDirectionsClick(nearestStationResponse: NearestStationResponse) {
                        // Delete station from map
                        mapManager?.let { manager ->
                            // Get the StationResponse from the NearestStationResponse object
                            val stationResponse: StationResponse? = nearestStationResponse.station

                            // Check if the stationResponse is not null
                            stationResponse?.let { stationResponseNotNull ->
                                val markerToDelete =
                                    markers.find { marker -> marker.stationId == stationResponseNotNull.id }
                                if (markerToDelete != null) {
                                    // Remove the marker from the markers list
                                    markers.remove(markerToDelete)

                                    // Remove the station from the ViewModel
                                    val stationViewModel = this@FavoriteStationsFragment.viewModel
                                    stationViewModel.stations?.remove(stationResponseNotNull)
                                    stationViewModel.nearestStations?.let { nearestStations ->
                                        nearestStations.remove(
                                            nearestStations.find { it2 -> it2.station == stationResponseNotNull },
                                        )
                                    }
                                    stationViewModel.removeFavorite(nearestStationResponse.station?.id!!)

                                    // If markers list is not empty, update the map with the remaining markers
                                    if (markers.isNotEmpty()) {
                                        // The remaining markers are redrawn only when at least one
                                        // is left.
                                        manager.clear()
                                        manager.showMarkers(markers, StationPageType.NEAREST_AND_ALL, false, false, null)
                                    }
                                }
                            }
                        }

                        // If there's only one station left and it's deleted, show no favorite found
                        binding.stationList.adapter?.let { adapter ->
                            if (adapter.itemCount == 1) {
                                binding.stationList.isVisible = false
                                showNoFavoritesFound()
                            } else {
                                binding.stationList.isVisible = true
                            }
                        }
                    }

                    // This builds a fresh marker from the station's coordinates and selects it. A
                    // station without coordinates gets none; it throws if the id is missing.
                    override fun onCallClick(nearestStationResponse: NearestStationResponse) {
                        val station = nearestStationResponse.station
                        val marker =
                            station?.takeIf { it.latitude != null && it.longitude != null }?.let {
                                Marker2(
                                    it.latitude!!,
                                    it.longitude!!,
                                    stationId = it.id!!,
                                )
                            }
                        marker?.let { mapManager?.selectMarker(it, false) }
                    }
                }
            // The list height is listHeight when a row has already reported one, else
            // WRAP_CONTENT.
            binding.stationList.apply {
                adapter = NearestStationAdapter(filteredList, listener)
                val marginLayoutParams = layoutParams as ConstraintLayout.LayoutParams
                marginLayoutParams.height = listHeight ?: RecyclerView.LayoutParams.WRAP_CONTENT
                layoutParams = marginLayoutParams
            }
        }
    }

    /**
     * Called on Back, on marker deselection, at the end of onViewCreated, and from updateMarkers
     * when the filtered list is empty; inside MainActivity it also hides the bottom bar.
     */
    fun collapsePanel() {
        val binding = binding
        binding.slidingPanel.panelState = PanelState.COLLAPSED
        val activity = requireActivity()
        if (activity is MainActivity) {
            activity.hideBottomBar()
        }
    }

    /**
     * Acts only when nearestStationsFiltered exists. A non-empty list deselects all markers,
     * passing enabled on to the map controller; an empty list collapses the panel.
     */
    fun updateMarkers(enabled: Boolean) {
        val viewModel = viewModel
        val list: ArrayList<NearestStationResponse>? = viewModel.nearestStationsFiltered
        if (list != null) {
            if (list.size > 0) {
                mapManager?.deselectAllMarkers(enabled)
                if (mapManager != null) {
                    val markerList = ArrayList<Marker2>()
                    for (nearestStationResponse in list) {
                        val station = nearestStationResponse.station
                        val latitude = station?.latitude ?: continue
                        val longitude = station?.longitude ?: continue
                        markerList.add(
                            Marker2(
                                latitude,
                                longitude,
                                false,
                                station?.id ?: "",
                            ),
                        )
                    }
                }
            } else {
                collapsePanel()
            }
        }
    }

    // Diğer Methodlar
    fun setupNoResultViews() {
        // Sets the text and fonts of the no-favorites overlay; its OK button sends clicks to
        // onClick.
        binding.apply {
            notFavoriteFoundButton.apply {
                text = StringResources.getString(R.string.button_ok_title).toButtonText()
                setOnClickListener(this@FavoriteStationsFragment)
            }
            notFavoriteFoundTitle.apply {
                text = StringResources.getString(R.string.label_favoritestations_noresulttitle_text)
                typeface = FontSet(context).sourceSansProBold
            }
            tvNotFavoriteFoundMessage.apply {
                text = StringResources.getString(R.string.label_favoritestations_noresultmessage_text)
                typeface = FontSet(context).sourceSansProRegular
            }
        }
    }

    /**
     * Clears the map and both lists only when mapManager exists, then shows the no-favorites
     * overlay and hides the bottom bar inside MainActivity.
     */
    fun showNoFavoritesFound() {
        mapManager?.apply {
            clear()
            this@FavoriteStationsFragment.stations.clear()
            markers.clear()
        }
        binding.notFavoriteFoundLayout.isVisible = true
        val activity = requireActivity()
        if (activity is MainActivity) {
            activity.hideBottomBar()
            return
        }
    }

    /**
     * Same steps as showNoFavoritesFound, but it shows the no-search-results overlay.
     */
    fun showNoResultsFound() {
        mapManager?.apply {
            clear()
            this@FavoriteStationsFragment.stations.clear()
            markers.clear()
        }
        binding.notFoundLayout.isVisible = true
        val activity = requireActivity()
        if (activity is MainActivity) {
            activity.hideBottomBar()
            return
        }
    }

    /**
     * Passes every click to AppConnectInternal.collectButtonClickEvent before handling it. Each OK
     * button hides its own overlay and then leaves the screen: a back press in ModalActivity, a
     * back stack pop in MainActivity, and no exit in any other host.
     */
    override fun onClick(view: View) {
        AppConnectInternal.collectButtonClickEvent(view)
        when (view.id) {
            R.id.obtn_not_favorite_found -> {
                binding.notFavoriteFoundLayout.isVisible = false
                val currentActivity = requireActivity()
                when (currentActivity) {
                    is ModalActivity -> {
                        activity?.onBackPressed()
                    }

                    is MainActivity -> {
                        parentFragmentManager.popBackStack()
                    }
                }
            }

            R.id.obtn_not_found -> {
                binding.notFoundLayout.isVisible = false
                val currentActivity = requireActivity()
                when (currentActivity) {
                    is ModalActivity -> {
                        activity?.onBackPressed()
                    }

                    is MainActivity -> {
                        parentFragmentManager.popBackStack()
                    }
                }
            }
        }
    }

    // Lifecycle Methodlar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the soft keyboard hidden when this screen's window gets focus.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        SdkInitializer.initialize(requireContext())

        val activity = requireActivity()
        // Inside MainActivity the bottom bar is hidden and status-bar padding is skipped for this
        // screen.
        if (activity is MainActivity) {
            activity.hideBottomBar()

            skipApplyStatusBarPadding()
            return
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Favorites are reloaded with a null argument on every resume, so returning to the screen
     * refreshes the list.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadFavorites(null)
        scheduleRefresh()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Stops the permission manager while the view still exists.
     */
    override fun onDestroyView() {
        locationPermissionManager?.stop()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // When mapManager is null the whole left side is null, and the generic error alert with
        // DialogActionListener appears instead of a map.
        mapManager?.setupMap(requireContext(), childFragmentManager)
            ?: showGenericErrorAlert(
                positiveButtonListener = DialogActionListener(this, 7),
            )

        // Both observers use viewLifecycleOwner, so they detach when this view is destroyed and
        // re-attach on the next one.
        viewModel.zoomState.observe(viewLifecycleOwner,
            ScreenLiveDataObserver(AnchorPointHandler(this), 12))
        viewModel.stationsState.observe(viewLifecycleOwner, StationListObserver(this, 15))

        // Built after the view exists and before onResume, so the scheduleRefresh in onResume
        // finds it.
        locationPermissionManager = LocationPermissionManager(requireActivity())

        binding.headerTopBar.apply {
            withPageTitle(FavoriteTitleApplier.INSTANCE::invoke)
            withBackButton(FavoriteButtonApplier(this@FavoriteStationsFragment)::invoke)
        }

        // The search icon gets a rounded ripple background sized by the corner-radius dimension.
        binding.apply {
            val rootContext = root.context
            val cornerRadius = rootContext.resources.getDimension(R.dimen.radius_opedo_assistant_button_corners)
            val rippleDrawable = RippleDrawableFactory().createRoundedBackground(rootContext, cornerRadius)
            searchIcon.background = rippleDrawable

            searchEditText.hint = StringResources.getString(R.string.placeholder_search_text)

            stationList.apply {
                // setHasFixedSize tells RecyclerView that adapter changes do not resize it. The
                // height is still changed through layoutParams in filterStations.
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                isNestedScrollingEnabled = false
            }

            // Row swipe gestures are handled by FavoriteStationsAdapter, attached as the
            // ItemTouchHelper callback for this list.
            ItemTouchHelper(FavoriteStationsAdapter(this@FavoriteStationsFragment, stationList))
                .attachToRecyclerView(stationList)

            notFoundButton.apply {
                text = StringResources.getString(R.string.button_ok_title).toButtonText()
                setOnClickListener(this@FavoriteStationsFragment)
            }
            notFoundTitle.apply {
                text = StringResources.getString(R.string.label_favoritestations_nosearchresulttitle_text)
                typeface = FontSet(context).sourceSansProBold
            }
            tvNotFoundMessage.apply {
                text = StringResources.getString(R.string.label_favoritestations_nosearchresultmessage_text)
                typeface = FontSet(context).sourceSansProRegular
            }
        }

        setupNoResultViews()

        binding.apply {
            // Editor actions and text changes in the search box are passed to their listeners,
            // which hold this fragment.
            searchEditText.setOnEditorActionListener(FavoriteEditorActionListener(this@FavoriteStationsFragment))

            searchEditText.addTextChangedListener(SearchTextWatcher(this@FavoriteStationsFragment))

            // distinctUntilChanged drops repeated text, so typing back to the same value does not
            // search again. Results reach FavoriteSearchApplier on the main thread. An error goes
            // to ErrorLogger and ends the stream, so later input is no longer handled. The
            // subscription is added to disposable.
            searchInputSubject
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = ErrorLogger.INSTANCE::invoke,
                    onNext = FavoriteSearchApplier(this@FavoriteStationsFragment)::invoke,
                )
                .addTo(disposable)
        }

        // The listener is added before collapsing. That collapse is set in code and does not come
        // from DRAGGING, so it does not trigger the list reset.
        binding.slidingPanel.addPanelSlideListener(panelListener)
        collapsePanel()
    }

    /**
     * Map readiness triggers the permission request and the delayed action again.
     */
    override fun onMapReady() {
        scheduleRefresh()
    }

    /**
     * Works only when nearestStationsFiltered exists. It looks up the entry whose station id
     * matches the marker, which may be null, and asks for location information with the user's
     * coordinates. The marker is flagged selected only when mapManager exists. With isViewmodel
     * true, showNearbyMarkers gets a list holding just this marker.
     */
    override fun onMarkerSelected(
        marker: Marker2,
        isViewmodel: Boolean,
    ) {
        val viewModel = viewModel
        val filteredStations = viewModel.nearestStationsFiltered
        if (filteredStations != null) {
            isInitialState = false

            val station = filteredStations.find { it.station?.id == marker.stationId }
            viewModel.loadLocationInformation(marker.stationId, userLocation?.latitude, userLocation?.longitude)

            viewModel.detailState.i(StationModel(station, false))
            mapManager?.apply {
                marker.isSelected = true
                if (isViewmodel) {
                    showNearbyMarkers(arrayListOf(marker), 200, StationPageType.NEAREST)
                }
            }

            val activity = requireActivity()
            if (activity is MainActivity) {
                activity.hideBottomBar()
                return
            }
            return
        }
    }

    /**
     * Deselecting all markers or a single marker both collapse the panel.
     */
    override fun onAllMarkerUnSelected(isViewmodel: Boolean) {
        collapsePanel()
    }

    override fun onMarkerUnSelected(marker: Marker2) {
        collapsePanel()
    }

    /**
     * Camera idle events are ignored here.
     */
    override fun onCameraIdle(newZoom: Float?) {}

    /**
     * Stores the anchor point, sets anchorShown and expands the panel. It hides the scroll view,
     * the header and the list, and makes the sliding layout transparent. ViewRunnable then runs
     * after 100 ms and BindingRunnable after 500 ms, in that order.
     */
    fun showAnchorPoint(point: Float) {
        binding.slidingPanel.anchorPoint = point
        anchorShown = true
        binding.apply {
            slidingPanel.panelState = PanelState.EXPANDED
            scrollView.visibility = View.INVISIBLE
            headerBar.visibility = View.INVISIBLE
            clSlidingLayout.setBackgroundColor(toColor(android.R.color.transparent))

            Handler(Looper.getMainLooper()).postDelayed(
                ViewRunnable(this.slidingPanel, this@FavoriteStationsFragment, 15),
                100L,
            )
            Handler(Looper.getMainLooper()).postDelayed(
                BindingRunnable(this, this@FavoriteStationsFragment, 5),
                500L,
            )

            stationList.isVisible = false
        }
    }

    // Creates every app font in a fixed order; callers use the one they need
    private class FontSet(private val context: Context) {
        /**
         * Every property is loaded when a FontSet is built, so each instance reads all thirteen
         * font assets even when callers use only one.
         */
        val opetMobile: Typeface = fromAsset(R.string.path_source_opet_mobile)
        val sourceSansProBold: Typeface = fromAsset(R.string.path_source_sans_pro_bold)
        val sourceSansProBoldItalic: Typeface = fromAsset(R.string.path_source_sans_pro_bold_italic)
        val sourceSansProRegular: Typeface = fromAsset(R.string.path_source_sans_pro_regular)
        val sourceSansProBlack: Typeface = fromAsset(R.string.path_source_sans_pro_black)
        val sourceSansProBlackItalic: Typeface = fromAsset(R.string.path_source_sans_pro_black_italic)
        val sourceSansProExtraLight: Typeface = fromAsset(R.string.path_source_sans_pro_extra_light)
        val sourceSansProExtraLightItalic: Typeface = fromAsset(R.string.path_source_sans_pro_extra_light_italic)
        val sourceSansProItalic: Typeface = fromAsset(R.string.path_source_sans_pro_italic)
        val sourceSansProLight: Typeface = fromAsset(R.string.path_source_sans_pro_light)
        val sourceSansProLightItalic: Typeface = fromAsset(R.string.path_source_sans_pro_light_italic)
        val sourceSansProSemiBold: Typeface = fromAsset(R.string.path_source_sans_pro_semi_bold)
        val sourceSansProSemiBoldItalic: Typeface = fromAsset(R.string.path_source_sans_pro_semi_bold_italic)

        /**
         * The asset path comes from a string resource. Typeface.createFromAsset throws when no
         * asset exists at that path, so construction fails if any of the thirteen paths is
         * missing.
         */
        private fun fromAsset(pathRes: Int): Typeface =
            Typeface.createFromAsset(context.assets, context.getString(pathRes))
    }

    companion object
}
