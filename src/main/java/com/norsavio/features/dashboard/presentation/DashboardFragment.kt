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
import events.EventBus
import extensions.displayName
import by.kirich1409.viewbindingdelegate.viewBinding
import app.dashboard.AnnouncementObserver
import handlers.CampaignClickHandler
import app.dashboard.CampaignListObserver
import app.dashboard.ConfirmButtonBinder
import app.dashboard.ContainerBackgroundBinder
import handlers.DashboardEventObserver
import app.dashboard.DashboardStateObserver
import handlers.EmptyHeaderContent
import app.dashboard.ErrorLogger
import app.dashboard.IconImageLoader
import app.dashboard.LeftButtonBinder
import handlers.LogoImageLoader
import app.dashboard.OpedoTextBinder
import app.dashboard.PaymentTitleBinder
import app.dashboard.PriceSubtitleBinder
import app.dashboard.RightButtonBinder
import app.dashboard.SeparatorBackgroundSetter
import handlers.SeparatorBinder
import app.dashboard.GalnoLixHandler
import app.dashboard.GalnoLixObserver
import app.dashboard.StaticContentButtonBinder
import app.callback.SwitchingCallback
import app.dashboard.ToolsCardClickHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import location.LocationPermission
import app.location.LocationPermissionManager
import mapping.DrawableResolver
import model.CardType2
import model.FuelType
import model.ToolCardType
import navigation.NearestStationNavigator
import app.dashboard.CampaignSelectionObserver
import routing.FragmentRoute
import social.responsibility.adapter.GalnoLixAdapter
import state.CampaignDetailViewState
import app.features.FragmentLiveDataObserver
import state.WalletStateBinder
import app.core.UserRole
import app.imageloading.ColorUtils
import app.imageloading.NumberFormatUtils
import app.imageloading.StringResources
import app.imageloading.ViewUtils
import app.campaigns.handlers.DashboardViewModel

/**
 * One dashboard screen. toolsCards holds the horizontal tool cards by position. For guest and
 * member users the order is 0 OpetCard, 1 NearestOpet, 2 and 3 FuelPrice, and later updates
 * replace cards at those indexes.
 */
