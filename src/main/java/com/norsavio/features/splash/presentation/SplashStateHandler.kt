/*
 * Turns the startup view model's language states into navigation or dialogs for SplashFragment,
 * which creates it in onViewCreated and calls it from the startupState observer. Only
 * LanguageError leads to any action, and the type of its error picks the outcome. Network loss
 * shows the fragment's network dialog. Service-unavailable and timeout errors both replace the
 * content with a MaintenanceFragment through MainActivity's bottomNavigator. Any other error shows
 * the generic error alert.
 */
package com.norsavio.features.splash.presentation

import android.os.Bundle
import com.norsavio.R
import com.norsavio.features.MainActivity
import com.norsavio.features.maintenance.presentation.MaintenanceFragment
import app.location.NetworkTimeoutException
import app.location.NetworkUnavailableException
import app.location.ServiceUnavailableException
import app.imageloading.StringResources
import app.splash.handlers.SplashDialogClickListener
import app.splash.handlers.SplashDismissClickListener
import app.splash.handlers.SplashStoreClickListener
import app.member.profile.StartupViewModel

/**
 * Handles language state changes for SplashFragment.
 */
class SplashStateHandler(
    private val fragment: SplashFragment
) : (StartupViewModel.LanguageState) -> Unit {

    override fun invoke(state: StartupViewModel.LanguageState) {
        when (state) {

            is StartupViewModel.LanguageState.LanguageError -> {
                    // Cleared for every error before the branch, so the splash stops counting as
                    // resumed whichever dialog or screen follows.
                    SplashFragment.resumed = false
                    when (state.error) {

                        is NetworkUnavailableException -> {
                            fragment.showNetworkUnavailableDialog(
                                SplashStoreClickListener(fragment, 1),
                                StringResources.getString(R.string.alert_action_close_title),
                                SplashDialogClickListener(fragment, 1)
                            )
                        }

                        is ServiceUnavailableException -> {
                            (fragment.requireActivity() as? MainActivity)?.apply {
                                // A new MaintenanceFragment is created each time, with an empty
                                // arguments Bundle.
                                val maintenanceFragment = MaintenanceFragment().apply { arguments = Bundle() }

                                bottomNavigator.navigateTo(
                                    bottomNavigator.containerId,
                                    maintenanceFragment)
                            }
                        }

                        is NetworkTimeoutException -> {
                            (fragment.requireActivity() as? MainActivity)?.apply {
                                // Same handling as ServiceUnavailableException, so a timeout also
                                // lands on the maintenance screen.
                                val maintenanceFragment = MaintenanceFragment().apply { arguments = Bundle() }

                                bottomNavigator.navigateTo(
                                    bottomNavigator.containerId,
                                    maintenanceFragment
                                )
                            }
                        }

                        else -> fragment.showGenericErrorAlert(
                            positiveButtonListener = SplashDismissClickListener(fragment, 1)
                        )
                    }

            }
            is StartupViewModel.LanguageState.LanguageReady -> { }
            else -> {
            }
        }
    }
}
