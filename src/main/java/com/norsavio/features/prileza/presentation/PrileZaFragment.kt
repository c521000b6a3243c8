/*
 * Shows fuel prices grouped by district for a chosen province, with a province dropdown, a
 * last-update label, a past-prices button and a location-based lookup. In onViewCreated the view
 * model's live data is handed to small observer objects built with this fragment, and the public
 * methods below put the loaded data into the views. Loading starts right after the views are set
 * up, and service errors are subscribed on every resume. A single errorAlertShown flag keeps more
 * than one generic error alert from opening.
 */
package com.norsavio.features.prileza.presentation

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.SecondaryCallback as LocationRequestCallback
import app.core.FragmentDialogClickListener
import app.errorhandling.PrileZaViewModel
import app.errorhandling.ErrorHandlerThree as LastUpdateErrorHandler
import app.errorhandling.LastUpdateHandler
import app.imageloading.ColorUtils
import app.imageloading.StringResources
import app.imageloading.ViewUtils
import app.imageloading.toUpperCaseLocalized
import app.listeners.ProvinceSelectionListener
import app.location.LocationPermissionManager
import network.ServiceErrorController
import app.ui.DispatchingClickListener
import app.ui.ItemModel as DropdownItem
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dratelix.data.model.FuelPriceProvinceResponse
import com.dratelix.data.model.LastUpdateResponse
import com.dratelix.data.model.PricesGroupResponse
import com.norsavio.R
import com.norsavio.core.platform.BaseFragment
import com.norsavio.databinding.FragmentPrileZaBinding
import fuelprice.PriceCardAdapter as PriceGroupAdapter
import fuelprice.PriceCardItem as PriceGroupItem
import fuelprice.PriceItem
import dagger.hilt.android.AndroidEntryPoint
import prileza.ui.ErrorAlertHandler
import prileza.ui.LastUpdateObserver
import prileza.ui.PriceListObserver
import prileza.ui.PrileZaErrorLogger
import prileza.ui.ProvinceListObserver
import prileza.ui.SelectedProvinceObserver
import javax.inject.Inject

@AndroidEntryPoint
class PrileZaFragment : Hilt_PrileZaFragment(androidx.navigation.c_2()) {

    /**
     * The binding is read from the fragment's view, so it can only be used while that view exists,
     * from onViewCreated to onDestroyView.
     */
    private val binding by viewBinding(FragmentPrileZaBinding::bind)

