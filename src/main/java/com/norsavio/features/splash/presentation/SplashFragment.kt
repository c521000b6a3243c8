/*
 * Runs the startup screen, which combines a root check, a permission request and the startup view
 * model's states into one decision. onCreate reads the onboarding flag and asks RootBeer whether
 * the device is rooted. onViewCreated requests location permissions, plus notification permission
 * on Android 13 and later, and observes the language, force-update and maintenance states. Results
 * land in the public flags and forceUpdate, and proceedAfterChecks acts only once all three flags
 * are true and forceUpdate is non-null. The companion's resumed and bootUpFinished are kept
 * current by onResume and onDestroyView.
 */
package com.norsavio.features.splash.presentation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import app.callbacks.MapLoadedCallbackWrapper
import com.norsavio.R
import com.norsavio.core.platform.BaseFragment
import com.norsavio.core.platform.OpetApplication
import com.norsavio.core.platform.RouteActivity
import com.norsavio.databinding.FragmentSplashBinding
import com.norsavio.features.MainActivity
import com.norsavio.features.dashboard.presentation.DashboardFragment
import com.scottyab.rootbeer.RootBeer
import app.location.PermissionChecker
import config.FragmentConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import language.LanguageSource
import app.imageloading.StringResources
import app.callback.PrimaryCallback
import app.core.SecureSharedPref
import app.splash.handlers.SplashStateHandler as MaintenanceStateObserver
import app.splash.handlers.SplashAnimatorListener
import app.splash.handlers.SplashDialogClickListener
import app.splash.handlers.SplashDismissClickListener
import app.splash.handlers.SplashStateObserver
import app.splash.handlers.SplashStoreClickListener
import app.member.profile.StartupViewModel
import usecase.LanguageLoader

/**
 * Splash and startup screen which performs device security verification.
 *
 */
