/*
 * Drives the splash screen from the startup view model's maintenance state. When idle, it plays
 * the animations and launches the backend version check, whose outcome goes to
 * ForceUpdateErrorHandler or ForceUpdateResponseHandler. Planned maintenance stops the background
 * animation and navigates with either a formatted message or null. An error state opens
 * MaintenanceFragment when the service is unavailable and shows the generic error alert otherwise.
 */
package app.splash.handlers

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.core.DialogClickListener
import app.imageloading.StringResources
import app.imageloading.toDate
import app.imageloading.toRelativeDateTimeText
import app.location.ServiceUnavailableException
import app.member.profile.ForceUpdateErrorHandler
import app.member.profile.ForceUpdateResponseHandler
import app.member.profile.StartupViewModel
import com.dratelix.data.model.MarketType
import com.norsavio.core.platform.OpetApplication
import com.norsavio.features.MainActivity
import com.norsavio.features.maintenance.presentation.MaintenanceFragment
import com.norsavio.features.splash.presentation.SplashFragment

class SplashStateHandler(val splashFragment: SplashFragment) : (StartupViewModel.MaintenanceState) -> Unit {
    override fun invoke(state: StartupViewModel.MaintenanceState) {
        when (state) {
            is StartupViewModel.MaintenanceState.IdleState -> {
                // Tab setup runs only when the host activity is a MainActivity; with any other
                // activity the safe cast skips it, but the animations still play.
                splashFragment.binding.logoAnimation.playAnimation()
                splashFragment.binding.backgroundAnimation.playAnimation()
                (splashFragment.requireActivity() as? MainActivity)?.setupBottomTabs()
                // Set before the request is sent, so it records that the check was started, not
                // that it succeeded.
                splashFragment.versionChecked = true
                // Ask the backend whether this version must be updated for the store it was installed from
                val viewModel = splashFragment.viewModel
                // Maps by ordinal, so it depends on the declaration order of storeType's enum:
                // ordinal 0 sends GooglePlay, 1 sends AppGallery, and any other value sends None.
                // Reordering that enum changes the market sent.
                val market = when (OpetApplication.storeType.ordinal) {
                    0 -> MarketType.GooglePlay
                    1 -> MarketType.AppGallery
                    else -> MarketType.None
                }
                // The same IO scheduler instance is used twice in the chain below, once on the
                // request and once in withScheduler.
                val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io()
                val disposable = kw.a_2.b(
                    viewModel.withScheduler(viewModel.forceUpdateRepository.service.checkVersion("5.2.0", market).i(scheduler), scheduler)
                        .f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                    ForceUpdateErrorHandler(viewModel),
                    ForceUpdateResponseHandler(viewModel),
                )
                viewModel.compositeDisposable.d(disposable)
            }
            is StartupViewModel.MaintenanceState.PlannedMaintenance -> {
                splashFragment.binding.backgroundAnimation.cancelAnimation()
                (state.maintenanceResponse)
                    .let {
                        // Navigates with a message only if message, startDate and endDate are all
                        // non-null and non-empty and both dates convert to relative text. If any
                        // check fails, for example an empty endDate, navigateDelayed(null) is
                        // called instead. The message is formatted by filling its startDate and
                        // endDate keys with the converted texts.
                        arrayOf(
                            it.message,
                            it.startDate,
                            it.endDate,
                        )
                    }
                    .takeIf { it.contains(null).not() }
                    ?.requireNoNulls()
                    ?.takeIf { (message, startDate, endDate) ->
                        message.isNotEmpty() && startDate.isNotEmpty() && endDate.isNotEmpty()
                    }
                    ?.let {
                        (message, startDate, endDate) -> arrayOf(
                            startDate.toDate()?.toRelativeDateTimeText(),
                            endDate.toDate()?.toRelativeDateTimeText(),
                        )
                            .takeIf { (startDate, endDate) ->
                                startDate != null && endDate != null
                            }
                            ?.requireNoNulls()
                            ?.let { (startDate, endDate) ->
                                splashFragment.navigateDelayed(
                                    StringResources.format(
                                        message,
                                        "startDate" to startDate,
                                        "endDate" to endDate,
                                    )
                                )
                            } ?: splashFragment.navigateDelayed(null)
                    } ?: splashFragment.navigateDelayed(null)
            }
            is StartupViewModel.MaintenanceState.ErrorState -> {
                when (state.error) {
                    is ServiceUnavailableException -> {
                        (splashFragment.requireActivity() as? MainActivity)?.also {
                            // This error does nothing unless the host activity is a MainActivity:
                            // no alert is shown and the animation is not cancelled.
                            splashFragment.binding.backgroundAnimation.cancelAnimation()
                            ArrayList<Any>()
                            ff.j_2.x("/maintenance")
                            // MaintenanceFragment, with an empty Bundle as arguments, is pushed
                            // onto the bottom navigator's current tab.
                            val fragment: Fragment = MaintenanceFragment().apply { arguments = Bundle() }
                            it.bottomNavigator.pushFragment(it.bottomNavigator.currentTab, fragment, true)
                        }
                    }
                    else -> {
                        // Every other error type shows the generic alert with a
                        // DialogClickListener using code 6.
                        splashFragment.showGenericErrorAlert(positiveButtonListener = DialogClickListener(splashFragment, 6))
                    }
                }
            }
        }
    }
}
