/*
 * Handles the result of a station check for the basket screen. It hides the progress HUD, then
 * opens the delivery screen for an active station, shows an inactive-station alert when the
 * station is not active, or shows a generic alert on an error result.
 */
package com.norsavio.features.taldetec.basket.presentation

import com.norsavio.R
import com.norsavio.core.platform.navigateWithTransition
import com.norsavio.features.taldetec.delivery.presentation.TaldeTecDeliveryScreen
import app.taldetec.basket.TaldeTecBasketViewModel
import app.imageloading.StringResources
import app.core.FableAddAction

/**
 * Returns a callback that takes an untyped value. Anything other than a CheckStationResult makes
 * the cast throw ClassCastException before the HUD is hidden.
 */
fun TaldeTecBasketFragment.makeStateChangeHandler(): ((Any?) -> Unit) {
    return {
        val state = it as TaldeTecBasketViewModel.CheckStationResult
        hideHud()
        when(state) {
            is TaldeTecBasketViewModel.CheckStationResult.CheckStationSuccessResult -> {
                // A null response ends the callback with no navigation and no alert.
                state.checkStationResponse?.let { result ->
                    if (result.isActive() == true) {
                        // Opens the delivery screen only once
                        if (!TaldeTecBasketFragment.deliveryRequested) {
                            // Set before navigating. The flag belongs to the class, not the
                            // instance, so it also blocks navigation from any later
                            // TaldeTecBasketFragment.
                            TaldeTecBasketFragment.deliveryRequested = true
                            TaldeTecDeliveryScreen().also { nextScreen ->
                                navigateWithTransition(nextScreen, FableAddAction.ADD)
                            }
                        }

                    } else {
                        showGenericErrorAlert(message = StringResources.getString(R.string.label_taldetec_station_select_inactive))
                    }
                }
            }
            is TaldeTecBasketViewModel.CheckStationResult.CheckStationErrorResult -> {
                showGenericErrorAlert()
            }
        }
    }
}
