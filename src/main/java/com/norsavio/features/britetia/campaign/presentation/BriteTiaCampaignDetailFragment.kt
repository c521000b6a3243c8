/*
 * Shows one campaign's detail page in one of two modes, chosen by a flag in the arguments: a
 * regular campaign loaded through the view model's fetchCampaignById, or a create-your-campaign
 * entry loaded with getOwnCampaign plus an availability check. onCreate reads the id and mode, and
 * onResume subscribes to the view model's subjects and to two global streams, handing each
 * emission to a handler object built with this fragment. The public methods below take results and
 * fill the banner, title, web content, expiry, participation counts and join button. Loading
 * starts from submitCampaignJoin, which runs after the enter animation and again whenever
 * applyState triggers a reload. The campaignId, createYourCampaign, trackVisit and errorMap fields
 * are shared across these calls.
 */
package com.norsavio.features.britetia.campaign.presentation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.x0_2
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.c_2
import britetia.BriteTiaCampaignViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.valranix.appconnect.sdk.core.event.Attributes
import com.dratelix.data.model.BriteTiaCustomerCampaignResponse
import com.dratelix.data.model.CreateYourCampaignResponse
import com.norsavio.R
import com.norsavio.core.platform.AppConfig
import com.norsavio.core.platform.BaseFragment
import com.norsavio.core.platform.OpetApplication
import com.norsavio.core.platform.ViewStateManager
import com.norsavio.databinding.FragmentBriteTiaCampaignDetailBinding
import com.norsavio.features.dashboard.presentation.DashboardFragment
import dagger.hilt.android.AndroidEntryPoint
import ktx.dpToPx
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import network.ServiceErrorController
import auth.AuthManager as UserSession
import app.imageloading.DateUtils2
import app.imageloading.DateUtils2.parseDate
import app.imageloading.localizedString as getLocalizedString
import app.imageloading.setOnClickTracked
import util.gone
import util.visible
import app.campaign3.CampaignDetailStateHandler
import app.campaign3.CampaignJoinErrorHandler2
import app.campaign3.CampaignJoinStateHandler
import app.campaign3.ClickListener
import app.campaign3.CreateCampaignObserver
import app.campaign3.DetailAvailabilityObserver
import app.campaign3.DetailLayoutClickBinder
import app.campaign3.FragmentClickListener
import app.campaign3.IvrActionObserver
import app.campaign3.IvrStateErrorHandler
import app.campaign3.LoginRedirectClickHandler
import app.ui.FragmentBackClickListener
import britetia.CampaignByIdFailureHandler
import britetia.CampaignByIdSuccessHandler
import rx.withScheduler
import web.WebViewUtils
import viewstate.CampaignDetailView
import viewstate.CampaignDetailViewState
import app.imageloading.ViewUtils
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import javax.inject.Inject

/**
 * Detail page of the BriteTia campaign
 */
@AndroidEntryPoint(BaseFragment::class)
class BriteTiaCampaignDetailFragment : Hilt_BriteTiaCampaignDetailFragment(c_2()), CampaignDetailView {

    /**
     * Set by Hilt injection when the fragment attaches, so viewModel must not be read before then
     * or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate binds to the fragment's view, so binding is only usable between onViewCreated
     * and the destruction of that view.
     */
    private val binding by viewBinding(FragmentBriteTiaCampaignDetailBinding::bind)
    /**
     * Built on first access and reused after that. Because of requireActivity(), the first access
     * must come after the fragment is attached.
     */
    val viewModel by lazy {
        x0_2.a(requireActivity(), viewModelFactory, BriteTiaCampaignViewModel::class.java)
    }
    @JvmField
    val errorMap = mutableMapOf<String, String>()

    /**
     * -1 means no usable id was passed. submitCampaignJoin does nothing while the id stays at -1.
     */
    @JvmField
    var campaignId: Int = -1

