/*
 * Supplies the shared base for the app's fragments: theming, edge-to-edge status bar layout,
 * progress display, alerts and screen tracking. In onViewCreated it takes a progress view from the
 * hosting BaseActivity, applies the background and status bar padding, and themes the whole view
 * tree. Each start subscribes to app-wide network and authentication events and records screen
 * tracking, and each stop clears those subscriptions and hides the progress view. The skip methods
 * set flags that the view-setup steps read, so subclasses must call them before onViewCreated
 * runs. Alert, dialog and toast helpers do nothing unless the BaseActivity reports it is resumed.
 */
package com.norsavio.core.platform

import app.center.map.MapEnum
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import com.microsoft.appcenter.analytics.Analytics
import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes
import com.norsavio.R
import com.norsavio.core.view.OpetButton
import com.norsavio.core.view.OpetDialog
import com.norsavio.core.view.OpetIVRButton
import extensions.drawable
import app.theme.fallback.NoThemeProvider
import app.core.AuthenticationErrorHandler
import app.core.NetworkUnavailableHandler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.Subject
import app.localization.AppLocalization
import logging.Logger2
import navigation.Navigator as ProgressView
import viewstate.CampaignDetailViewState as ViewState
import ui.theme.ThemeApplier
import ui.theme.ThemeProvider
import tracking.PageState
import app.imageloading.ColorUtils
import app.imageloading.StringResources
import util.normalizeFragment

