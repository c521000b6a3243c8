/*
 * Runs the app's main screen: a bottom-tab navigator with four root tabs built by fragment
 * factories, a custom bottom app bar that drives tab switching, and a HUD view attached to the
 * root layout. Fragments pushed from this screen do not stay here; they are handed to a separate
 * ModalActivity through a static holder. onCreate connects view-model LiveData streams to handler
 * objects, and onResume subscribes to auth state and network events, doing the work on the IO
 * scheduler and delivering results on the main thread. Incoming intents with data are treated as
 * deeplinks, and intents without data fall back to pending flags kept in the companion. Injection
 * must run before super.onCreate, and the view model is lazy so that it uses the injected factory.
 */
package com.norsavio.features

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import auth.AuthManager
import app.ui.BottomAppBarDetailSetter
import app.ui.BottomAppBarFooterSetter
import app.ui.BottomAppBarNoteSetter
import app.ui.BottomAppBarSubtitleSetter
import app.ui.BottomAppBarTitleSetter
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding
import com.adjust.sdk.Adjust
import com.valranix.appconnect.sdk.core.event.DeeplinkLaunchedAttributes
import com.norsavio.R
import com.norsavio.core.platform.BaseFragment
import com.norsavio.core.platform.OpetApplication
import com.norsavio.core.platform.OpetMessagingService
import com.norsavio.core.platform.ActivityEventHandler as ProgressHandler
import com.norsavio.core.platform.ViewStateManager
import com.norsavio.core.view.OpetBottomAppBar
import com.norsavio.databinding.MainActivityBinding
import com.norsavio.features.maintenance.presentation.MaintenanceRoute
import com.norsavio.features.onboarding.presentation.OnboardingFragment
import com.norsavio.features.splash.presentation.SplashFragment
import com.prirovio.bottomnavigator.BottomNavigator
import app.core.FableAddAction as FragmentTransitionType
import app.core.SecureSharedPref as OpetSecureSharedPref
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import locale.LocaleWrapper
import app.location.HudView
import app.features.AssistantFragmentFactory
import app.features.AuthErrorHandler
import app.features.BottomAppBarStateHandler
import mainscreen.ErrorHandler
import app.features.ExceptionLogger
import app.features.MainEventHandler as MainEventObserver
import app.features.MainActivityCallback
import app.features.MenuFragmentFactory
import app.features.ReportDateFilterHandler
import com.norsavio.core.platform.RouteActivity
import app.features.SplashFragmentFactory
import app.features.StationsFragmentFactory
import app.features.ThrowableLogger
import modal.ModalHolder
import navigation.Navigator
import network.ResponseHandler
import util.DeeplinkRoutes
import app.imageloading.StringResources
import app.transaction.ItemType

class MainActivity : RouteActivity(R.layout.main_activity) {

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var opetSecureSharedPref: OpetSecureSharedPref

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the provider is only built on first access, after onCreate has injected
     * viewModelFactory; reading viewModel before injection would hit an uninitialized lateinit.
     */
    private val viewModelLazy: Lazy<PaymentStatusViewModel> = lazy {
        ViewModelProvider(this, viewModelFactory).get(PaymentStatusViewModel::class.java)
    }

    val viewModel: PaymentStatusViewModel by viewModelLazy

    /**
     * Bound to the activity's composite disposable in onResume through bindAuthState.
     */
    private val disposableHelper = ViewStateManager()

    override val containerId: Int = R.id.container_main

    /**
     * Holds the HudView created in onCreate and stays null until then.
     */
    override var constraintSet: Navigator? = null

    /**
     * The found view is forced non-null, so accessing binding throws if the view with id
     * cl_main_activity is not in the current content view.
     */
    private val bindingDelegate: ViewBindingProperty<MainActivity, MainActivityBinding> =
        viewBinding { activity ->
            MainActivityBinding.bind(activity.findViewById<View>(R.id.cl_main_activity)!!)
        }

    val binding: MainActivityBinding by bindingDelegate

    /**
     * Assigned in onCreate; back handling, deeplink routing and showMaintenance all read it, so
     * calling them before that assignment throws.
     */
    lateinit var bottomNavigator: BottomNavigator

    @JvmField
    var selectedTabIndex = -1
    @JvmField
    var isFirstStart: Boolean = true

    override fun presentFragment(
        fragment: Fragment?,
        fragmentTransitionType: FragmentTransitionType
    ) {
    }

