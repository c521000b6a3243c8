/*
 * Runs the wash purchase screen, which has two tabs: packaged wash deals and wash products bought
 * at a station. onViewCreated builds both pagers and subscribes to StationViewModel's LiveData,
 * while onTransitionAnimFinished sends the package, feature category and nearby station requests.
 * Their results come back through the observers into setPackedRecyclerView, setStationPagerItem
 * and setTopFilterItems. Tab swipes go through pageStateControl, which switches the two layouts.
 * The continue button submits the expanded package items, and a successful response opens the
 * purchase summary, with brameVanType, isErrorShown and nearestStations shared across these
 * callbacks.
 */
package com.norsavio.features.bramevan.washservice.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.c_2
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dratelix.data.model.FeatureCategories
import com.dratelix.data.model.NearestStationResponse
import com.dratelix.data.model.StationFeatures
import com.dratelix.data.model.StationResponse
import com.dratelix.data.model.WashServicesListResponse
import com.norsavio.R
import com.norsavio.core.view.NoResultView
import com.norsavio.databinding.FragmentBramevanWashingServiceBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.decor.CarouselPageTransformer
import app.ui.decor.SpacingItemDecoration
import network.ServiceErrorController
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import network.ApiResult
import javax.inject.Inject
import app.location.LocationPermissionManager
import app.purchase.PurchaseType
import routing.FragmentRoute
import tabs.TabItem
import app.imageloading.StringResources
import app.imageloading.ViewUtils
import app.packages.StationViewModel
import washing.NearestStationsAdapter as StationPagerAdapter
import app.core.FableAddAction
import app.solratia.PaymentInitErrorHandler
import com.norsavio.core.platform.navigateWithTransition
import com.norsavio.core.platform.openUri
import com.norsavio.features.bramevan.productlist.presentation.ProductListRoute
import com.norsavio.features.bramevan.summary.presentation.PurchaseSummaryRoute
import washing.WashPackedAdapter
import washing.WashTabAdapter

/**
 * Hilt fills viewModelFactory through the generated base class, and that must happen before the
 * lazy viewModel is first read.
 */
@AndroidEntryPoint
class BrameVanWashingServiceFragment : Hilt_BrameVanWashingServiceFragment(c_2()) {

    /**
     * Bound to requireView(), so binding is usable only between onViewCreated and onDestroyView.
     */
    private val binding by viewBinding { fragment -> FragmentBramevanWashingServiceBinding.bind(fragment.requireView()) }

    /**
     * Starts as Package, is set from the arguments in onCreate, and is rewritten by
     * pageStateControl on each tab change; onViewCreated's post reads it to pick the starting tab.
     */
    @JvmField
    var brameVanType: PurchaseType = PurchaseType.Package

    var firstPageLoad: Boolean = true