abstract class BaseFragment(@LayoutRes layoutId: Int, pageTheme: ThemeProvider)
    : Fragment(layoutId) {

    // region val

    var pageTheme: ThemeProvider = pageTheme
        /**
         * Only this class reassigns the theme, through changeTheme, so the stored theme always
         * matches what was last pushed to the views.
         */
        private set

    /**
     * Set by skipThemeApply to suppress the theme pass in onViewCreated; onStop resets it, so each
     * skip covers only the next view setup.
     */
    private var themeSkipped = false
    /**
     * Consumed once: onViewCreated clears it after honouring it, so a later view recreation sets
     * the background again unless the skip is requested anew.
     */
    private var backgroundSkipped = false
    /**
     * This flag and the next are never reset here, so once set they hold for the fragment's whole
     * lifetime.
     */
    private var statusBarPaddingSkipped = false
    private var lightStatusBarSkipped = false

    /**
     * Filled from the hosting activity in onViewCreated; it stays null when the host is not a
     * BaseActivity or returns no navigator, and every use goes through a null check.
     */
    internal var progressView: ProgressView? = null
        private set

    /**
     * Guards against stacking network dialogs; the default positive button of
     * showNetworkUnavailableDialog sets it back to false.
     */
    @JvmField
    var networkUnavailableShown = false

    internal var isActive = true
    internal var isTransitionAnimPlaying = true

    /**
     * Holds the per-start event subscriptions and the Subject-based progress subscriptions; onStop
     * clears it so nothing outlives the started state.
     */
    internal val disposable = CompositeDisposable()

    internal var isFirstTimeCreation: Boolean = true

    /**
     * Last state recorded by isNewState, used to detect whether an incoming state differs from the
     * previous one.
     */
    internal var currentViewState: ViewState = DefaultViewState.OPENED
        private set

    private val pageState = PageState

    // endregion val

    // region override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSoftInput()
        AppLocalization.companion.applyLocale(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a BaseActivity can supply the progress view; under any other host, progressView
        // stays null.
        if (requireActivity() is BaseActivity) {
            (requireActivity() as BaseActivity).createNavigator()
                    ?.also {
                        progressView = it
                        // The progress view is themed as soon as it is obtained, so its first
                        // display already matches pageTheme.
                        if (progressView is ThemeApplier) {
                            (progressView as ThemeApplier).apply(pageTheme)
                        }
                    }
        }

        // Background, padding and window setup need a ViewGroup root; a plain View root gets only
        // the theme pass below.
        if (view is ViewGroup) {
            applyStatusBarPadding(view)
            if (backgroundSkipped) {
                backgroundSkipped = false
            } else {
                requireContext().apply {
                    // The fallback theme leaves the page background untouched
                    if (pageTheme !is NoThemeProvider) {
                        pageTheme.buttonTheme.apply {
                            when {
                                // A drawable takes precedence over a colour; with both set to -1
                                // the background is left as the layout defines it.
                                drawableRes != -1 -> view.background =
                                        ContextCompat.getDrawable(view.context, drawableRes)

                                color != -1 && drawableRes == -1 ->
                                    view.setBackgroundColor(ColorUtils.getColor(color, view.context))
                            }
                        }
                    }
                }
            }
            // Making the status bar transparent and laying content out behind it is why
            // applyStatusBarPadding pushes the root view down by the status bar height.
            requireActivity().window.apply {
                @Suppress("DEPRECATION")
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                statusBarColor = Color.TRANSPARENT
                addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)

                @Suppress("DEPRECATION")
                view.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Runs after the layout flags above, so the decor view ends up with the
                // light-status-bar setting chosen by lightStatusBarSkipped.
                applyLightStatusBar(view)
            }
        }
        // Runs last so views inflated by the layout, including any ThemeApplier children, receive
        // pageTheme.
        if (!themeSkipped) {
            changeTheme(pageTheme)
        }
    }

    override fun onResume() {
        super.onResume()
        if (view is ViewGroup) {
            // Reapplied on resume because another screen may have changed the window's system UI
            // flags while this one was in the background.
            applyLightStatusBar(view as ViewGroup)
        }
        // Records this fragment's class name as the current screen in the shared page state.
        pageState.currentView = this::class.simpleName.toString()
    }

    @CallSuper
    override fun onStart() {
        tag?.also {
            it.normalizeFragment()
        }

        // The tag, normalized, identifies the screen for the tracker; untagged fragments report
        // neither start nor stop.
        tag?.also { t ->
            OpetApplication.instance().screenTracker.viewStarted(
                    ScreenTrackingAttributes(this::class.java.name, t.normalizeFragment())
            )
        }
        when (MapEnum.ScreenView) {
            MapEnum.ScreenView -> tag?.also { t ->
                mapOf("name" to t.normalizeFragment()).also { Analytics.trackEvent("screen_view", it) }
            }
            else -> Unit
        }
        // Both event streams are subscribed anew on every start and released by clearSubscriptions
        // in onStop, so a fragment that is restarted never ends up with two handlers for the same
        // stream.
        OpetApplication.eventsLazy.value
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { Logger2.logError(it) },
                        onNext = NetworkUnavailableHandler(this)
                )
                .addTo(disposable)

        OpetApplication.eventSource()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { Logger2.logError(it) },
                        onNext = AuthenticationErrorHandler(this)
                )
                .addTo(disposable)
        super.onStart()
    }

    @CallSuper
    override fun onStop() {
        // Mirrors the viewStarted call in onStart with the same class name and normalized tag, so
        // start and stop events pair up.
        tag?.also { t ->
            OpetApplication.instance().screenTracker.viewStopped(
                    ScreenTrackingAttributes(this::class.java.name, t.normalizeFragment())
            )
        }
        clearSubscriptions()
        progressView?.hide()
        // Resets the theme skip, so a skip requested for one view setup does not carry over to the
        // next.
        themeSkipped = false
        super.onStop()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return when {
            // Only positive resource ids are loaded; the finish callback then fires when the
            // animation ends instead of immediately.
            nextAnim > 0 -> AnimationUtils.loadAnimation(requireActivity(), nextAnim)?.apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) = Unit

                    override fun onAnimationEnd(animation: Animation?) {
                        onTransitionAnimFinished(enter)

                        isTransitionAnimPlaying = false

                        // Detaching the listener keeps the callback from running again if the same
                        // Animation object is reused.
                        animation?.setAnimationListener(null)
                    }

                    override fun onAnimationRepeat(animation: Animation?) = Unit
                })
            }
            else -> {
                // With no animation resource the transition counts as finished at once, so
                // subclasses always get onTransitionAnimFinished.
                onTransitionAnimFinished(enter)
                super.onCreateAnimation(transit, enter, nextAnim)
            }
        }
    }

    @CallSuper
    override fun onDestroyView() {
        // Once the first view has been destroyed, later view creations can tell they are
        // recreations.
        isFirstTimeCreation = false
        super.onDestroyView()
    }

    // endregion override

    // region methods

    private fun applyThemeToChildren(viewGroup: ViewGroup) {
        // Goes depth-first: each child ViewGroup's descendants are themed before the child itself,
        // and any view implementing ThemeApplier receives pageTheme.
        repeat(viewGroup.childCount) {
            viewGroup.getChildAt(it).also { v ->
                if (v is ViewGroup) {
                    applyThemeToChildren(v)
                }
                if (v is ThemeApplier) {
                    v.apply(pageTheme)
                }
            }
        }
    }

    /**
     * The argument is not read; the decor view is set to light status bar icons unless
     * skipApplyLightStatusBar was called, in which case it is set to visible only.
     */
    internal fun applyLightStatusBar(@Suppress("UNUSED_PARAMETER") viewGroup: ViewGroup) {
        @Suppress("DEPRECATION")
        if (!lightStatusBarSkipped) {
            requireActivity().window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_VISIBLE
        } else {
            requireActivity().window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_VISIBLE
        }
    }

    internal fun applyStatusBarPadding(viewGroup: ViewGroup) {
        // Example: a status bar height of 63 px gives top padding 63 while the left, right and
        // bottom padding stay; a zero height or a skip request sets the top padding to 0.
        statusBarHeight.also { h ->
            when {
                h > 0 && !statusBarPaddingSkipped -> viewGroup.setPadding(
                        viewGroup.paddingLeft,
                        h,
                        viewGroup.paddingRight,
                        viewGroup.paddingBottom
                )
                else -> viewGroup.setPadding(
                        viewGroup.paddingLeft,
                        0,
                        viewGroup.paddingRight,
                        viewGroup.paddingBottom
                )
            }
        }
    }

    /**
     * Unlike clear, dispose is final: RxJava disposes anything added to a disposed
     * CompositeDisposable at once, so onStart subscriptions added afterwards would not stay
     * active.
     */
    internal fun disposeSubscriptions() {
        when (disposable.isDisposed) {
            false -> disposable.dispose()

            true -> Unit
        }
    }

    @get:Suppress("MemberVisibilityCanBePrivate")
    val statusBarHeight: Int
        get() {
            // getIdentifier returns 0 when the platform dimension is not found, in which case the
            // height is treated as 0.
            val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
            return when {
                resourceId > 0 -> resources.getDimensionPixelSize(resourceId)
                else -> 0
            }
        }

    @Suppress("MemberVisibilityCanBePrivate")
    fun previousEntryOnBackStack(): FragmentManager.BackStackEntry? =
            try {
                requireActivity().supportFragmentManager.run {
                    // Index count - 2 is the entry below the top one; with 3 entries it reads
                    // index 1. With fewer than two entries the index is out of range, the
                    // exception is logged and null is returned.
                    getBackStackEntryAt(backStackEntryCount - 2)
                }
            } catch (e: IndexOutOfBoundsException) {
                Logger2.logError(e)
                null
            }

    internal fun hideSoftInput() {
        activity?.also { a ->
            (a.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                // With nothing focused, a throwaway View is used; it is not attached to a window,
                // so it has no window token to pass.
                val view: View = a.currentFocus ?: View(requireContext())
                hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    internal fun changeTheme(theme: ThemeProvider) {
        pageTheme = theme
        view?.run {
            if (this is ThemeApplier) {
                apply(pageTheme)
            }
            // Expects the root view to be a ViewGroup; if a view exists and is not one, this cast
            // throws.
            applyThemeToChildren(this as ViewGroup)
        }
    }

    internal fun isNewState(state: ViewState): Boolean {
        // Reports a change and records the state in one step. Example: current OPENED, passing
        // OPENED returns false; passing any other state returns true and makes that state current.
        return (currentViewState != state).also {
            currentViewState = state
        }
    }

    /**
     * Same check in callback form: the block runs only on a change, and the state is recorded
     * either way.
     */
    internal fun isNewState(state: ViewState, block: (ViewState) -> Unit) {
        if (currentViewState != state) {
            block(state)
        }
        currentViewState = state
    }

    internal fun showSoftInput() {
        @Suppress("DEPRECATION")
        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    /**
     * These two hooks are called by observeProgressState after the progress view has been shown or
     * hidden.
     */
    open fun onShowProgress() = Unit

    open fun onHideProgress() = Unit

    open fun onTransitionAnimFinished(
            @Suppress("UNUSED_PARAMETER") shown: Boolean
    ) = Unit

    /**
     * Must be called before onViewCreated to take effect; onStop clears the flag again.
     */
    internal fun skipThemeApply() {
        themeSkipped = true
    }

    fun skipBackgroundSet() {
        backgroundSkipped = true
    }

    /**
     * Both converters need the fragment to be attached, since they use requireContext.
     */
    internal fun toColor(@ColorRes colorId: Int) = ColorUtils.getColor(colorId, requireContext())

    internal fun toDrawable(@DrawableRes drawableId: Int) = drawable(drawableId, requireContext())

    internal fun showHud() {
        progressView?.also { it.show() }
    }

    internal fun hideHud() {
        progressView?.also { it.hide() }
    }

    fun skipApplyStatusBarPadding() {
        statusBarPaddingSkipped = true
    }

    fun skipApplyLightStatusBar() {
        lightStatusBarSkipped = true
    }

    internal fun clearSubscriptions() = disposable.clear()

    open fun onNetworkUnavailable() {
        // Shows the dialog at most once until it is dismissed, and only while the host activity is
        // resumed; the cast assumes the host is a BaseActivity.
        if (!networkUnavailableShown && (requireActivity() as BaseActivity).resumed) {
            showNetworkUnavailableDialog()
            networkUnavailableShown = true
        }
    }

    internal fun showGenericErrorAlert(
            title: String? = null,
            message: String? = null,
            positiveButtonListener: DialogInterface.OnClickListener? = null
    ) {
        if (!(requireActivity() as BaseActivity).resumed) {
            return
        }
        // A no-op listener is used because showBasicAlert requires a positive listener.
        val positiveClickListener = positiveButtonListener ?: DialogInterface.OnClickListener { _, _ -> }
        showBasicAlert(
                title = title ?: StringResources.getString(R.string.error_api_generic_title),
                message = message ?: StringResources.getString(R.string.error_api_generic_message),
                positiveButtonListener = positiveClickListener
        )
    }

    /**
     * The negative and neutral buttons appear only when their listeners are supplied; their
     * default texts are used only in that case.
     */
    internal fun showBasicAlert(
            title: String,
            message: String,
            positiveText: String? = StringResources.getString(R.string.button_ok_title),
            negativeText: String? = StringResources.getString(R.string.button_cancel_title),
            neutralText: String? = StringResources.getString(R.string.button_cancel_title),
            positiveButtonListener: DialogInterface.OnClickListener,
            negativeButtonListener: DialogInterface.OnClickListener? = null,
            neutralButtonListener: DialogInterface.OnClickListener? = null
    ) {
        if (!(requireActivity() as BaseActivity).resumed) {
            return
        }

        AlertDialog.Builder(requireContext()).apply {

            setTitle(title)
            setMessage(message)
            setPositiveButton(positiveText, positiveButtonListener)
            // Not cancelable, so the dialog closes only through one of its buttons.
            setCancelable(false)
            if (negativeButtonListener != null) {
                setNegativeButton(negativeText, negativeButtonListener)
            }
            if (neutralButtonListener != null) {
                setNeutralButton(neutralText, neutralButtonListener)
            }
        }.create()
                .also { dialog ->
                    dialog.show()
                    // The button colour is set after show because AlertDialog creates its buttons
                    // only once the dialog is shown.
                    ColorUtils.getColor(R.color.color_ink, dialog.context).also { textColor ->
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                                .setTextColor(textColor)
                        if (negativeButtonListener != null) {
                            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                                    .setTextColor(textColor)
                        }
                        if (neutralButtonListener != null) {
                            dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
                                    .setTextColor(textColor)
                        }
                    }
                }
    }

    fun showCustomDialog(
        title: String,
        message: String? = null,
        positiveText: String? = null,
        drawableId: Int? = R.drawable.illis_success,
        hasBody: Boolean? = false,
        cancelable: Boolean? = false,
        onPositiveButtonClick: (OpetButton) -> Unit = {},
        onIvrButtonClick: (OpetIVRButton) -> Unit = {}
    ) {
        if (!(requireActivity() as BaseActivity).resumed) {
            return
        }

        // The dialog is shown through a transaction on the activity's fragment manager; a null
        // positive text falls back to the OK string.
        OpetDialog().apply {
            val ft: FragmentTransaction = this@BaseFragment.requireActivity().supportFragmentManager.beginTransaction()
            show(
                ft,
                title,
                message,
                positiveText
                    ?: StringResources.getString(R.string.button_ok_title),
                drawableId,
                hasBody,
                cancelable,
                onPositiveButtonClick,
                onIvrButtonClick
            )
        }
    }

    internal fun showNetworkUnavailableDialog(
            positiveButtonClickListener: DialogInterface.OnClickListener =
                    DialogInterface.OnClickListener { _, _ -> networkUnavailableShown = false },
            negativeButtonTitle: String? = null,
            negativeButtonListener: DialogInterface.OnClickListener? = null
    ) {
        if (!(requireActivity() as BaseActivity).resumed) {
            return
        }
        // The retry variant needs both a negative listener and a non-empty title; otherwise a
        // single-button alert is shown with the close label.
        if (negativeButtonListener != null && !negativeButtonTitle.isNullOrEmpty()) {
            showBasicAlert(
                    title = StringResources.getString(R.string.alert_title_networkconnection_text),
                    message = StringResources.getString(
                            R.string.alert_message_networkreachability_text
                    ),
                    positiveText = StringResources.getString(R.string.alert_action_tryagain_title),
                    negativeText = negativeButtonTitle,
                    positiveButtonListener = positiveButtonClickListener,
                    negativeButtonListener = negativeButtonListener
            )
        } else {
            showBasicAlert(
                    title = StringResources.getString(R.string.alert_title_networkconnection_text),
                    message = StringResources.getString(
                            R.string.alert_message_networkreachability_text
                    ),
                    positiveText = StringResources.getString(R.string.alert_action_close_title),
                    positiveButtonListener = positiveButtonClickListener
            )
        }
    }

    /**
     * Skipped while the host activity is not resumed, like the dialogs above.
     */
    internal fun showToast(toastMsg: String) {
        if (!(requireActivity() as BaseActivity).resumed) {
            return
        }

        Toast.makeText(requireContext(), toastMsg, Toast.LENGTH_LONG).show()
    }

    /**
     * Subclasses that override must call super, as required by CallSuper.
     */
    @CallSuper
    open fun backPressAvailable() = true

    /**
     * The JvmName gives this extension a separate JVM name, since it would otherwise compile to
     * the same signature as the member wrapper below it.
     */
    @JvmName("attachProgressObservableTo")
    internal fun StatefulViewModel.attachProgressObservable() {
        // Which observeProgressState overload runs depends on the type getProgressState returns.
        observeProgressState(getProgressState())
    }

    internal fun attachProgressObservable(viewModel: StatefulViewModel) = viewModel.attachProgressObservable()

    /**
     * Same JvmName reason as above, for the progressState variant.
     */
    @JvmName("attachProgressSubjectTo")
    internal fun StatefulViewModel.attachProgressSubject() {
        observeProgressState(progressState())
    }

    internal fun attachProgressSubject(viewModel: StatefulViewModel) = viewModel.attachProgressSubject()

    internal fun observeProgressState(progressStateSubject: LiveData<StatefulViewModel.ViewState>) {
        // Bound to the view lifecycle, so the observer stops at onDestroyView and needs no manual
        // removal.
        progressStateSubject.observe(viewLifecycleOwner) {
            when (it) {
                is StatefulViewModel.ViewState.Active -> {
                    // The theme is applied again on each Active state so that a changeTheme call
                    // made since the last display is reflected.
                    progressView?.also { pb ->
                        if (pb is ThemeApplier) {
                            pb.apply(pageTheme)
                        }
                        pb.show()
                    }

                    onShowProgress()
                }
                is StatefulViewModel.ViewState.Initial -> {
                    // Initial hides the progress view; any other state leaves it as it is.
                    progressView?.hide()

                    onHideProgress()
                }
                else -> Unit
            }
        }
    }

    internal fun observeProgressState(progressStateSubject: Subject<StatefulViewModel.ViewState>) {
        // Added to the disposable, so onStop ends this subscription; after a restart it must be
        // attached again to keep receiving states.
        progressStateSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { Logger2.log("$it @ BaseFragment::progressStateSubject") },
                        onNext = {
                            when (it) {
                                is StatefulViewModel.ViewState.Active -> {
                                    // Handles Active and Initial the same way as the LiveData
                                    // overload above.
                                    progressView?.also { pb ->
                                        if (pb is ThemeApplier) {
                                            pb.apply(pageTheme)
                                        }
                                        pb.show()
                                    }

                                    onShowProgress()
                                }
                                is StatefulViewModel.ViewState.Initial -> {
                                    progressView?.hide()

                                    onHideProgress()
                                }
                                else -> Unit
                            }
                        }
                )
                .addTo(disposable)
    }

    // endregion methods
}