    // The visit event is sent only once per fragment instance
    private var trackVisit = true
    /**
     * Chooses the loading path in submitCampaignJoin and decides whether setRemainingParticipate
     * shows anything.
     */
    private var createYourCampaign = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The int is read first, and a string that parses then overrides it. For example, a stored
        // string "42" makes getInt return its default of -1 because of the type mismatch, and the
        // string branch then sets 42. A stored int 42 makes getString return null, so 42 is kept.
        // A string such as "abc" fails toIntOrNull and leaves the earlier value in place.
        arguments?.let { bundle ->
            campaignId = bundle.getInt(ARGS_BLUE_CHIP_CAMPAIGN_ID, -1)

            // The id may also be passed as a string
            bundle.getString(ARGS_BLUE_CHIP_CAMPAIGN_ID)?.toIntOrNull()?.let { idFromStr ->
                campaignId = idFromStr
            }

            // A missing flag gives false, which is the regular campaign mode.
            createYourCampaign = bundle.getBoolean(ARGS_BLUE_CHIP_CREATE_YOUR_CAMPAIGN, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Every subscription is added to the base class's disposable and subscribes on io while
        // observing on the main thread, so every handler can touch views. These subscriptions are
        // made again on each onResume.
        viewModel.run {
            observeProgressState(getProgressState())
            ivrSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { IvrStateErrorHandler(this@BriteTiaCampaignDetailFragment).invoke(it) },
                    onNext = { IvrActionObserver(this@BriteTiaCampaignDetailFragment).invoke(it) }
                )
                .addTo(disposable)

            checkAvailabilitySubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {},
                    onNext = { DetailAvailabilityObserver(this@BriteTiaCampaignDetailFragment).invoke(it) }
                )
                .addTo(disposable)

            campaignSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {},
                    onNext = { CampaignDetailStateHandler(this@BriteTiaCampaignDetailFragment).invoke(it) }
                )
                .addTo(disposable)

            joinCampaignSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {},
                    onNext = { CampaignJoinStateHandler(this@BriteTiaCampaignDetailFragment).invoke(it) }
                )
                .addTo(disposable)

            // Global view-state stream: an error opens the error dialog, whose button leaves the
            // page, and each state goes to applyState.
            ViewStateManager.subjects.stateSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { showErrorDialog(it.message) },
                    onNext = { applyState(it) }
                )
                .addTo(disposable)

            // The handler object is passed directly as the onNext function, so it is invoked with
            // each service error.
            ServiceErrorController.instance.getObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {},
                    onNext = CampaignJoinErrorHandler2(this@BriteTiaCampaignDetailFragment)
                )
                .addTo(disposable)
        }
    }

    override fun onTransitionAnimFinished(showedAnim: Boolean) {
        super.onTransitionAnimFinished(showedAnim)
        // The fetch starts only when the enter animation was actually shown. When showedAnim is
        // false, this method starts no fetch.
        if (showedAnim) submitCampaignJoin()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // createCampaignState is observed with viewLifecycleOwner, so its callbacks stop when the
        // view is destroyed, even if the fragment lives on.
        attachProgressObservable(viewModel)
        viewModel.createCampaignState.observe(viewLifecycleOwner) { CreateCampaignObserver(this@BriteTiaCampaignDetailFragment).invoke(it) }

        binding.headerBar.apply {
            withBackButton { it.setOnClickListener { requireActivity().onBackPressed() } }
            // The header keeps only the back button and shows an empty title.
            withPageTitle { "" }
        }
        // The join button gets 14dp of padding at top and bottom and 48dp at start and end,
        // converted to pixels for the current screen density.
        val paddingTopAndBottom = requireContext().dpToPx(14)
        val paddingStartAndEnd = requireContext().dpToPx(48)
        binding.obtnJoin.setPadding(paddingStartAndEnd, paddingTopAndBottom, paddingStartAndEnd, paddingTopAndBottom)

        binding.rootAlias.setBackgroundResource(R.color.color_white)
    }

    override fun applyState(viewState: CampaignDetailViewState) {
        // The reload is handed to isNewState as a block, so whether it runs depends on that check
        // of the incoming state.
        isNewState(viewState) { reloadCampaign() }
    }

    /**
     * Fetches the campaign data again and sets the dashboard's static forceRefresh flag.
     */
    private fun reloadCampaign() {
        submitCampaignJoin()
        DashboardFragment.forceRefresh = true
    }

    /**
     * bannerUrl may be null, and the view is made visible whatever the load result.
     */
    fun loadBanner(bannerUrl: String?) {
        binding.run {
            campaignImage.run {
                // FIT_XY stretches the image to fill the view without keeping its aspect ratio.
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                loadImage(
                    Glide.with(context)
                        .load(bannerUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL),
                    ContextCompat.getDrawable(context, R.drawable.opet_place_holder)
                )
                visibility = View.VISIBLE
            }
        }
    }

    fun loadWebContent(webContent: String) {
        binding.run {
            campaignDetailsWebView.run {
                // JavaScript is turned on before loading, so scripts inside the HTML content run.
                settings.javaScriptEnabled = true
                WebViewUtils.loadHtml(this, webContent)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Requests the campaign's data rather than joining it. In regular mode the view model fetches
     * by id; in create-your-campaign mode the request is made here and an availability check
     * follows.
     */
    fun submitCampaignJoin() {
        if (campaignId != -1) {
            if (!createYourCampaign) {
                viewModel.fetchCampaignById(campaignId)
            } else {
                // Create-your-campaign details are requested straight from the repository
                viewModel.run {
                    // Inside run, this is the view model, so both the success and failure handlers
                    // receive the view model rather than the fragment. The subscription is stored
                    // in the view model's compositeDisposable.
                    c_2.q(
                        withScheduler(
                            createCampaignUseCase.opetService.getOwnCampaign(campaignId).subscribeOn(Schedulers.io()),
                            Schedulers.io()
                        )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(
                                onError = { CampaignByIdFailureHandler(this).invoke(it) },
                                onSuccess = { CampaignByIdSuccessHandler(this).invoke(it) }
                            ),
                        compositeDisposable
                    )
                }
                // Started right after the request is subscribed, without waiting for its result,
                // and only in create-your-campaign mode.
                viewModel.checkAvailability()
            }
        }
    }

    /**
     * Returns RESULT_OK with the refetch flag set to true to the target fragment. With no target
     * set, nothing happens. The success dialog's button calls this.
     */
    fun returnResultToTarget() {
        targetFragment?.let { target ->
            target.onActivityResult(
                targetRequestCode,
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra(SHOULD_RE_FETCH_BRITETIA_CAMPAIGNS, true)
                })
        }
    }

    fun callCallCenter() {
        // Clears the error details gathered by setErrorContent before the dialer is opened.
        errorMap.clear()
        val uri = Uri.parse(AppConfig.callCenter.phoneUri())
        // If no app can handle the phone uri, ActivityNotFoundException is caught and the page
        // stays as it is.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Fills the page for a regular campaign. It hides the participation counts, which only
     * setRemainingParticipate shows, and picks the button state from canJoin and the codes list.
     */
    fun setCampaignDetailsView(response: BriteTiaCustomerCampaignResponse) {
        binding.run {
            clRemainingParticipateContent.gone()
            // takeIf turns an empty url into null, so a missing url and an empty one reach
            // loadBanner the same way.
            loadBanner(response.media?.getOrNull(0)?.url?.takeIf { it.isNotEmpty() })
            response.title?.let { title ->
                tvCampaignTitle.apply {
                    text = title
                    visibility = View.VISIBLE
                    // trackVisit is shared with setCreateYourCampaignDetails, so at most one
                    // campaign_visited event is sent per fragment instance, carrying the first
                    // non-null title.
                    if (trackVisit) {
                        val attributes = Attributes()
                        attributes.put("campaign_name", title)
                        OpetApplication.appConnect.collectEvent("campaign_visited", attributes)
                        trackVisit = false
                    }
                }
            } ?: run { tvCampaignTitle.visibility = View.GONE }
            response.description?.let { loadWebContent(it) } ?: run {
                campaignDetailsWebView.visibility = View.GONE
            }
            // A null endDate leaves both expiry views untouched. If parseDate returns null, the
            // label is shown but the date text is not set.
            response.endDate?.let { expiryDate ->
                tvCampaignInfoTitle.apply {
                    text = getLocalizedString(R.string.label_campaign_expirydate_text)
                    visibility = View.VISIBLE
                }
                parseDate(expiryDate)?.let { date ->
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    // Formats as a two-digit day, the full month name in the default locale and a
                    // four-digit year, separated by spaces.
                    val formatter = Formatter().format("%td %tB %tY", calendar, calendar, calendar)
                    tvCampaignInfoText.apply {
                        text = formatter.toString()
                        visibility = View.VISIBLE
                    }
                }
            }
            // A null canJoin leaves the button exactly as it was.
            response.canJoin?.let { canJoin ->
                if (canJoin) {
                    // Guests get a login button instead of the join button.
                    if (UserSession.userType == UserSession.UserType.GUEST) {
                        binding.obtnJoin.apply {
                            text = getLocalizedString(R.string.button_login_title)
                            setOnClickTracked { LoginRedirectClickHandler(this@BriteTiaCampaignDetailFragment).invoke(it) }
                            visibility = View.VISIBLE
                        }
                    } else {
                        obtnJoin.visible()
                        obtnJoin.text = getLocalizedString(R.string.button_campaign_join_title)
                        obtnJoin.setOnClickListener(ClickListener(response, this@BriteTiaCampaignDetailFragment, 0))
                    }
                } else {
                    // When joining is not allowed, the first code is shown if there is one. Null
                    // and empty code lists both fall back to the BriteTia button.
                    response.codes?.let { codes ->
                        if (codes.isNotEmpty()) {
                            obtnJoin.gone()
                            tvPasswordTitle.visible()
                            tvPasswordTitle.text = getLocalizedString(R.string.label_briteTia_yourCode_text)
                            tvPassword.visible()
                            tvPassword.text = codes[0]
                        } else {
                            obtnJoin.text = getLocalizedString(R.string.button_campaign_briteTia_title)
                            obtnJoin.visible()
                            obtnJoin.setOnClickListener(FragmentBackClickListener(this@BriteTiaCampaignDetailFragment, 3))
                        }
                    } ?: run {
                        obtnJoin.text = getLocalizedString(R.string.button_campaign_briteTia_title)
                        obtnJoin.visible()
                        obtnJoin.setOnClickListener(FragmentBackClickListener(this@BriteTiaCampaignDetailFragment, 3))
                    }
                }
            }
        }
    }

    /**
     * Fills the page for a create-your-campaign entry. It has no expiry or codes, and the join
     * button is always shown with the join label.
     */
    fun setCreateYourCampaignDetails(response: CreateYourCampaignResponse) {
        binding.run {
            loadBanner(response.media?.getOrNull(0)?.url?.takeIf { it.isNotEmpty() })
            response.title?.let { title ->
                tvCampaignTitle.apply {
                    text = title
                    visibility = View.VISIBLE
                    if (trackVisit) {
                        val attributes = Attributes()
                        attributes.put("campaign_name", title)
                        OpetApplication.appConnect.collectEvent("campaign_visited", attributes)
                        trackVisit = false
                    }
                }
            } ?: run { tvCampaignTitle.visibility = View.GONE }
            response.message?.let { loadWebContent(it) } ?: run {
                campaignDetailsWebView.visibility = View.GONE
            }
            obtnJoin.apply {
                visible()
                text = getLocalizedString(R.string.button_campaign_join_title)
                setOnClickListener(FragmentClickListener(this@BriteTiaCampaignDetailFragment, 0))
            }
        }
    }

    fun setErrorContent(errorContent: String) {
        // The current title text is stored, so this should run after the title is set, or the
        // saved title will be empty or stale.
        errorMap["ErrorTitle"] = binding.tvCampaignTitle.text.toString()
        errorMap["ErrorContent"] = errorContent
        // Records the current time with a two-digit day and month, a four-digit year and 24-hour
        // time.
        errorMap["ErrorTime"] = DateUtils2.formatDate(Date(), "dd.MM.yyyy HH:mm")
    }

    fun setIvrButton() {
        // Shows the IVR button and hands its constraint layout to DetailLayoutClickBinder.
        binding.opetIvrButton.apply {
            visible()
            forConstraintLayout { DetailLayoutClickBinder(this@BriteTiaCampaignDetailFragment).invoke(it) }
        }
    }

    fun setRemainingParticipate(remaining: Int, total: Int) {
        binding.run {
            // Does nothing in regular mode. In create-your-campaign mode it shows the counts and
            // hides the expiry views in their place.
            if (createYourCampaign) {
                clRemainingParticipateContent.visible()
                tvCampaignInfoTitle.gone()
                tvCampaignInfoText.gone()
                tvTotalParticipateTitle.text =
                    getLocalizedString(R.string.label_briteTia_campaignDetail_totalParticipate_text)
                tvTotalParticipate.text = total.toString()
                tvRemainingParticipateTitle.text =
                    getLocalizedString(R.string.label_briteTia_campaignDetail_remainingParticipate_text)
                tvRemainingParticipate.text = remaining.toString()
            }
        }
    }

    fun showErrorDialog(message: String?) {
        // The positive button leaves the page through the activity's back handling.
        showCustomDialog(
            title = getLocalizedString(R.string.error_api_generic_title),
            message = message,
            drawableId = R.drawable.ic_illis_failure_white,
            onPositiveButtonClick = { requireActivity().onBackPressed() }
        )
    }

    fun showSuccessDialog(message: String?) {
        // The positive button sends the refetch result to the target fragment and does not close
        // the page.
        showCustomDialog(
            title = getLocalizedString(R.string.label_campaign_participate_success_title),
            message = message,
            onPositiveButtonClick = { returnResultToTarget() }
        )
    }

    /** Leaves the detail once the landing has opened (FragmentBackClickListener kind 3). */
    fun closeDetail() {
        // commitAllowingStateLoss lets the removal go through even after the fragment's state has
        // been saved.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    /**
     * The first two keys are read in onCreate, and the third is put into the result intent by
     * returnResultToTarget.
     */
    companion object {
        const val ARGS_BLUE_CHIP_CAMPAIGN_ID = "ARGS_BLUE_CHIP_CAMPAIGN_ID"
        const val ARGS_BLUE_CHIP_CREATE_YOUR_CAMPAIGN = "ARGS_BLUE_CHIP_CREATE_YOUR_CAMPAIGN"
        const val SHOULD_RE_FETCH_BRITETIA_CAMPAIGNS = "SHOULD_RE_FETCH_BRITETIA_CAMPAIGNS"
    }
}