    /**
     * The station list rendered last, null until the first nearest-stations result;
     * checkBrameVanStations reads it before the observer overwrites it, so during that check it
     * still holds the previous result.
     */
    var nearestStations: ArrayList<NearestStationResponse>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so the factory is read only after injection; the ViewModel is scoped to this fragment.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[StationViewModel::class.java]
    }

    /**
     * Lets showErrorAlert show one generic alert at a time; cleared on every tab change and in
     * onDestroyView.
     */
    var isErrorShown = false

    /**
     * Holds the last non-empty package list; pageStateControl checks whether it is empty when the
     * packed tab is selected again.
     */
    var washServices = ArrayList<WashServicesListResponse>()

    private var packedAdapter: WashPackedAdapter? = null

    private var stationLocator: LocationPermissionManager? = null

    /**
     * True when the last nearest-stations result had entries; setStationPagerItem renders nothing
     * while it is false, including results from the stations observer.
     */
    var stationsEnabled = false

    /**
     * Filled by setTopFilterItems with one category's feature list, minus the matched feature.
     */
    private var topFilterItems = arrayListOf<StationFeatures>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The match ignores case, so "package" or "PACKAGE_WASH" gives Package, any other string
        // gives Product, and a missing argument keeps the default Package.
        arguments?.let { bundle ->
            bundle.getString(ARG_BRAMEVAN_TYPE)?.let {
                brameVanType = if (it.startsWith("Package", true))
                    PurchaseType.Package
                else
                    PurchaseType.Product
            }
        }
        skipApplyStatusBarPadding()
    }

    /**
     * Clearing the flag lets the next view show an alert again, and the locator is stopped because
     * a new one is created per view.
     */
    override fun onDestroyView() {
        isErrorShown = false
        stationLocator?.stop()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The subscription is re-created on every resume and added to disposable. A refused
        // package payment shows the server's message.
        ServiceErrorController.observeErrors()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = { PaymentInitErrorHandler(this).invoke(it) }
            )
            .addTo(disposable)
    }

    override fun onTransitionAnimFinished(finished: Boolean) {
        super.onTransitionAnimFinished(finished)
        // Requests go out only once the entering animation has finished and isFirstTimeCreation
        // holds; the HUD shown here is hidden by the package list, empty state or common state
        // handlers.
        if (finished && isFirstTimeCreation) {

            showHud()
            viewModel.requestPackages()
            viewModel.requestFeatureCategories()

            // The nearest car wash stations are asked for around the last known location.
            stationLocator?.helper?.location?.let { location ->
                viewModel.fetchNearbyStations(location.latitude.toString(), location.longitude.toString())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created per view; until this runs stationLocator is null, and the location lookup in
        // onTransitionAnimFinished is skipped.
        stationLocator = LocationPermissionManager(requireActivity())

        binding.headerBar.withPageTitle { it.text = StringResources.get(R.string.label_bramevan_landing_payment_wash_title) }
        binding.headerBar.withBackButton { it.setOnClickListener { requireActivity().onBackPressed() } }
        // Assigning the params back makes the header apply the added top margin of
        // statusBarHeight, since onCreate skips the status bar padding.
        binding.headerBar.layoutParams = binding.headerBar.layoutParams.also {
            ViewUtils.addTopMargin(
                it,
                statusBarHeight
            )
        }

        // The ids 0 and 1 match the pager positions that pageStateControl reads: 0 for packed, 1
        // for product.
        val tabItems = arrayListOf<TabItem>(
            TabItem(
                0,
                StringResources.get(R.string.label_bramevan_wash_services_tab_packed_header),
                StringResources.get(R.string.label_bramevan_wash_services_tab_packed_title),
                StringResources.get(R.string.label_bramevan_wash_services_tab_packed_content),
                R.drawable.ic_wash_packed
            ),
            TabItem(
                1,
                StringResources.get(R.string.label_bramevan_wash_services_tab_product_header),
                StringResources.get(R.string.label_bramevan_wash_services_tab_product_title),
                StringResources.get(R.string.label_bramevan_wash_services_tab_product_content),
                R.drawable.ic_wash_product
            )
        )

        // Both side paddings come from spacing_component_2x, and the spacing_component_4x margin
        // feeds both the item decoration and the page transformer.
        binding.tabsPager.apply {
            val paddingLeft =
                context.resources.getDimension(R.dimen.spacing_component_2x).toInt()
            val margin =
                context.resources.getDimension(R.dimen.spacing_component_4x).toInt()
            val paddingRight =
                context.resources.getDimension(R.dimen.spacing_component_2x).toInt()

            val decorTabs = SpacingItemDecoration(margin, margin, paddingLeft)

            adapter = WashTabAdapter(tabItems)

            binding.indicator.setViewPager(this)
            // A limit of 2 keeps both tab pages attached while swiping.
            offscreenPageLimit = 2
            overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS

            addItemDecoration(decorTabs)
            setPageTransformer(
                CarouselPageTransformer(
                    margin,
                    margin,
                    paddingRight
                )
            )

            setPadding(paddingRight, 0, paddingRight, 0)
        }

        binding.tabsPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pageStateControl(position)
            }
        })

        // Opens the tab that matches the requested purchase type
        with(binding.tabsPager) {
            // Posting waits until the pager is laid out with its adapter before changing
            // currentItem: Package selects 0, Product selects 1.
            post {
                currentItem = if (brameVanType == PurchaseType.Package) 0 else 1
            }
        }

        // Unlike the tab pager, the left and right paddings differ here: spacing_component_2x on
        // the left, 1x on the right.
        binding.stationsPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            offscreenPageLimit = 3

            val padding = context.resources.getDimension(R.dimen.spacing_icon_2x).toInt()
            val marginLeft =
                context.resources.getDimension(R.dimen.spacing_component_2x).toInt()
            val marginRight =
                context.resources.getDimension(R.dimen.spacing_component_1x).toInt()

            addItemDecoration(SpacingItemDecoration(0, 0, padding))

            setPageTransformer(CarouselPageTransformer(0, 0, marginLeft))
            setPadding(marginLeft, 0, marginRight, 0)
        }

        binding.tvInfoTextPacked.text = StringResources.get(
            R.string.label_bramevan_wash_services_tab_packed_bottom
        )
        binding.stationText.text = StringResources.get(
            R.string.label_bramevan_wash_services_tab_product_station_others
        )
        binding.slivStation.apply {
            text = StringResources.get(R.string.label_bramevan_wash_services_tab_product_station_hint)
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_station_sellect, 0)
            // The other stations: the stations screen's list.
            ViewUtils.setOnClickTracked(this) { openUri(android.net.Uri.parse("opet://stations"), FableAddAction.ADD) }
        }
        binding.stationInfo.text = StringResources.get(
            R.string.label_bramevan_wash_services_tab_product_station_info
        )
        binding.obtnContinuePacked.apply {
            text = StringResources.get(R.string.button_continue_title)
            setContinueEnabled(false)
            // Does nothing until setPackedRecyclerView has created packedAdapter; the button
            // starts disabled and is enabled only through the adapter callback.
            ViewUtils.setOnClickTracked(this) { packedAdapter?.let { viewModel.submitPackageTransaction(it.refreshExpandedItems()) } }
        }

        binding.nearestStationTitle.text =
            StringResources.get(R.string.label_bramevan_wash_services_tab_product_station_nearests)

        viewModel.apply {
            observeProgressState(progressState)
            // A started package payment opens its summary.
            commonState.observe(viewLifecycleOwner) { state ->
                hideHud()
                // Only a CommonSuccess with a non-null response navigates; every other state just
                // hides the HUD.
                if (state is StationViewModel.CommonState.CommonSuccess && state.commonResponse != null) {
                    navigateWithTransition(PurchaseSummaryRoute().apply {
                        args = PurchaseSummaryRoute.PurchaseSummaryArgs(
                            StringResources.get(R.string.label_bramevan_paymentsummary_product_title), state.commonResponse, PurchaseType.Package)
                    }, FableAddAction.ADD, 2)
                }
            }
            // Any non-success state shows the package empty state, while a success with an empty
            // list leaves the views as they are and only hides the HUD.
            packageList.observe(viewLifecycleOwner) { state ->
                if (state is StationViewModel.PackageListState.PackageListSuccess) setPackedRecyclerView(state.packageList) else showEmptyState(PurchaseType.Package)
            }
            // The order matters here: the new list is checked against the stations shown before,
            // then stored, then rendered.
            nearestStations.observe(viewLifecycleOwner) { state ->
                val stations = (state as? StationViewModel.NearestStationsState.NearestStationsSuccess)?.nearestStations ?: ArrayList()
                // Example: a first result [A, B] with nearestStations null raises no alert and is
                // stored; a later [C] whose id differs from A's raises the alert; an empty result
                // sets stationsEnabled false, stores the empty list and hides the station views.
                stationsEnabled = stations.isNotEmpty()
                checkBrameVanStations(stations)
                this@BrameVanWashingServiceFragment.nearestStations = stations
                setStationPagerItem(stations)
            }
            featureCategories.observe(viewLifecycleOwner) { state ->
                if (state is StationViewModel.FeatureCategoriesState.FeatureCategoriesSuccess) setTopFilterItems(state.featureCategories)
            }
            // Station list results reuse the nearest-station pager after conversion, but show only
            // while stationsEnabled is true from the last nearest result.
            stations.observe(viewLifecycleOwner) { state ->
                if (state is StationViewModel.StationsState.StationsSuccess) setStationPagerItem(convertToNearestStation(state.stations))
            }
        }
    }

    // Warns when the cached station differs from the first nearest station
    private fun checkBrameVanStations(stations: ArrayList<NearestStationResponse>?) {
        // Runs only when the new list is non-empty, so an empty result never raises the alert.
        if (stationsEnabled && !stations.isNullOrEmpty()) {
            // Only the first station shown before is compared with the first nearest station. If
            // either id is null the check ends without an alert.
            val cachedStationCode = nearestStations?.firstOrNull()?.station?.id ?: return
            val nearestStationCode = stations[0].station?.id ?: return
            if (cachedStationCode != nearestStationCode) {
                // Yes keeps the user on the screen; No leaves it through onBackPressed.
                showBasicAlert(
                    StringResources.get(R.string.error_api_generic_title),
                    StringResources.get(R.string.alert_bramevan_stations_not_available_message),
                    StringResources.get(R.string.button_yes_title),
                    StringResources.get(R.string.button_no_title),
                    positiveButtonListener = { _, _ -> },
                    negativeButtonListener = { _, _ -> requireActivity().onBackPressed() }
                )
            }
        }
    }

    /**
     * Keeps the input order and passes null as the second constructor argument of each
     * NearestStationResponse.
     */
    private fun convertToNearestStation(stations: ArrayList<StationResponse>): ArrayList<NearestStationResponse> {
        val result = ArrayList<NearestStationResponse>()
        for (station in stations) {
            result.add(NearestStationResponse(station, null))
        }
        return result
    }

    // Position 0 is the packed tab, any other position the product tab
    private fun pageStateControl(position: Int) {
        binding.apply {
            // Any tab change clears the flag, so the next error may show its alert again.
            isErrorShown = false
            if (position == 0) {
                firstPageLoad = false
                brameVanType = PurchaseType.Package
                packedLayout.visibility = View.VISIBLE
                productLayout.visibility = View.GONE
                obtnContinuePacked.visibility = View.VISIBLE
                // On first creation the package request from onTransitionAnimFinished is still
                // pending, so its observer decides about the empty state instead.
                if (washServices.isEmpty() && !isFirstTimeCreation) {
                    showEmptyState(brameVanType)
                }
            } else {
                brameVanType = PurchaseType.Product
                productLayout.visibility = View.VISIBLE
                packedLayout.visibility = View.GONE
                obtnContinuePacked.visibility = View.GONE
                // The empty view belongs to the packed tab, so it is hidden whenever the product
                // tab shows.
                noResultView.hide()
            }
        }
    }

    private fun setPackedRecyclerView(items: ArrayList<WashServicesListResponse>) {
        binding.apply {
            if (items.isNotEmpty()) {
                washServices = items
                // The lambda reads packedAdapter when it is called, after this assignment, and
                // enables continue when at least one expanded item remains.
                packedAdapter = WashPackedAdapter(items, requireActivity()) { setContinueEnabled(packedAdapter?.refreshExpandedItems()?.isNotEmpty() == true) }
                packedRecyclerView.adapter = packedAdapter
                ViewUtils.show(tvInfoTextPacked)
                ViewUtils.show(obtnContinuePacked)
                noResultView.hide()
            }
        }
        // Hides the HUD even when the list is empty and nothing was rendered.
        hideHud()
    }

    private fun setStationPagerItem(stations: ArrayList<NearestStationResponse>) {
        binding.apply {
            if (stationsEnabled) {
                nearestStationTitle.visibility = View.VISIBLE
                stationsPager.visibility = View.VISIBLE
                stationsIndicator.visibility = View.VISIBLE
                // A picked station opens its wash products.
                stationsPager.adapter = StationPagerAdapter(stations) {
                    // The route gets the station's id, which may be null.
                    navigateWithTransition(ProductListRoute().apply { args = ProductListRoute.Args(it.station?.id) }, FableAddAction.ADD, 2)
                }
                // With a single station the indicator is hidden again after being shown above;
                // with two or more it is bound to the pager.
                if (stations.size > 1) {
                    stationsIndicator.visibility = View.VISIBLE
                    stationsIndicator.setViewPager(stationsPager)
                } else {
                    stationsIndicator.visibility = View.GONE
                }
            } else {
                hideStationViews()
            }
        }
    }

    // Keeps the feature list that holds code 006001, without that feature itself
    private fun setTopFilterItems(categories: ArrayList<FeatureCategories>) {
        // If several categories hold a matching feature, the last match wins both index and list.
        var index: Int? = null
        for (category in categories) {
            val features = category.features ?: continue
            for (feature in features) {
                if (feature.code == "006001") {
                    // indexOf returns the first equal element, which removeAt drops below.
                    index = features.indexOf(feature)
                    // The cast does not copy, so the removeAt below also changes that category's
                    // features list.
                    topFilterItems = features as ArrayList<StationFeatures>
                }
            }
        }
        // Without a match, topFilterItems keeps its earlier contents.
        index?.let { topFilterItems.removeAt(it) }
    }

    /**
     * Shows nothing while another error alert is already up; the positive button opens the given
     * route, or only closes the alert when route is null.
     */
    fun showErrorAlert(message: String?, route: FragmentRoute<*>?) {
        if (!isErrorShown) {
            isErrorShown = true
            showGenericErrorAlert(
                title = StringResources.get(R.string.error_api_generic_title),
                message = message,
                positiveButtonListener = { _, _ -> route?.let { navigateWithTransition(it, FableAddAction.ADD, 2) } }
            )
        }
    }

    fun setContinueEnabled(enabled: Boolean) {
        binding.obtnContinuePacked.apply {
            isEnabled = enabled
            // The background is swapped along with isEnabled, so a disabled button also looks
            // different.
            background = if (enabled)
                toDrawable(R.drawable.rect_brand_primary_round)
            else
                toDrawable(R.drawable.rect_smoke_light_rad_default)
        }
    }

    /**
     * Hides the title, pager and indicator together, as the stations section is shown or hidden as
     * one block.
     */
    fun hideStationViews() {
        binding.nearestStationTitle.visibility = View.GONE
        binding.stationsPager.visibility = View.GONE
        binding.stationsIndicator.visibility = View.GONE
    }

    /**
     * The listener is set before the view becomes visible, so onShown runs for this type: a
     * package state hides the recycler view, and both types hide the continue button.
     */
    fun showEmptyState(type: PurchaseType) {
        binding.noResultView.apply {
            setTitle(StringResources.get(R.string.label_emptyview_info_title))
            setMessage(StringResources.get(R.string.label_emptyview_bramevan_package_text))
            setIcon(R.drawable.illis_no_result)

            visibilityChangedListener = object : NoResultView.VisibilityListener {
                override fun onShown() {
                    // onHidden shows the recycler view again for packages but leaves the continue
                    // button hidden.
                    if (type == PurchaseType.Package) this@BrameVanWashingServiceFragment.binding.packedRecyclerView.visibility = View.GONE
                    this@BrameVanWashingServiceFragment.binding.obtnContinuePacked.visibility = View.GONE
                }

                override fun onHidden() {
                    if (type == PurchaseType.Package) this@BrameVanWashingServiceFragment.binding.packedRecyclerView.visibility = View.VISIBLE
                }

            }

            visibility = View.VISIBLE
        }

        // Every empty state also ends the loading HUD started in onTransitionAnimFinished.
        hideHud()
    }

    companion object {

        /**
         * Key of the argument read in onCreate to choose the starting purchase type.
         */
        private const val ARG_BRAMEVAN_TYPE = "ARG_BRAMEVAN_TYPE"

        @JvmField
        val companion = this

    }

}
