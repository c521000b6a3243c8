/*
 * Shows a station filter screen with province and district pickers and a two-column grid of
 * service checkboxes, seeded from the activity-scoped StationViewModel's current mapCamera and
 * nearestFilter. In onViewCreated, observers are registered on the view model's province, district
 * and feature-category state, wrapping handlers built on this fragment. The provinces and station
 * features are then requested on the io scheduler, with results going to consumers built on the
 * view model. initServices, fillProvinces and fillDistricts turn loaded data into grid items and
 * picker entries. Pressing the filter button writes the selections back into mapCamera and closes
 * the screen in a way that depends on the host activity.
 */
package com.norsavio.features.maps.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.x0_2
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.c_2
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.MapLoadedCallbackWrapper
import com.valranix.appconnect.sdk.AppConnectInternal
import com.dratelix.data.model.DistrictResponse
import com.dratelix.data.model.FeatureCategories
import com.dratelix.data.model.Features
import com.dratelix.data.model.ProvinceResponse
import com.norsavio.R
import com.norsavio.core.view.ListPicker
import com.norsavio.databinding.FragmentStationsFilterBinding
import com.norsavio.features.MainActivity
import com.norsavio.features.ModalActivity
import dagger.hilt.android.AndroidEntryPoint
import station.ui.ServiceFilterListeners as SharedHandlers
import app.maps.listeners.DistrictsHandler
import app.maps.listeners.FilterPrimaryButtonApplier
import app.maps.listeners.FilterSecondaryViewApplier
import app.maps.listeners.FilterStateHandler
import app.maps.listeners.FilterTitleApplier
import app.maps.listeners.ProvincesHandler
import app.station2.FilterItem
import app.station2.FilterItemAdapter
import javax.inject.Inject
import app.maps.FeatureFilters
import app.geo.ServicesModel
import app.geo.StationsFilterEntity
import app.features.FragmentLiveDataObserver as DistrictsObserver
import app.features.FragmentLiveDataObserver as FeatureCategoriesObserver
import app.features.FragmentLiveDataObserver as ProvincesObserver
import io.reactivex.rxjava3.schedulers.Schedulers as RxSchedulers
import evroren.subscribeBy
import services.StationService
import app.station.BrandsHandler as FeatureCategoriesConsumer
import app.station.ReportEntryError as FeatureCategoriesErrorConsumer
import app.station.ProvincesHandler as ProvincesConsumer
import app.station.ReportProvincesError as ProvincesErrorConsumer
import app.station.StationViewModel
import app.ui.GridSpacingItemDecoration
import app.ui.ItemModel
import app.imageloading.ColorUtils
import app.imageloading.StringResources
import util.toUpperCaseLocalized
import by.kirich1409.viewbindingdelegate.viewBinding