    /**
     * Lazy so that viewModelFactory, which Hilt injects, is first read in onViewCreated after
     * injection has run, not when the fragment is constructed.
     */
    val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(PrileZaViewModel::class.java) }

    /**
     * Null until onViewCreated creates it, so getPricesByLocation does nothing before that point.
     */
    private var locationHelper: LocationPermissionManager? = null

    /**
     * Set by the first alert and never cleared in this class, so later errors on this fragment
     * instance show no further alert.
     */
    var errorAlertShown = false

    /**
     * Assigned in onCreate and read by setHeaderBar, which runs from onResume after onCreate has
     * already run.
     */
    private lateinit var title: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the localized default label when the argument is missing or null.
        title = arguments?.getString("ARG_PAGE_TITLE") ?: StringResources.get(R.string.label_prileza_text)
        skipApplyLightStatusBar()
        skipApplyStatusBarPadding()
    }

    override fun onDestroyView() {
        // Stopped with the view, because onViewCreated builds a new manager each time the view is
        // created again.
        locationHelper?.stop()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        timber.log.Timber.tag("Navigation").d("Detached PrileZaFragment")
    }

    override fun onResume() {
        super.onResume()
        setHeaderBar()
        // Subscribes to the shared service error stream again on every resume, with work on the io
        // scheduler and delivery on the main thread. The disposable joins the fragment's set.
        kw.a_2.c(
            ServiceErrorController.errors.j(io.reactivex.rxjava3.schedulers.Schedulers.io()).h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
            { PrileZaErrorLogger.INSTANCE(it) },
            { ErrorAlertHandler(this)(it) },
            2
        ).let(disposable::add)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            // The observers are tied to viewLifecycleOwner, so they end when the view is destroyed
            // and are not added twice when the view comes back.
            observeProgressState(viewModel.progressState)
            provinceLiveData.observe(viewLifecycleOwner) { ProvinceListObserver(this@PrileZaFragment).invoke(it) }
            pricesGroupLiveData.observe(viewLifecycleOwner) { SelectedProvinceObserver(this@PrileZaFragment).invoke(it) }
            pricesGroupArrayLiveData.observe(viewLifecycleOwner) { PriceListObserver(this@PrileZaFragment).invoke(it) }
            lastUpdateLiveData.observe(viewLifecycleOwner) { LastUpdateObserver(this@PrileZaFragment).invoke(it) }
        }

        locationHelper = LocationPermissionManager(requireActivity())
        binding.let {
            ViewUtils.setRoundedOutline(it.backgroundView, requireContext().resources.getDimension(R.dimen.radius_default))
            ViewUtils.setOnClickTracked(it.pastPriceButton, PastPriceClickListener(this))
            it.pastPriceButton.text = StringResources.get(R.string.button_prileza_past_title).toUpperCaseLocalized()
            it.messageText.text = StringResources.get(R.string.label_prileza_description_text)
            it.noResultView.apply {
                setTitle(StringResources.get(R.string.label_emptyview_info_title))
                setMessage(StringResources.get(R.string.label_emptyview_search_text))
            }
        }
        // The last-update fetch runs through withProgress. Its disposable goes into the view
        // model's own set, not the fragment's.
        viewModel.loadProvinces()
        viewModel.let { model ->
            kw.a_2.b(
                model.withProgress(model.lastUpdateUseCase.fetchProducts(), io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                { LastUpdateErrorHandler(model)(it) },
                { LastUpdateHandler(model)(it as app.retrofit.Resource<*>) }
            ).let(model.compositeDisposable::d)
        }
    }

    /**
     * Asks for permission only when both the manager and its inner client are present; otherwise
     * the call does nothing.
     */
    fun getPricesByLocation() {
        locationHelper?.let { helper ->
            helper.helper?.let { client ->
                helper.requestPermissions(LocationRequestCallback(client, this, 9))
            }
        }
    }

    /**
     * Builds a new adapter on every call. Missing district names, product names or amounts show as
     * "-": an amount of 41.5 shows as "41.5" and null shows as "-". A null prices list gives a
     * group with no rows.
     */
    fun initPriceList(priceGroups: ArrayList<PricesGroupResponse>) {
        val binding = binding
        val groupItems = priceGroups.map { group ->
            PriceGroupItem(
                group.districtName ?: "-",
                ArrayList(group.prices.orEmpty().map { priceResponse ->
                    PriceItem(
                        priceResponse.productName ?: "-",
                        if (priceResponse.amount != null) priceResponse.amount.toString() else "-"
                    )
                })
            )
        }
        binding.priceRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = false
            adapter = PriceGroupAdapter(groupItems)
        }
        // The empty view appears only when there are no groups at all.
        if (groupItems.isEmpty()) {
            binding.noResultView.visibility = View.VISIBLE
        } else {
            binding.noResultView.hide()
        }
    }

    /**
     * Each item's id is the province code as a string, which is what setSelectedProvince later
     * matches against. A null name shows as "-".
     */
    fun initProvinceList(provinces: ArrayList<FuelPriceProvinceResponse>) {
        val provinceItems = provinces.map { province ->
            DropdownItem(province.code.toString(), province.name ?: "-")
        }
        binding.provinceSelectView.setItemsWithTitle(
            StringResources.get(R.string.placeholder_profileupdate_selectProvince),
            ArrayList(provinceItems),
            -1,
            ProvinceSelectionListener(this, 20)
        )
    }

    /**
     * A null response or a null date clears the label. Otherwise the date fills the "date"
     * placeholder of the format string.
     */
    fun setLastUpdateText(response: LastUpdateResponse?) {
        val lastUpdateText = binding.lastUpdateText
        response?.lastUpdateDate?.let { date ->
            lastUpdateText.text = StringResources.format(R.string.label_prileza_lastupdate_text, "date" to date)
        } ?: run {
            lastUpdateText.text = ""
        }
    }

    /**
     * Only positive codes are used: a code of 34 selects item "34" and loads its price groups,
     * while null, 0 or negative codes are ignored.
     */
    fun setSelectedProvince(group: PricesGroupResponse) {
        group.provinceCode?.let { provinceId ->
            if (provinceId > 0) {
                binding.provinceSelectView.setSelectedItem(provinceId.toString())
                viewModel.loadPricesGroups(provinceId)
            }
        }
    }

    /**
     * Runs on every resume. It draws the header white on a transparent background and moves it
     * below the status bar.
     */
    fun setHeaderBar() {
        binding.headerBar.let {
            val colorWhite = ColorUtils.getColor(R.color.color_white, it.context)
            it.binding.root.setBackgroundColor(ColorUtils.getColor(R.color.color_transparent, it.context))
            it.withPageTitle { titleView ->
                titleView.setTextColor(colorWhite)
                titleView.text = title
            }
            it.setOnClickListener(DispatchingClickListener(this, 10))
            it.withBackButton { button ->
                button.setTextColor(colorWhite)
            }
            val layoutParams = it.layoutParams
            ViewUtils.addTopMargin(layoutParams, statusBarHeight)
            it.layoutParams = layoutParams
            // Both MotionLayout constraint sets get the same top margin, so the header stays below
            // the status bar in the collapsed and expanded states and during the move between
            // them.
            binding.motionLayout.getConstraintSet(R.id.collapsed)
                ?.setMargin(binding.headerBar.id, ConstraintSet.TOP, statusBarHeight)
            binding.motionLayout.getConstraintSet(R.id.expanded)
                ?.setMargin(binding.headerBar.id, ConstraintSet.TOP, statusBarHeight)
        }
    }

    /**
     * Only the first call opens a dialog; later calls are dropped because of errorAlertShown.
     */
    fun showErrorAlert(errorMessage: String?) {
        if (!errorAlertShown) {
            errorAlertShown = true
            showGenericErrorAlert(
                message = errorMessage,
                positiveButtonListener = FragmentDialogClickListener(this, 7)
            )
        }
    }

    companion object

    /**
     * Injected by Hilt and read the first time viewModel is accessed.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
}
