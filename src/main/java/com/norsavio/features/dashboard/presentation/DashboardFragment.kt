/*
 * Drives the dashboard screen: a horizontal strip of tool cards, two paging carousels, an
 * announcement card and an assistant button, all kept in step with the activity-scoped
 * DashboardViewModel. Data arrives through view-model LiveData and an Rx event stream. Helper
 * observers receive it and call back into the public methods here to redraw parts of the screen.
 * The toolsCards list is shared state addressed by position: for guests and members it holds the
 * card slot at 0, the nearest station at 1 and fuel prices at 2 and 3. onResume limits its full
 * reload to once per refresh interval, while applyState re-swaps the first card whenever the role
 * state changes.
 */
package com.norsavio.features.dashboard.presentation

import app.campaign2.CampaignAdapter
import app.campaign2.ToolsCardAdapter
import app.campaign2.ToolsCardItem
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import auth.AuthManager
import com.dratelix.data.model.CampaignsResponse
import com.dratelix.data.model.GalnoLixResponse
import com.dratelix.data.model.PriceResponse
import com.dratelix.data.model.StaticContentResponse
import com.norsavio.R
import com.norsavio.core.platform.ViewStateManager
import com.norsavio.core.platform.navigateTo
import com.norsavio.core.platform.selectBottomBarItem
import com.norsavio.core.view.OpetBottomAppBar
import com.norsavio.features.MainActivity
import com.norsavio.features.assistant.presentation.AssistantRoute
import app.torrizo.ConfirmDialogClickListener
import extensions.displayName
import by.kirich1409.viewbindingdelegate.viewBinding
import app.dashboard.AnnouncementObserver
import app.dashboard.DashboardCampaignListener as CampaignClickHandler
import app.dashboard.CampaignListObserver
import app.dashboard.ConfirmButtonBinder
import app.dashboard.ContainerBackgroundBinder
import app.dashboard.CustomerInfoBinder
import app.dashboard.CustomerInfoClickBinder
import app.dashboard.DashboardStateObserver
import app.dashboard.ErrorLogger
import app.dashboard.IconImageLoader
import app.dashboard.LeftButtonBinder
import app.dashboard.LottieDrawableLoader
import app.dashboard.LocationInfoObserver
import app.dashboard.LocationStateHandler
import app.dashboard.DialogClickHandler
import app.dashboard.OpedoTextBinder
import app.dashboard.PaymentTitleBinder
import app.dashboard.PriceSubtitleBinder
import app.dashboard.RightButtonBinder
import app.dashboard.SeparatorBackgroundSetter
import app.dashboard.GalnoLixHandler
import app.dashboard.GalnoLixObserver
import app.dashboard.StaticContentButtonBinder
import app.callback.SwitchingCallback
import app.dashboard.ToolsCardClickHandler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import app.location.PermissionChecker as LocationPermission
import app.location.LocationPermissionManager
import app.format.StringFormatter as DrawableResolver
import app.constants.FuelProductType as CardType2
import app.constants.FuelType
import cards.CardType as ToolCardType
import navigation.NearestStationNavigator
import app.dashboard.CampaignSelectionObserver
import social.responsibility.adapter.GalnoLixAdapter
import viewstate.CampaignDetailView
import viewstate.CampaignDetailViewState
import viewstate.StateBinders
import app.core.UserRole
import app.imageloading.ColorUtils
import app.imageloading.NumberFormatUtils
import app.imageloading.StringResources
import app.imageloading.ViewUtils
import app.campaigns.handlers.DashboardViewModel