@AndroidEntryPoint
class StationsFilterFragment : Hilt_StationsFilterFragment(c_2()), View.OnClickListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Binds lazily to requireView(), so it may only be read while the view exists, from
     * onViewCreated until the view is destroyed.
     */
    val binding by viewBinding { FragmentStationsFilterBinding.bind(requireView()) }
    /**
     * The view model is shared with the host activity (requireActivity() is passed in). It is
     * created lazily, so the first read must come after attachment and Hilt injection of
     * viewModelFactory.
     */
    private val viewModel: StationViewModel by lazy {
        x0_2.a(requireActivity(), viewModelFactory, StationViewModel::class.java) as StationViewModel
    }
    /**
     * Null until initServices runs. filter() treats a null adapter as "no services checked" and
     * falls back to an empty feature list.
     */
    @JvmField var adapter: FilterItemAdapter? = null

    /**
     * Only a ModalActivity host reports true. Under MainActivity the fragment pops itself from the
     * back stack and reports false, and any other host reports false with no side effect.
     */
    override fun backPressAvailable(): Boolean {
        when (requireActivity()) {
            is ModalActivity -> {
                return true
            }
            is MainActivity -> {
                parentFragmentManager.popBackStack()
            }
        }

        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val currentActivity = requireActivity()
        // The bottom bar is hidden only when hosted in MainActivity; a modal host has nothing to
        // hide.
        if (currentActivity is MainActivity) {
            currentActivity.hideBottomBar()
            skipApplyStatusBarPadding()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            observeProgressState(progressState)
            // The observers are tied to viewLifecycleOwner, so they stop when the view is
            // destroyed even if the fragment instance survives.
            provincesState.observe(viewLifecycleOwner, ProvincesObserver(ProvincesHandler(this@StationsFilterFragment), 14))
            districtsState.observe(viewLifecycleOwner, DistrictsObserver(DistrictsHandler(this@StationsFilterFragment), 9))
            featureCategoriesState.observe(viewLifecycleOwner, FeatureCategoriesObserver(FilterStateHandler(this@StationsFilterFragment), 12))
            // The HUD shown here is hidden at the end of initServices, so it stays up until the
            // feature categories have been turned into grid items.
            showHud()
            val ioScheduler = RxSchedulers.io()
            // Both requests are kept in the view model's disposables
            c_2.q(
                applySchedulers(addressRepository.getProvinces(), ioScheduler)
                    .subscribeBy(ProvincesErrorConsumer(this), ProvincesConsumer(this)),
                disposables
            )
            c_2.q(
                applySchedulers(featuresRepository.getStationFeatures(), ioScheduler)
                    .subscribeBy(FeatureCategoriesErrorConsumer(this), FeatureCategoriesConsumer(this)),
                disposables
            )
        }
        with(binding) {
            addressText.text = StringResources.getString(R.string.label_selectProvinceAndDistrict_text).toUpperCaseLocalized()
            servicesText.text = StringResources.getString(R.string.label_selectServices_text).toUpperCaseLocalized()

            obtnFilter.text = StringResources.getString(R.string.label_filter_text).toUpperCaseLocalized()
            obtnFilter.setOnClickListener(this@StationsFilterFragment)

            headerBar.withPageTitle(FilterTitleApplier.INSTANCE::invoke)
            headerBar.withBackButton(FilterPrimaryButtonApplier(this@StationsFilterFragment)::invoke)
            headerBar.withSecondaryView(FilterSecondaryViewApplier(this, this@StationsFilterFragment, viewModel)::invoke)

            servicesList.run {
                setHasFixedSize(true)

                // Spacing between the service cells
                addItemDecoration(GridSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_component_2x), 1))

                // If initServices already built an adapter before this view was created, that
                // adapter is reattached here.
                this@StationsFilterFragment.adapter?.let { adapter = it }
            }
            // The district picker is given its placeholder style up front because districts load
            // only after a province is matched in fillProvinces.
            val districtPicker = binding.districtPicker
            stylePicker(districtPicker)
        }
    }

    fun initServices(data: ArrayList<FeatureCategories>) {
        val binding = binding
        val viewModel = viewModel

        // For each category, flatMap emits one header item (header flag true, no service) followed
        // by one item per station feature. A category whose stationFeatures is null yields only
        // its header.
        val items = FeatureFilters.instance
            .filterFeatures(viewModel.nearestFilter, data, false)
            .flatMap {
                listOf(FilterItem(it.label, null, false, true, false, 22)) +
                    it.stationFeatures?.map { stationFeatures ->

                        val isStatic: Boolean
                        val hasSelectedService: Boolean
                        val filter = viewModel.nearestFilter
                        // A service counts as selected only when a static nearest filter exists
                        // and both its featureType and featureCode are non-null and equal to this
                        // feature's type and code.
                        if (filter != null && filter.isStaticFilter) {
                            val filterCode = filter.featureCode
                            val filterType = filter.featureType
                            hasSelectedService = filterCode != null && filterType != null && stationFeatures.type == filterType && stationFeatures.code ==
                                filterCode
                            isStatic = true
                        } else {
                            isStatic = false
                            hasSelectedService = false
                        }

                        // A cell starts checked if it is the static filter's service, or if the
                        // current mapCamera already contains a feature with the same code. Only
                        // the code is compared here, not the type.
                        val checked = hasSelectedService || viewModel.mapCamera?.features?.any {
                            it.code == stationFeatures.code
                        } == true

                        // Delivery and come services are locked while a static filter is active
                        val disabled =
                            isStatic && (stationFeatures.code == StationService.DELIVERY.code || stationFeatures.code == StationService.COME.code) ||
                                hasSelectedService

                        FilterItem(
                            it.label,
                            ServicesModel(null, stationFeatures.title, stationFeatures.code, null, stationFeatures.type)
                                .also { service -> service.icon = stationFeatures.iconUrl },
                            checked,
                            false,
                            disabled,
                            0
                        )
                    }.orEmpty()
            }

        adapter = FilterItemAdapter(items, SharedHandlers.INSTANCE)

        binding.servicesList.apply {
            // The same items list is passed to the span lookup, so header positions in the grid
            // line up with the adapter's positions.
            setupGrid(items)
            this@StationsFilterFragment.adapter?.let { adapter = it }
        }

        hideHud()
    }

    fun fillDistricts(districts: ArrayList<DistrictResponse>) {
        val viewModel = viewModel
        // Items carry the id as text plus the name, with a missing name becoming "". The current
        // mapCamera districtCode is matched against the name, not the id. If nothing matches,
        // indexOf(null) gives -1 as the initial index.
        val items = districts.map { ItemModel(it.id.toString(), it.name ?: "") }
        val selected = items.firstOrNull { viewModel.mapCamera?.districtCode == it.itemName }

        binding.districtPicker.setItemsWithTitle(
            StringResources.getString(R.string.placeholder_profileupdate_selectDistrict),
            ArrayList(items),
            items.indexOf(selected),
            // The district picked is read when filtering; picking only closes the dialog.
            ListPicker.OnItemSelectedListener { dialog, _ -> dialog?.dismiss() }
        )
    }

    fun fillProvinces(provinces: ArrayList<ProvinceResponse>) {
        val viewModel = viewModel
        val items = provinces.map { ItemModel(it.id.toString(), it.name ?: "") }
        // As with districts, the stored provinceCode is compared with the province name.
        val selected = items.firstOrNull { viewModel.mapCamera?.provinceCode == it.itemName }
        // A matched province immediately triggers loadDistricts with its id. Without a match, the
        // district picker stays disabled because no province is chosen yet.
        if (selected != null) {
            viewModel.loadDistricts(selected.itemId)
        } else {
            binding.districtPicker.apply {
                isEnabled = false
            }
        }
        binding.provincePicker.setItemsWithTitle(
            StringResources.getString(R.string.placeholder_profileupdate_selectProvince),
            ArrayList(items),
            items.indexOf(selected),
            MapLoadedCallbackWrapper(this@StationsFilterFragment, 15)
        )
    }

    private fun setupGrid(items: List<FilterItem>) {
        binding.servicesList.run {
            // With SPAN_COUNT 2, a header spanning 2 fills a whole row, and service cells sit two
            // per row under it.
            layoutManager = GridLayoutManager(context, SPAN_COUNT).apply {
                // Header rows span the whole grid width
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = if (items[position].header) 2 else 1
                }
            }
        }
    }

    override fun onClick(view: View) {
        // The click is reported to AppConnectInternal before any handling, so every click on this
        // listener is recorded, not only clicks on the filter button.
        AppConnectInternal.collectButtonClickEvent(view)
        when (view.id) {
            R.id.obtn_filter -> {
                // filter() must run before closeScreen() so that mapCamera is updated while the
                // fragment is still attached and requireActivity() is valid.
                filter()
                closeScreen()
            }
        }
    }

    private fun filter() {
        val binding = binding
        with(viewModel) {
            // The province and district are stored by the picked item's name, matching how
            // fillProvinces and fillDistricts look them up on the next visit. An unpicked picker
            // gives null.
            mapCamera = StationsFilterEntity(
                binding.provincePicker.selectedItem?.itemName,
                binding.districtPicker.selectedItem?.itemName,
                adapter?.run {
                    val features = arrayListOf<Features>()
                    // Header items were built with a null service, so the ?.run skips them and
                    // only checked service cells become Features entries.
                    items.filter { i -> i.checked }
                        .forEach { item ->
                            item.service?.run {
                                features.add(Features(featuresType, code, subcode, null, 8))
                            }
                        }

                    features
                } ?: arrayListOf<Features>(),
                true,
                true,
                0x20
            )

            // filterApplied is touched only when the screen runs inside ModalActivity. A
            // MainActivity host just pops back with the new mapCamera in place.
            if (requireActivity() is ModalActivity) {
                filterApplied.i(true)
            }
        }
    }

    /** The header's back button (FragmentClickListener kind 9): closes the filter like back. */
    fun handleFilterClick() = closeScreen()

    /**
     * Under ModalActivity the screen closes through the activity's back handling, and under
     * MainActivity by popping the back stack. Any other host leaves the screen open.
     */
    private fun closeScreen() {
        when (requireActivity()) {
            is ModalActivity -> {
                activity?.onBackPressed()
            }
            is MainActivity -> {
                parentFragmentManager.popBackStack()
            }
        }
    }

    fun stylePicker(districtPicker: ListPicker) {
        // Sets the district placeholder text and the muted smoke colour, which stay until a
        // district list is set on the picker.
        districtPicker.setText(StringResources.getString(R.string.placeholder_profileupdate_selectDistrict))
        districtPicker.setTextColor(ColorUtils.getColor(R.color.color_smoke_darker, districtPicker.context))
    }

    companion object {
        private const val SPAN_COUNT = 2
    }
}