    /** What is pushed on the main screen shows in the modal; the type tells whether it stacks a new one. */
    override fun pushFragment(fragment: Fragment?, type: FragmentTransitionType) {
        // A null fragment is dropped without effect; otherwise it goes to showModal with the same
        // transition type.
        fragment?.let { showModal(it, type) }
    }

    override fun showModal(
        fragment: Fragment,
        fragmentTransitionType: FragmentTransitionType
    ) {
        // Only MAIN_TO_MODAL_CLEAR_TOP adds CLEAR_TOP and REORDER_TO_FRONT, which reuse an
        // existing ModalActivity; every launch adds MULTIPLE_TASK.
        val isClearTop = fragmentTransitionType == FragmentTransitionType.MAIN_TO_MODAL_CLEAR_TOP
        // The fragment travels through the static ModalHolder rather than the intent, so it has to
        // be stored before startActivity.
        ModalHolder.fragment = fragment
        val intent = Intent(this@MainActivity, ModalActivity::class.java)
        if (isClearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        startActivity(intent)
        // Zero resource ids for both animations mean the switch to the modal shows no transition.
        overridePendingTransition(0, 0)
    }

    fun showBottomBar() {
        binding.bottomAppBar.visibility = View.VISIBLE
    }

    fun hideBottomBar() {
        binding.bottomAppBar.visibility = View.GONE
    }

    /**
     * The base context is wrapped in LocaleWrapper; the non-null assertion throws if the framework
     * passes null.
     */
    override fun attachBaseContext(newBase: Context?) = super.attachBaseContext(LocaleWrapper(newBase!!))

    /**
     * On a touch down outside the focused EditText, focus is cleared and the keyboard hidden. For
     * example, with a field whose global rect spans y 100–250, a tap at y 900 falls outside and
     * closes the keyboard. The event still goes to super, so the tap also reaches its own target.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(
                        event.rawX.toInt(),
                        event.rawY.toInt()
                    )
                ) {
                    v.clearFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onBackPressed() {
        // With no current fragment in the navigator, the back press is ignored.
        val currentFragment = bottomNavigator.currentFragment ?: return
        when (currentFragment) {
            is BaseFragment -> {
                // A BaseFragment can veto back; if it allows it, the tab's stack is popped, and
                // only when pop reports nothing was popped does the default back behaviour run.
                // Any other fragment type gets the default behaviour directly.
                if (currentFragment.backPressAvailable()) {
                    if (bottomNavigator.pop().not()) {
                        super.onBackPressed()
                    }
                }
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    /**
     * The component injection on the first line runs before super.onCreate so that injected fields
     * exist when anything below, including the lazy view model, uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as MainActivityCallback).injectMainActivity(this)
        super.onCreate(savedInstanceState)
        // Started again from the launcher on top of an existing task: keep the existing one.
        if (!isTaskRoot &&
            intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
            intent.action != null &&
            intent.action.equals(Intent.ACTION_MAIN)
        ) {
            // Returning right after finish leaves the navigator, observers and auth setup unset
            // for this duplicate instance.
            finish()
            return
        }

        val bottomNavigationView = binding.bottomNavView

        // Maps each bottom-navigation menu id to the factory for its root fragment; the dashboard
        // id is also the default tab.
        val rootFragmentsFactory = mapOf(
            R.id.nav_dashboard to SplashFragmentFactory.instance,
            R.id.nav_assistant to AssistantFragmentFactory.instance,
            R.id.nav_stations to StationsFragmentFactory.instance,
            R.id.nav_menu to MenuFragmentFactory.instance
        )
        bottomNavigator = BottomNavigator.onCreate(
            fragmentContainer = containerId,
            bottomNavigationView = bottomNavigationView,
            rootFragmentsFactory = rootFragmentsFactory,
            defaultTab = R.id.nav_dashboard,
            activity = this
        )

        // The HUD is built on baseContext, attached over the binding's root, and kept in
        // constraintSet.
        constraintSet = HudView(baseContext).apply {
            attachTo(this@MainActivity.binding.root)
        }

        // Progress state from the view model is shown through a ProgressHandler bound to this
        // activity.
        viewModel.getProgressState().observe(
            this,
            ProgressHandler(this)::invoke
        )

        // Four tabs map one-to-one to navigator tab ids. PAY switches no tab: it asks the view
        // model for the last fuel transaction, and the result arrives through transactionState,
        // observed below by DeepLinkHandler.
        binding.bottomAppBar.setOnTabSelectedListener {
            when (it) {
                OpetBottomAppBar.Tab.DASHBOARD -> bottomNavigator.switchTab(R.id.nav_dashboard)
                OpetBottomAppBar.Tab.ASSISTANT -> bottomNavigator.switchTab(R.id.nav_assistant)
                OpetBottomAppBar.Tab.STATIONS -> bottomNavigator.switchTab(R.id.nav_stations)
                OpetBottomAppBar.Tab.MENU -> bottomNavigator.switchTab(R.id.nav_menu)
                // Pay opens the open transaction, else the filling going on (DeepLinkHandler).
                OpetBottomAppBar.Tab.PAY -> viewModel.fetchLastTransaction(ItemType.Fuel, true)
                else -> Unit
            }
        }

        authManager.initialize()

        // The initial selection matches the navigator's default dashboard tab.
        binding.bottomAppBar.setSelectedView(OpetBottomAppBar.Tab.DASHBOARD)

        // Each stream gets a new handler bound to this activity. platformState has two observers,
        // one for errors and one for bottom bar state. bootUpFinished is a static stream on
        // SplashFragment, observed here with this activity's lifecycle.
        viewModel.apply {
            platformState.observe(
                this@MainActivity,
                ErrorHandler(this@MainActivity)::invoke
            )
            platformState.observe(this@MainActivity, BottomAppBarStateHandler(this@MainActivity)::invoke)
            transactionState.observe(
                this@MainActivity,
                DeepLinkHandler(this@MainActivity)::invoke
            )
            preferenceState.observe(
                this@MainActivity,
                AgreementHandler(this@MainActivity)::invoke
            )
            checkFillingState.observe(
                this@MainActivity,
                MainEventHandler(this@MainActivity)::invoke
            )
            SplashFragment.bootUpFinished.observe(this@MainActivity, LoginCompletionHandler(this@MainActivity)::invoke)
            actions.observe(this@MainActivity, MainEventObserver(this@MainActivity)::invoke)
            maintenanceLiveData.observe(this@MainActivity, ReportDateFilterHandler(this@MainActivity)::invoke)
        }
    }

    /**
     * Adds five items in bar order (dashboard, assistant, pay, stations, menu), each with its own
     * setter working on the same bottomBinding.
     */
    fun setupBottomTabs() {
        val bottomAppBar = binding.bottomAppBar
        bottomAppBar.apply {
            val dashboardTitle = StringResources.getString(R.string.button_home_title)
            val assistantTitle = StringResources.getString(R.string.button_assistant_title)
            val payTitle = StringResources.getString(R.string.button_pay_title)
            val stationsTitle = StringResources.getString(R.string.button_stations_title)
            val menuTitle = StringResources.getString(R.string.button_menu_title)
            val bottomBarBinding = bottomBinding
            addItem(dashboardTitle, BottomAppBarTitleSetter(bottomBarBinding))
            addItem(assistantTitle, BottomAppBarSubtitleSetter(bottomBarBinding))
            addItem(payTitle, BottomAppBarDetailSetter(bottomBarBinding))
            addItem(stationsTitle, BottomAppBarNoteSetter(bottomBarBinding))
            addItem(menuTitle, BottomAppBarFooterSetter(bottomBarBinding))
        }
    }

    fun handleIntention(intent: Intent?) {
        // A null intent still triggers the pending-flag handling, just as an intent without data
        // does.
        if (intent == null) {
            handlePendingFlags()
            return
        }
        intent.handleDeeplink()
    }

    fun handlePendingFlags() {
        // Only the first true flag is handled per call, in the order onboarding, KVKK, member
        // switch. For example, with showOnboarding and pendingKvkkCheck both true, one call shows
        // onboarding and clears only that flag, leaving the KVKK check for a later call.
        when {
            showOnboarding -> {
                showOnboarding = false
                // Persists that onboarding has been shown.
                opetSecureSharedPref.apply { editor.putBoolean("on_boarding_showed_before", true).apply() }
                pushFragment(OnboardingFragment())
            }
            pendingKvkkCheck -> {
                // The flag is cleared before the role check, so for a non-member the KVKK check is
                // dropped rather than kept.
                pendingKvkkCheck = false

                if (currentUserRole == AuthManager.UserRole.MEMBER) {
                    // Ask whether the KVKK screen has already been displayed.
                    val mainViewModel = viewModel
                    val preferencesRepository = mainViewModel.preferencesRepository
                    val scheduler = Schedulers.io()
                    // The preference request runs on IO inside the view model's retry wrapper, and
                    // its result comes back on the main thread to the consent error and
                    // preferences handlers. The disposable goes into the view model's
                    // compositeDisposable, which ties the request to the view model rather than to
                    // the activity.
                    mainViewModel
                        .withRetry(
                            ResponseHandler.handle(
                                preferencesRepository.service
                                    .getPreference("isKVKKScreenDisplayed")
                                    .subscribeOn(scheduler),
                                preferencesRepository.errorHandler
                            ) as base.Observable2<app.retrofit.Resource<com.dratelix.data.model.PreferencesResponse>>,
                            scheduler
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = ConsentErrorHandler(mainViewModel),
                            onSuccess = PreferencesHandler(mainViewModel)
                        )
                        .let { mainViewModel.compositeDisposable.add(it) }
                }
            }
            pendingMemberSwitch -> {
                // Only clears the flag; nothing else is done for a member switch here.
                pendingMemberSwitch = false
            }
        }
    }

    fun Intent.handleDeeplink() {
        // An intent without a data URI goes to handlePendingFlags through the elvis branch.
        data?.let { uri ->
            OpetApplication
                .getAdjustTracker()
                .collectDeeplinkLaunchedEvent(DeeplinkLaunchedAttributes(uri))

            // Resets the messaging service's received flag whenever a deeplink is handled.
            OpetMessagingService.messageReceived = false
            // Each payment path contained in the URI sets deeplinkMatched and emits the full URI,
            // so a URI containing two paths emits twice. Reading deeplinkSubject.value creates the
            // subject on first use.
            for (path in OpetMessagingService.paymentPaths) {
                if (uri.toString().contains(path)) {
                    deeplinkMatched = true
                    deeplinkSubject.value.onNext(uri.toString())
                }
            }

            // Deeplinks mapped to a bottom tab switch to it; any other one opens as a modal.
            val tabId = DeeplinkRoutes.tabs.entries
                .firstOrNull { entry -> entry.key == uri.toString() }
                ?.value

            if (tabId != null) {
                bottomNavigator.switchTab(tabId)
            } else {
                // Pending messaging payloads are copied into a Bundle as strings; an empty bundle
                // becomes null, so navigateToUri gets no payload.
                val fcmPayload = Bundle().apply {
                    for ((key, value) in OpetMessagingService.pendingPayloads) {
                        putString(key, value)
                    }
                }.takeUnless { it.isEmpty }
                navigateToUri(uri, fcmPayload, FragmentTransitionType.MAIN_TO_MODAL_CLEAR_TOP)
            }

            // Adjust receives the URI in both the tab and the modal branch.
            Adjust.appWillOpenUrl(uri, applicationContext)
        } ?: handlePendingFlags()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent for the running activity takes the same deeplink or pending-flag path.
        handleIntention(intent)
    }

    /**
     * The message may be null and is passed as-is in the route args; createFragment's result is
     * forced non-null and throws if it returns null.
     */
    fun showMaintenance(message: String?) {
        val maintenanceRoute = MaintenanceRoute().apply {
            args = MaintenanceRoute.MaintenanceRouteArgs(message)
        }
        // In the main container, as the splash's other maintenance paths put it.
        bottomNavigator.navigateTo(bottomNavigator.containerId, maintenanceRoute.createFragment()!!)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, and so do the two subscriptions below, each added to the
        // activity's composite disposable.
        disposableHelper.bindAuthState(getCompositeDisposable())

        // Auth state emissions go to SessionModeHandler, and stream errors go to ThrowableLogger.
        AuthManager
            .observeState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = ThrowableLogger.instance, onNext = SessionModeHandler(this))
            .addTo(compositeDisposable)

        // Network events go to AuthErrorHandler, and errors go to ExceptionLogger.
        OpetApplication
            .getNetworkEventStream()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = ExceptionLogger.instance, onNext = AuthErrorHandler(this))
            .addTo(compositeDisposable)
    }

    override fun onStart() {
        // The view model is marked active before super.onStart runs.
        viewModel.emitActive()
        super.onStart()
    }

    companion object {
        @JvmField
        val companion = this
        @JvmField
        var currentUserRole = AuthManager.UserRole.GUEST
        @JvmField
        var showOnboarding = false
        /**
         * Both flags are delegated to PendingChecks properties, so reads and writes here go
         * straight to those properties.
         */
        var pendingKvkkCheck by app.member.profile.PendingChecks::kvkkCheck
        var pendingMemberSwitch by app.member.profile.PendingChecks::memberSwitch
        /**
         * Nullable; starts false and is set true when a deeplink contains a payment path.
         */
        var deeplinkMatched: Boolean? = false
        @JvmField
        var handleIntents = true
        /**
         * Lazy, so the subject is created on the first access to value and shared from then on.
         */
        val deeplinkSubject = lazy { PublishSubject.create<String>() }
    }
}