class DashboardFragment : Hilt_DashboardFragment(formatting.StringFormatter()), CampaignDetailView {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so its cached state outlives this fragment's view and is shared with
     * any other fragment that asks the activity's provider for it.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(DashboardViewModel::class.java)
    }

    val binding by viewBinding(FragmentBindingFactory())


    /**
     * Kept on the fragment rather than the view, so the cards survive view recreation and
     * onViewCreated fills it only while it is empty; other methods replace entries by index, so
     * positions matter.
     */
    val toolsCards = arrayListOf<ToolsCardItem>()
    lateinit var toolsCardViewAdapter: ToolsCardAdapter

    /**
     * Exposed as plain fields; refreshCampaignList copies fetchedCampaigns into displayedCampaigns
     * and clears pendingCampaigns.
     */
    @JvmField
    var fetchedCampaigns = arrayListOf<CampaignsResponse>()
    @JvmField
    var pendingCampaigns = arrayListOf<CampaignsResponse>()
    @JvmField
    var displayedCampaigns = arrayListOf<CampaignsResponse>()

    @JvmField
    var isAwaitingResult = false
    /**
     * Created in onViewCreated and stopped in onDestroyView; every location call here does nothing
     * while it, or its helper, is null.
     */
    private var assistantController: LocationPermissionManager? = null
    /**
     * SystemClock.elapsedRealtime milliseconds of the last full reload in onResume; zero means
     * none has happened yet for this instance.
     */
    var lastRefreshTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        skipApplyStatusBarPadding()
        skipApplyLightStatusBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new manager for each view, bound to the activity and paired with the stop() call in
        // onDestroyView.
        assistantController = LocationPermissionManager(requireActivity())

        val corners = resources.getDimension(R.dimen.radius_opedo_assistant_button_corners)


        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.illis_dashboard
        )?.let { drawable ->
            binding.imgTop.applyOnImage(LottieDrawableLoader(this, drawable, corners))
        }

        binding.headerBar.apply {
            val lp = layoutParams
            // Pushes the header below the status bar by adding its height to the top margin; the
            // params are assigned back so the change takes effect.
            ViewUtils.addTopMargin(lp, statusBarHeight)
            layoutParams = lp
            withCustomerInfoView(CustomerInfoClickBinder(this@DashboardFragment))
        }

        binding.assistantButton.apply {
            applyOnText(OpedoTextBinder.INSTANCE)

            applyOnRightButton(RightButtonBinder(this@DashboardFragment))

            applyOnLeftButton(LeftButtonBinder(this@DashboardFragment))

            showDashboardAnnouncement()
        }


        binding.notificationCard.apply {
            applyOnTitle(PaymentTitleBinder.INSTANCE)

            applyOnSubtitle(PriceSubtitleBinder.INSTANCE)

            applyOnButton(ConfirmButtonBinder.INSTANCE)
        }


        // Replays the last known state before the tools list is built; on a first view the list is
        // still empty, so applyState skips its card swap there.
        currentViewState?.let { applyState(it) }


        val linearLayoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        // Built once per fragment instance. Guests and members get four cards: the card slot, the
        // nearest station and two fuel price placeholders showing "-" that handlePrices fills in
        // later. Any other user type gets only the last three, which shifts every position by one.
        if (toolsCards.isEmpty()) {
            when (AuthManager.userType) {
                AuthManager.UserType.GUEST -> toolsCards.add(
                    ToolsCardItem(
                        ToolCardType.OpetCard,
                        "\ue975",
                        null,
                        null,
                        StringResources.get(R.string.label_dashboard_tools_opetcard_default_text)
                    )
                )

                AuthManager.UserType.MEMBER -> {
                    // The balance is the point total of the member's first card, formatted by
                    // NumberFormatUtils; with no cards or no points it shows "-".
                    val balance = AuthManager.member?.cards
                        ?.takeIf { it.isNotEmpty() }
                        ?.getOrNull(0)
                        ?.point
                        ?.let { NumberFormatUtils.format(it.toDouble(), true) }
                        ?: "-"
                    toolsCards.add(
                        ToolsCardItem(
                            ToolCardType.OpetCard,
                            "\ue975",
                            balance,
                            StringResources.get(R.string.label_dashboard_tools_opetcard_unitsuffix_text),
                            StringResources.get(R.string.label_dashboard_tools_opetcard_text)
                        )
                    )
                }

                else -> {}
            }

            toolsCards.add(
                ToolsCardItem(
                    ToolCardType.NearestOpet,
                    "\ue96b",
                    null,
                    null,
                    StringResources.get(R.string.label_dashboard_tools_neareststation_default_text)
                )
            )

            toolsCards.add(
                ToolsCardItem(
                    ToolCardType.FuelPrice,
                    "\ue93e",
                    "-",
                    "",
                    ""
                )
            )

            toolsCards.add(
                ToolsCardItem(
                    ToolCardType.FuelPrice,
                    "\ue93e",
                    "-",
                    "",
                    ""
                )
            )
        }
        // Recreated for each view over the same list, so the existing items reappear without being
        // rebuilt.
        toolsCardViewAdapter = ToolsCardAdapter(
            toolsCards,
            ToolsCardClickHandler(this)
        )

        with(binding.rcCardView) {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = toolsCardViewAdapter
        }


        binding.tvCampaignsTitle.text = StringResources.get(R.string.label_dashboard_campaigns_text)
        binding.tvGalnoLixTitle.text = StringResources.get(R.string.label_dashboard_social_responsibility_text)

        binding.refreshLayout.apply {
            setColorSchemeColors(
                *intArrayOf(
                    ColorUtils.getColor(
                        R.color.color_brand_primary,
                        requireContext()
                    )
                )
            )
            // Pull-to-refresh only requests a new location; campaigns and prices are not reloaded
            // by it.
            setOnRefreshListener { refreshLocation() }
        }

        // Each LiveData in this block is bound to viewLifecycleOwner, so its observer is removed
        // with the view and added again on the next onViewCreated.
        viewModel.apply {
            getCampaignsState().observe(viewLifecycleOwner,
                Observer(DashboardStateHandler(this@DashboardFragment)::invoke))

            getBriteTiaState().observe(viewLifecycleOwner,
                Observer(CampaignListObserver(this@DashboardFragment)::invoke))

            // Prices go through observePrileZa so the fuel choice for the current user is fixed
            // before observing starts.
            observePrileZa(getPricesState())

            nearestStationState.observe(viewLifecycleOwner,
                Observer(LocationInfoObserver(this@DashboardFragment)::invoke))

            getGalnoLixState().observe(viewLifecycleOwner,
                Observer(GalnoLixObserver(this@DashboardFragment)::invoke))

            getStaticContentState().observe(viewLifecycleOwner,
                Observer(AnnouncementObserver(this@DashboardFragment)::invoke))
        }

        // Subscribed on the io scheduler and delivered on the main thread, where
        // CampaignSelectionObserver can touch views; errors are passed to ErrorLogger, and the
        // subscription joins disposable.
        viewModel.eventChannel
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { ErrorLogger.INSTANCE.invoke(it) }, onNext = { CampaignSelectionObserver(this).invoke(it) })
            .addTo(disposable)

        ViewStateManager.subjects.getStateLiveData().observe(viewLifecycleOwner,
            Observer(DashboardStateObserver(this)::invoke))

        // A first creation loads only the social content here. A recreated view reloads campaigns
        // only when the shared forceRefresh flag is set.
        if (this.isFirstTimeCreation) {
            viewModel.loadGalnoLix()
        } else if (forceRefresh) {
            viewModel.loadCampaigns()
        }
    }

    override fun onResume() {
        super.onResume()
        selectBottomBarItem(OpetBottomAppBar.Tab.DASHBOARD)
        binding.headerBar.withCustomerInfoView(CustomerInfoBinder.INSTANCE)

        // Pending flags are handled only once the activity reports it is past its first start; a
        // host that is not MainActivity skips all three activity calls.
        if ((requireActivity() as? MainActivity)?.isFirstStart == false) {
            (requireActivity() as? MainActivity)?.handlePendingFlags()
        }

        (requireActivity() as? MainActivity)?.showBottomBar()
        // Re-applies the current role held by ViewStateManager on every resume.
        ViewStateManager.currentRole?.let(::applyState)
        refreshLocation()
        // With the default 600 seconds the limit is 600,000 ms. A resume 500,000 ms after
        // lastRefreshTime is skipped, and one 600,001 ms after triggers the reload. Since
        // lastRefreshTime starts at 0, the first resume reloads unless the device booted less than
        // 600,000 ms ago.
        val target = ((SystemClock.elapsedRealtime() - lastRefreshTime) > (Companion.refreshIntervalSeconds * 1000))
        if (target) {
            // Stamped before the loads start, so a quick second resume is held back even while
            // they are still running.
            lastRefreshTime = SystemClock.elapsedRealtime()
            viewModel.loadCampaigns()
            viewModel.loadGalnoLix()
            refreshLocation()
            showDashboardAnnouncement()
        }
    }

    override fun onDestroyView() {
        // Stops the location manager while the view still exists, before the base teardown runs.
        assistantController?.stop()
        super.onDestroyView()
    }

    override fun applyState(viewState: CampaignDetailViewState) {
        StateBinders.walletBinder.bind(viewState, binding.root)
        // The announcement is re-emitted only when isNewState reports a change. It records the
        // state, so it is asked once for both uses below.
        val isNew = isNewState(viewState)
        if (isNew) showDashboardAnnouncement()

        // Placeholder nearest-station card, handed to SwitchingCallback in the member branch.
        val nearestStationCard = ToolsCardItem(
            ToolCardType.NearestOpet,
            "\ue96b",
            null,
            null,
            StringResources.get(R.string.label_dashboard_tools_neareststation_default_text)
        )

        val newToolsCardListFirstIndex: ToolsCardItem
        // Only the card in slot 0 changes. GUEST and any other state get the default label with no
        // value. MEMBER gets the formatted point balance, or an empty string when there is none,
        // unlike the "-" used in onViewCreated.
        when (viewState) {
            UserRole.GUEST -> {
                newToolsCardListFirstIndex = ToolsCardItem(
                    ToolCardType.OpetCard,
                    "\ue975",
                    null,
                    null,
                    StringResources.get(R.string.label_dashboard_tools_opetcard_default_text)
                )
            }

            UserRole.MEMBER -> {
                val balance = AuthManager.member?.cards
                    ?.takeIf { it.isNotEmpty() }
                    ?.getOrNull(0)
                    ?.point
                    ?.let { NumberFormatUtils.format(it.toDouble(), true) }
                    ?: ""
                newToolsCardListFirstIndex = ToolsCardItem(
                    ToolCardType.OpetCard,
                    "\ue975",
                    balance,
                    StringResources.get(R.string.label_dashboard_tools_opetcard_unitsuffix_text),
                    StringResources.get(R.string.label_dashboard_tools_opetcard_text)
                )
                // For members, location permissions are requested again through the manager, but
                // only when its helper exists.
                assistantController?.let { locationManager ->
                    if (locationManager.helper != null) {
                        locationManager.requestPermissions(SwitchingCallback(this, nearestStationCard, 13))
                    }
                }
            }

            else -> {
                newToolsCardListFirstIndex = ToolsCardItem(
                    ToolCardType.OpetCard,
                    "\ue975",
                    null,
                    null,
                    StringResources.get(R.string.label_dashboard_tools_opetcard_default_text)
                )
            }
        }

        // Replaces rather than inserts, so the list length stays the same; the full-data notify
        // redraws every card.
        if (toolsCards.isNotEmpty()) {
            toolsCards.removeAt(0)
            toolsCards.add(
                0,
                newToolsCardListFirstIndex
            )
            toolsCardViewAdapter.notifyDataSetChanged()
        }

        // A new state forces a campaign reload and attaches a fresh prices observer with the fuel
        // choice for the new role.
        if (isNew) {
            getCampaigns(true)
            observePrileZa(viewModel.getPricesState())
        }
    }


    /**
     * Requests a location through the manager's helper and hands the result to
     * LocationStateHandler with the view model; without a helper nothing happens.
     */
    fun refreshLocation() {
        val dashboardViewModel = viewModel
        assistantController?.also { mapsController ->
            mapsController.helper?.let { locationSource ->
                locationSource.requestLocation(
                    LocationStateHandler(
                        dashboardViewModel,
                        0
                    )
                )
            }
        }
    }

    /**
     * Null names are ignored. The name is split on spaces, so "North Gate Station" gives the value
     * "North" and the unit "Gate", and the rest is dropped; a one-word name gets a null second
     * part. The card at index 1 is replaced, so the list must already hold at least two cards.
     */
    fun updateNearestStationCard(str: String?) {
        val stationName = str ?: return
        val splittedStationName = stationName.split(" ")
        val toolCardItem =
            ToolsCardItem(
                ToolCardType.NearestOpet,
                "\ue96b",
                splittedStationName[0],
                splittedStationName.getOrNull(1),
                StringResources.get(R.string.label_dashboard_tools_neareststation_text)
            )

        toolsCards.removeAt(1)
        toolsCards.add(1, toolCardItem)
        toolsCardViewAdapter.notifyDataSetChanged()
    }

    /**
     * Unlike refreshLocation, this goes through a permission request first, and the callback
     * receives both the helper and the view model.
     */
    fun requestLocationUpdates() {
        val dashboardViewModel = viewModel
        assistantController?.also { mapsController ->
            mapsController.helper?.let { locationSource ->
                mapsController.requestPermissions(
                    SwitchingCallback(
                        locationSource,
                        dashboardViewModel,
                        14
                    )
                )
            }
        }
    }


    /**
     * Picks the announcement key by user type; other user types load no announcement.
     */
    fun showDashboardAnnouncement() {
        when (AuthManager.userType) {
            AuthManager.UserType.MEMBER -> {
                viewModel.loadStaticContent("dashboardAnnouncementLogin")
            }

            AuthManager.UserType.GUEST -> {
                viewModel.loadStaticContent("dashboardAnnouncementNonLogin")
            }

            else -> Unit
        }
    }


    /**
     * Works out the fuel once, at call time. The default is Gasoline, but a member whose plate has
     * a product group gets the FuelType whose code equals that group id, or null when none
     * matches, which makes handlePrices return early. Each call attaches another observer tied to
     * the view lifecycle, and Error states are ignored.
     */
    fun observePrileZa(pricesState: MutableLiveData<DashboardViewModel.PricesState>) {
        var isMemberWithGroup = false
        var defaultFuelType: FuelType? = FuelType.Gasoline

        val productGroup = AuthManager.plateProduct?.productGroup
        if (productGroup != null && AuthManager.userType == AuthManager.UserType.MEMBER) {
            defaultFuelType = FuelType.values().firstOrNull { it.code == productGroup.id }
            isMemberWithGroup = true
        }

        pricesState.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is DashboardViewModel.PricesState.Success -> {
                    state.pricesGroup.prices?.let { priceList ->
                        handlePrices(priceList, defaultFuelType, isMemberWithGroup)
                    }
                }

                is DashboardViewModel.PricesState.Error -> Unit
            }
        })
    }

    /**
     * Returns early on an empty price list, an empty card list or no fuel type. Members with a
     * group end up with a single price card at index 2, matched by product code. Everyone else
     * gets cards at 2 and 3 built from the first two prices.
     */
    private fun handlePrices(priceList: ArrayList<PriceResponse>, defaultFuelType: FuelType?, isMemberWithGroup: Boolean) {
        if (priceList.isEmpty()) return
        if (toolsCards.isEmpty()) return
        val fuelType = defaultFuelType ?: return

        if (isMemberWithGroup) {
            // Members only see the price of the fuel matching their plate's product group
            priceList.find { it.productCode == DrawableResolver.toProductType(fuelType).code }?.let { priceResponse ->
                CardType2.values().find { it.code == priceResponse.productCode }?.let { fuelProduct ->
                    val priceValue = priceResponse.amount?.let { NumberFormatUtils.format(it, false) }
                    val suffix = StringResources.get(R.string.label_prileza_unitsuffix_text)
                    val priceCard = ToolsCardItem(
                        ToolCardType.FuelPrice,
                        "\ue93e",
                        priceValue,
                        suffix,
                        fuelProduct.displayName()
                    )
                    // Drops the second placeholder so only the member's fuel remains; the size
                    // check keeps a repeated update from removing another card.
                    if (toolsCards.size > 3) {
                        toolsCards.removeAt(3)
                    }
                    toolsCards[2] = priceCard
                    toolsCardViewAdapter.notifyDataSetChanged()
                }
            }
        } else {
            // Pairs priceList[i] with CardType2.values()[i] by position, so the order of priceList
            // must line up with the declaration order of CardType2, and at least two prices are
            // read.
            for (index in 0 until 2) {
                val value = priceList[index].amount
                val formattedPrice = value?.let { NumberFormatUtils.format(it, false) }
                val unitSuffix = StringResources.get(R.string.label_prileza_unitsuffix_text)
                val details = CardType2.values()[index].displayName()

                val priceCard = ToolsCardItem(
                    ToolCardType.FuelPrice,
                    "\ue93e",
                    formattedPrice,
                    unitSuffix,
                    details
                )

                if (index == 0) {
                    toolsCards[2] = priceCard
                } else if (index == 1) {
                    // Puts back a card at index 3 if the member branch removed it earlier,
                    // bringing the list back to four.
                    if (toolsCards.size > 3) {
                        toolsCards[3] = priceCard
                    } else {
                        toolsCards.add(priceCard)
                    }
                }
            }
            toolsCardViewAdapter.notifyDataSetChanged()
        }
    }


    /**
     * The OK button gets ConfirmDialogClickListener; the settings button gets DialogClickHandler,
     * which carries the permission result.
     */
    fun showLocationPermissionAlert(result: LocationPermission.PermissionResult) {
        val title = StringResources.get(R.string.error_api_generic_title)
        val message = StringResources.get(R.string.label_locationpermission_text)
        val okButton = StringResources.get(R.string.button_ok_title)
        val settingsButton = StringResources.get(R.string.label_locationpermission_settings_text)
        val clickListener = ConfirmDialogClickListener(
            this,
            1
        )
        val callback = DialogClickHandler(
            false,
            result,
            this,
            0
        )
        showBasicAlert(
            title = title,
            message = message,
            positiveText = okButton,
            negativeText = settingsButton,
            positiveButtonListener = clickListener,
            negativeButtonListener = callback
        )
    }

    // Reuses the cached campaigns unless a reload is forced
    fun getCampaigns(forceUpdate: Boolean) {
        // Hides the pager and shows the spinner; hideCampaignsProgress reverses this.
        with(binding) {
            vpCampaigns.visibility = View.GONE
            campaignsProgress.visibility = View.VISIBLE
        }
        if (forceUpdate) {
            viewModel.loadCampaigns()
        } else {
            val dashboardViewModel = viewModel
            // Without a force, campaigns cached in the view model's pendingCampaigns are pushed
            // straight into the campaigns state, so its observer redraws as if a load had
            // succeeded; loadCampaigns runs only when that cache is null. Assigning value requires
            // the main thread.
            dashboardViewModel.pendingCampaigns?.let {
                dashboardViewModel.getCampaignsState().value = DashboardViewModel.CampaignsState.Success(it)
            } ?: dashboardViewModel.loadCampaigns()
        }
    }

    fun hideCampaignTitle() {
        ViewUtils.hide(binding.tvCampaignsTitle)
    }

    fun hideCampaignsProgress() {
        with(binding) {
            vpCampaigns.visibility = View.VISIBLE
            campaignsProgress.visibility = View.GONE
        }
    }

    fun navigateToNearestStation() {
        assistantController?.let { locationManager ->
            locationManager.helper?.let { helper ->
                locationManager.requestPermissions(NearestStationNavigator(this, helper))
            }
        }
    }

    fun onClickAssistant() {
        navigateTo(AssistantRoute())
    }

    /**
     * Replaces whatever was displayed with the fetched campaigns, then empties the pending list.
     */
    fun refreshCampaignList() {
        displayedCampaigns.clear()
        displayedCampaigns.addAll(fetchedCampaigns)
        pendingCampaigns.clear()
    }

    /**
     * Binds the button, container, separator and icon from the response before making the card
     * visible.
     */
    fun setAnnouncementCard(response: StaticContentResponse) {
        binding.announcementCard.apply {
            applyOnButton(StaticContentButtonBinder(response, this@DashboardFragment))
            applyOnContainer(ContainerBackgroundBinder.INSTANCE)
            applyOnSeparator(SeparatorBackgroundSetter(this@DashboardFragment))
            applyOnIcon(IconImageLoader(response))
            ViewUtils.show(this)
        }
    }

    /**
     * The adapter takes the caller's list directly, while the social carousel copies its list. An
     * offscreenPageLimit of 3 keeps up to three pages on each side built, and the transformer
     * spaces pages by spacing_component_1x.
     */
    fun setCampaignsRecyclerView(list: ArrayList<CampaignsResponse>) {
        with(binding.vpCampaigns) {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            offscreenPageLimit = 3
            setPageTransformer(
                MarginPageTransformer(
                    context.resources.getDimensionPixelSize(R.dimen.spacing_component_1x)
                )
            )
            adapter = CampaignAdapter(list, true, CampaignClickHandler(this@DashboardFragment))
        }
    }

    fun setGalnoLixRecyclerView(list: ArrayList<GalnoLixResponse>) {
        with(binding.vpGalnoLix) {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            offscreenPageLimit = 3
            setPageTransformer(
                MarginPageTransformer(
                    context.resources.getDimensionPixelSize(R.dimen.spacing_component_1x)
                )
            )
            // A shallow copy, so later changes to the caller's list do not reach the adapter.
            adapter = GalnoLixAdapter(ArrayList(list), true, GalnoLixHandler(this@DashboardFragment))
        }
    }

    fun showCampaignTitle() {
        ViewUtils.show(binding.tvCampaignsTitle)
    }

    /**
     * Static fields shared by all instances. refreshIntervalSeconds is 10 * 60 = 600 and is
     * multiplied by 1000 in onResume to compare against milliseconds; forceRefresh is read in
     * onViewCreated for recreated views.
     */
    companion object {
        @JvmField
        var refreshIntervalSeconds: Int = 10 * 60 // in seconds
        @JvmField
        var forceRefresh = false
    }
}