class DashboardFragment : Hilt_DashboardFragment(DrawableResolver()), FragmentLiveDataObserver {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so the same DashboardViewModel instance, with its LiveData and
     * cached campaigns, outlives this fragment's views and is shared with any other user of that
     * activity scope.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(DashboardViewModel::class.java)
    }

    private val binding by viewBinding(FragmentBindingFactory())


    /**
     * Kept on the fragment, not the view, so the cards survive view recreation. Only the adapter
     * is rebuilt around this same list.
     */
    private val toolsCards = arrayListOf<ToolsCardItem>()
    private lateinit var toolsCardViewAdapter: ToolsCardAdapter

    private var fetchedCampaigns = arrayListOf<CampaignsResponse>()
    private var pendingCampaigns = arrayListOf<CampaignsResponse>()
    private var campaignList = arrayListOf<CampaignsResponse>()

    private var isAwaitingResult = false
    private var assistantController: LocationPermissionManager? = null
    /**
     * elapsedRealtime timestamp of the last full reload in onResume. 0 means none has run in this
     * instance.
     */
    private var lastRefreshTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar inset is not applied here; the header adds the status bar height as a top
        // margin itself in onViewCreated.
        skipApplyStatusBarPadding()
        skipApplyLightStatusBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created per view and stopped in onDestroyView, so each view has its own instance.
        assistantController = LocationPermissionManager(requireActivity())

        val corners = resources.getDimension(R.dimen.radius_opedo_assistant_button_corners)


        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.illis_dashboard
        )?.let { drawable ->
            binding.imgTop.setContent(IconImageLoader(this, drawable, corners))
        }

        binding.headerBar.apply {
            val lp = layoutParams
            ViewUtils.addTopMargin(lp, getStatusBarHeight())
            layoutParams = lp
            setContent(SeparatorBackgroundSetter(this@DashboardFragment))
        }

        binding.assistantButton.apply {
            setText(OpedoTextBinder)

            setRightSide(RightButtonBinder(this@DashboardFragment))

            setLeftSide(LeftButtonBinder(this@DashboardFragment))

            showDashboardAnnouncement()
        }


        binding.notificationCard.apply {
            setTitle(PaymentTitleBinder)

            setSubtitle(PriceSubtitleBinder)

            setButtonAction(ConfirmButtonBinder)
        }


        // On the first creation this runs before toolsCards is filled and before the adapter is
        // assigned. applyState's isNotEmpty guard keeps it off the adapter then.
        currentViewState?.let { applyState(it) }


        val linearLayoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        // Filled only once per fragment instance. Without this check, recreating the view would
        // append a second set of cards.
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
                    // The balance comes from the member's first card. "-" is shown when there are
                    // no cards or no balance.
                    val balance = AuthManager.member?.cards
                        ?.takeIf { it.isNotEmpty() }
                        ?.getOrNull(0)
                        ?.balance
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

            // Two placeholder price cards hold slots 2 and 3 until handlePrices fills them.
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
        // A new adapter for each view, wrapping the shared toolsCards list.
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
                    ColorUtils.get(
                        R.color.color_brand_primary,
                        requireContext()
                    )
                )
            )
            setOnRefreshListener { refreshLocation() }
        }

        viewModel.apply {
            campaignsState.observe(viewLifecycleOwner,
                Observer(CampaignListObserver(this@DashboardFragment)))

            observePrileZa(getCampaignsState())

            getPricesState().observe(viewLifecycleOwner,
                Observer(CampaignsObserver(this@DashboardFragment)))

            nearestStationState.observe(viewLifecycleOwner,
                Observer { stationName ->
                    updateNearestStationCard(stationName)
                })

            getGalnoLixState().observe(viewLifecycleOwner,
                Observer(GalnoLixObserver(this@DashboardFragment)))

            getBriteTiaState().observe(viewLifecycleOwner, Observer { state ->
                showLocationPermissionAlert(state)

            })

            getStaticContentState().observe(viewLifecycleOwner,
                Observer(AnnouncementObserver(this@DashboardFragment)))
        }

        // Events are delivered on the main thread because the observer updates views.
        EventBus.listen()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = ErrorLogger, onNext = DashboardEventObserver(this))
            .addTo(disposable)

        ViewStateManager.stateLiveData().observe(viewLifecycleOwner,
            Observer(DashboardStateObserver(this)))

        // A first creation loads social responsibility content. A recreated view reloads campaigns
        // only when the shared forceRefresh flag is set. This code never resets that flag.
        if (this.isFirstTimeCreation) {
            viewModel.loadGalnoLix()
        } else if (forceRefresh) {
            viewModel.loadCampaigns()
        }
    }

    override fun onResume() {
        super.onResume()
        selectBottomBarItem(OpetBottomAppBar.Tab.DASHBOARD)
        // The header content is reset on every resume.
        binding.headerBar.setContent(EmptyHeaderContent)

        if (!MainActivity.isFirstStart) {
            (requireActivity() as? MainActivity)?.handlePendingFlags()
        }

        (requireActivity() as? MainActivity)?.showBottomBar()
        ViewStateManager.currentState?.let(::applyState)
        refreshLocation()
        // Reloads at most once per interval. With 10 * 60 seconds the gap must exceed 600 000 ms.
        // elapsedRealtime keeps counting in deep sleep and ignores wall-clock changes.
        val target = ((SystemClock.elapsedRealtime() - lastRefreshTime) > (Companion.refreshIntervalSeconds * 1000))
        if (target) {
            lastRefreshTime = SystemClock.elapsedRealtime()
            viewModel.loadCampaigns()
            viewModel.loadGalnoLix()
            refreshLocation()
            showDashboardAnnouncement()
        }
    }

    override fun onDestroyView() {
        assistantController?.stop()
        super.onDestroyView()
    }

    override fun applyState(viewState: CampaignDetailViewState) {
        WalletStateBinder.apply(viewState, binding.root)
        // The announcement is re-emitted only when isNewState reports a change.
        isNewState(viewState) { showDashboardAnnouncement() }

        val nearestStationCard = ToolsCardItem(
            ToolCardType.NearestOpet,
            "\ue96b",
            null,
            null,
            StringResources.get(R.string.label_dashboard_tools_neareststation_default_text)
        )

        val newToolsCardListFirstIndex: ToolsCardItem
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
                    ?.balance
                    ?.let { NumberFormatUtils.format(it.toDouble(), true) }
                    ?: ""
                newToolsCardListFirstIndex = ToolsCardItem(
                    ToolCardType.OpetCard,
                    "\ue975",
                    balance,
                    StringResources.get(R.string.label_dashboard_tools_opetcard_unitsuffix_text),
                    StringResources.get(R.string.label_dashboard_tools_opetcard_text)
                )
                assistantController?.let { locationManager ->
                    if (locationManager.locationSource != null) {
                        locationManager.requestLocation(FragmentRoute(this, nearestStationCard, 13))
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

        // Only slot 0 is replaced, so the nearest-station and price cards keep their content
        // across state changes. An empty list means the view has not built its cards yet.
        if (toolsCards.isNotEmpty()) {
            toolsCards.removeAt(0)
            toolsCards.add(
                0,
                newToolsCardListFirstIndex
            )
            toolsCardViewAdapter.notifyDataSetChanged()
        }

        // A new state forces a campaign reload instead of reusing the cached campaigns.
        isNewState(viewState) {
            getCampaigns(true)
            observePrileZa(viewModel.getCampaignsState())
        }
    }


    /**
     * Does nothing until the location manager exists and has a location source.
     */
    fun refreshLocation() {
        val dashboardViewModel = viewModel
        assistantController?.also { mapsController ->
            mapsController.locationSource?.let { locationSource ->
                mapsController.requestLocation(
                    CampaignSelectionObserver(
                        locationSource,
                        dashboardViewModel,
                        this
                    )
                )
            }
        }
    }

    /**
     * A null name leaves the card unchanged. The name is split on spaces: the first word becomes
     * the card value and the second its suffix, and any further words are dropped. The card is
     * written to slot 1, so toolsCards must already hold at least two cards.
     */
    fun updateNearestStationCard(str: String?) {
        val stationName = str ?: return
        val splittedStationName = stationName.split(" ")
        val toolCardItem =
            ToolsCardItem(
                ToolCardType.NearestOpet,
                "\ue96b",
                splittedStationName[0],
                splittedStationName[1],
                StringResources.get(R.string.label_dashboard_tools_neareststation_text)
            )

        toolsCards.removeAt(1)
        toolsCards.add(1, toolCardItem)
        toolsCardViewAdapter.notifyDataSetChanged()
    }

    fun requestLocationUpdates() {
        val dashboardViewModel = viewModel
        assistantController?.also { mapsController ->
            mapsController.locationSource?.let { locationSource ->
                mapsController.requestUpdates(
                    FragmentRoute(
                        locationSource,
                        dashboardViewModel,
                        14
                    )
                )
            }
        }
    }


    /**
     * The announcement key depends on login state. Other user types get no announcement.
     */
    fun showDashboardAnnouncement() {
        when (AuthManager.userType) {
            AuthManager.UserType.MEMBER -> {
                viewModel.emitDashboardAnnouncement("dashboardAnnouncementLogin")
            }

            AuthManager.UserType.GUEST -> {
                viewModel.emitDashboardAnnouncement("dashboardAnnouncementNonLogin")
            }

            else -> Unit
        }
    }


    /**
     * The default fuel type is worked out once, when the observer is registered. A member whose
     * product group id matches no FuelType gets null, and handlePrices then shows nothing.
     */
    fun observePrileZa(pricesState: MutableLiveData<DashboardViewModel.PricesState>) {
        var isMemberWithGroup = false
        var defaultFuelType: FuelType? = FuelType.Gasoline

        val productGroup = AuthManager.plateProduct?.productGroup
        if (productGroup != null && AuthManager.userType == AuthManager.UserType.MEMBER) {
            defaultFuelType = FuelType.values().firstOrNull { it.groupId == productGroup.id }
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
     * Does nothing if there are no prices, no cards yet, or no fuel type.
     */
    private fun handlePrices(priceList: ArrayList<PriceResponse>, defaultFuelType: FuelType?, isMemberWithGroup: Boolean) {
        if (priceList.isEmpty()) return
        if (toolsCards.isEmpty()) return
        val fuelType = defaultFuelType ?: return

        if (isMemberWithGroup) {
            // Members only see the price of the fuel matching their plate's product group
            priceList.find { it.productCode == DrawableResolver.toFuelProduct(fuelType).code }?.let { priceResponse ->
                CardType2.values().find { it.code == priceResponse.productCode }?.let { fuelProduct ->
                    val priceValue = priceResponse.price?.let { NumberFormatUtils.format(it, false) }
                    val suffix = StringResources.get(R.string.label_prileza_unitsuffix_text)
                    val priceCard = ToolsCardItem(
                        ToolCardType.FuelPrice,
                        "\ue93e",
                        priceValue,
                        suffix,
                        fuelProduct.displayName()
                    )
                    // A member gets one price card in slot 2. The second price card is removed,
                    // which leaves the list at three cards.
                    if (toolsCards.size > 3) {
                        toolsCards.removeAt(3)
                    }
                    toolsCards[2] = priceCard
                    toolsCardViewAdapter.notifyDataSetChanged()
                }
            }
        } else {
            // Non-members get the first two prices in list order, labelled with the first two
            // CardType2 entries, so priceList is expected to hold at least two entries in that
            // order. Slot 3 is re-added if a member update had removed it.
            for (index in 0 until 2) {
                val value = priceList[index].price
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
     * The alert uses the generic error title. The cancel button is labelled with the settings
     * text.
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
        val callback = SwitchingCallback(
            false,
            result,
            this,
            0
        )
        showBasicAlert(
            title = title,
            message = message,
            okButtonTitle = okButton,
            cancelButtonTitle = settingsButton,
            clickListener = clickListener,
            callback = callback
        )
    }

    // Reuses the cached campaigns unless a reload is forced
    internal fun getCampaigns(forceUpdate: Boolean) {
        // The pager stays hidden behind the progress bar until hideCampaignsProgress reverses it.
        with(binding) {
            vpCampaigns.visibility = View.GONE
            campaignsProgress.visibility = View.VISIBLE
        }
        if (forceUpdate) {
            viewModel.loadCampaigns()
        } else {
            val dashboardViewModel = viewModel
            // Republishes the cached campaigns when there are any. It loads from the network only
            // when the cache is null.
            dashboardViewModel.campaigns?.let {
                dashboardViewModel.getPricesState().value = DashboardViewModel.CampaignsState.Success(it)
            } ?: dashboardViewModel.loadCampaigns()
        }
    }

    internal fun hideCampaignTitle() {
        ViewUtils.gone(binding.tvCampaignsTitle)
    }

    internal fun hideCampaignsProgress() {
        with(binding) {
            vpCampaigns.visibility = View.VISIBLE
            campaignsProgress.visibility = View.GONE
        }
    }

    internal fun navigateToNearestStation() {
        assistantController?.let { locationManager ->
            if (locationManager.locationSource != null) {
                locationManager.requestLocation(NearestStationNavigator(this, 12))
            }
        }
    }

    internal fun onClickAssistant() {
        navigateTo(AssistantRoute())
    }

    /**
     * The fetched campaigns become the shown list, and anything still pending is discarded.
     */
    internal fun refreshCampaignList() {
        campaignList.clear()
        campaignList.addAll(fetchedCampaigns)
        pendingCampaigns.clear()
    }

    internal fun setAnnouncementCard(response: StaticContentResponse) {
        binding.announcementCard.apply {
            setButtonAction(StaticContentButtonBinder(response, this@DashboardFragment))
            setContainer(ContainerBackgroundBinder)
            setSeparator(SeparatorBinder(this@DashboardFragment))
            setLogo(LogoImageLoader(response))
            ViewUtils.visible(this)
        }
    }

    internal fun setCampaignsRecyclerView(list: ArrayList<CampaignsResponse>) {
        with(binding.vpCampaigns) {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Keeps three pages on each side of the current one attached, so neighbouring campaign
            // cards can show beside it.
            offscreenPageLimit = 3
            setPageTransformer(
                MarginPageTransformer(
                    context.resources.getDimensionPixelSize(R.dimen.spacing_component_1x)
                )
            )
            adapter = CampaignAdapter(list, true, CampaignClickHandler(this@DashboardFragment))
        }
    }

    internal fun setGalnoLixRecyclerView(list: ArrayList<*>) {
        with(binding.vpGalnoLix) {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            offscreenPageLimit = 3
            setPageTransformer(
                MarginPageTransformer(
                    context.resources.getDimensionPixelSize(R.dimen.spacing_component_1x)
                )
            )
            // The adapter gets its own copy, so later changes to the caller's list do not reach
            // it.
            adapter = GalnoLixAdapter(ArrayList(list), GalnoLixHandler(this@DashboardFragment))
        }
    }

    internal fun showCampaignTitle() {
        ViewUtils.visible(binding.tvCampaignsTitle)
    }

    companion object {
        var refreshIntervalSeconds: Int = 10 * 60 // in seconds
        var forceRefresh = false
    }
}