@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment(FragmentConfig()) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, which must come after Hilt has set viewModelFactory; reading it
     * earlier throws because the lateinit factory is still unset.
     */
    val viewModel: StartupViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(StartupViewModel::class.java)
    }

    /**
     * Gets shared preferences as a property.
     */
    @Inject
    lateinit var opetSecureSharedPref: SecureSharedPref

    /**
     * configLoaded, versionChecked and permissionsChecked are the three gates proceedAfterChecks
     * waits on; each starts false.
     */
    @JvmField
    var configLoaded = false
    @JvmField
    var versionChecked = false
    @JvmField
    var permissionsChecked = false
    /**
     * Passed into the force-update message as its versionNumber argument.
     */
    @JvmField
    var versionNumber = ""
    /**
     * Set from RootBeer in onCreate.
     */
    var rootDetected = false
    /**
     * Null means the version check has not answered yet; proceedAfterChecks returns while it is
     * null, even with every flag set.
     */
    @JvmField
    var forceUpdate: Boolean? = null
    var label = ""
    /** The store page of the app, from the version check; picked by store when none came. */
    @JvmField
    var storeUrl = ""
    /**
     * Bound from the fragment's view, so it is usable only while that view exists, between
     * onViewCreated and onDestroyView.
     */
    val binding by viewBinding(FragmentSplashBinding::bind)

    companion object{
        /**
         * Receives [isBootUpFinished] once the splash view is destroyed.
         */
        val bootUpFinished: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

        // Delegated to the PageState.splashResumed property reference, so every read and write
        // goes straight to that property.
        var resumed by tracking.PageState::splashResumed

        /**
         * Becomes true once the splash view has been destroyed.
         */
        var isBootUpFinished = false
    }

    /**
     * May be called repeatedly as each check finishes; only a call that sees all three flags true
     * and forceUpdate non-null does anything. The branch order sets priority: with forceUpdate =
     * true and rootDetected = true only the store alert appears, and the root warning shows only
     * when forceUpdate is false.
     */
    fun proceedAfterChecks() {
        if (!configLoaded || !versionChecked || !permissionsChecked) return

        when {
            forceUpdate == null -> return

            forceUpdate == true ->
                showBasicAlert(
                    StringResources.getString(R.string.error_api_generic_title),
                    StringResources.getString(R.string.label_forceUpdate_text, "versionNumber" to versionNumber),
                    positiveButtonListener = SplashStoreClickListener(this, 0)
                )

            rootDetected ->
                showBasicAlert(
                    StringResources.getString(R.string.alert_rootdetection_title),
                    StringResources.getString(R.string.alert_rootdetection_message),
                    positiveText = StringResources.getString(R.string.button_continue_title),
                    negativeText = StringResources.getString(R.string.button_no_title),
                    positiveButtonListener = SplashDialogClickListener(this, 0),
                    negativeButtonListener = SplashDismissClickListener(this, 0)
                )

            else -> {
                // Cleared before leaving, so the splash no longer counts as resumed once the
                // dashboard is shown.
                resumed = false
                // Skips navigation if the fragment is already detached, where requireActivity
                // would throw.
                if (activity != null && isAdded)
                    (requireActivity() as? MainActivity)?.apply {
                        setupBottomTabs()
                        bottomNavigator.navigateTo(bottomNavigator.containerId, DashboardFragment())
                        showBottomBar()
                    }
            }
        }
    }

    /**
     * Finishes the hosting RouteActivity and opens the device home screen; it does nothing if the
     * fragment is not added or the activity is not a RouteActivity.
     */
    fun exitToHomeScreen() {
        if (!isAdded) return
        (requireActivity() as? RouteActivity)?.apply {
            finish()
            startActivity(
                Intent(Intent.ACTION_MAIN).apply {
                    addCategory(Intent.CATEGORY_HOME)
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        skipThemeApply()
        skipApplyLightStatusBar()
        skipApplyStatusBarPadding()

        // A missing key reads as false, so on a first launch MainActivity.showOnboarding becomes
        // true.
        val onBoardingShown = opetSecureSharedPref.prefs.getBoolean("on_boarding_showed_before", false)

        MainActivity.showOnboarding = !onBoardingShown

        /**
         * The result is kept in rootDetected and evaluated in proceedAfterChecks().
         */
        val rootBeer = RootBeer(requireActivity())
        rootDetected = rootBeer.isRooted
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the fragment's view model store when its view is torn down.
        viewModelStore.clear()
        resumed = false
        // Set before publishing, so the flag and the LiveData value agree for anyone who reads
        // either one.
        isBootUpFinished = true
        bootUpFinished.value = isBootUpFinished
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        (requireActivity() as? MainActivity)?.hideBottomBar()
    }

    /**
     * Overridden with an empty body, so losing the network triggers nothing on this screen.
     */
    override fun onNetworkUnavailable() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val checker = PermissionChecker()

        val storageCallback = MapLoadedCallbackWrapper(this, 18)

        val coarseFine = mutableListOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so it is added only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            coarseFine.add(Manifest.permission.POST_NOTIFICATIONS)
        }

        var permissions = coarseFine.toTypedArray()

        // True only when every listed permission is already granted; the array always holds at
        // least the two location entries.
        var grantedPermission = permissions.all { permission ->
            ContextCompat.checkSelfPermission(
                OpetApplication.appContext,
                permission
            ) == PackageManager.PERMISSION_GRANTED

        }

        var storCall = PrimaryCallback(checker, permissions, 4)

        // If any permission is missing, the request goes through PrimaryCallback with
        // storageCallback. Otherwise storageCallback.onActivityResult is called directly with
        // null, so the same callback runs on both paths.
        if (!grantedPermission) {
            storCall.requestPermissions(this, storageCallback)
        } else {
            storageCallback.onActivityResult(null)
        }


        /**
         * Set up logo animation listener.
         */

        binding.logoAnimation.addAnimatorListener(SplashAnimatorListener(this))

        // SplashStateHandler here is the same-package class, because the import of that name is
        // aliased to MaintenanceStateObserver. loadLanguage is called after the startup and
        // force-update observers are attached. All observers use viewLifecycleOwner, so they stop
        // when the view is destroyed.
        viewModel.run {
            /**
             * Language state
             */
            val stateHandler = SplashStateHandler(this@SplashFragment)
            startupState.observe(viewLifecycleOwner) { stateHandler(it) }
            val forceUpdateObserver = SplashStateObserver(this@SplashFragment)
            forceUpdateState.observe(viewLifecycleOwner) { forceUpdateObserver(it) }
            loadLanguage(LanguageLoader.Request(LanguageSource()))
            val maintenanceObserver = MaintenanceStateObserver(this@SplashFragment)
            maintenanceState.observe(viewLifecycleOwner) { maintenanceObserver(it) }
        }
    }

    /**
     * Navigates to the given destination after a short delay.
     */
    fun navigateDelayed(destination : String?) {

        // Runs on the main looper after 500 ms. The lambda reads activity only when it fires, so
        // it does nothing if the fragment has lost its activity by then or the activity is not a
        // MainActivity.
        Handler(Looper.getMainLooper()).postDelayed({
            (activity as? MainActivity)?.showMaintenance(destination)
        }, 500)
    }
}
