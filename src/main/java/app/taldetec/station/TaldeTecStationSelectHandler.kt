/*
 * Acts on the result of checking the selected station. The loading indicator is hidden first. An
 * active station then opens the category selection screen with the ADD transition, and an inactive
 * one shows the inactive-station message in a generic alert. A failed check shows the default
 * generic alert.
 */
package app.taldetec.station

import app.core.FableAddAction
import app.imageloading.StringResources
import viewmodel.CheckStationViewModel.CheckStationState
import com.norsavio.R
import com.norsavio.core.platform.navigateWithTransition
import com.norsavio.features.taldetec.catalog.presentation.SelectCategoryScreen
import com.norsavio.features.taldetec.station.presentation.TaldeTecStationSelectFragment

class TaldeTecStationSelectHandler(
    private val fragment: TaldeTecStationSelectFragment
) : (CheckStationState) -> Unit {

    override fun invoke(state: CheckStationState) {
        // The indicator is hidden before branching so that every outcome leaves it off. This
        // includes a success whose response is null, which does nothing else.
        fragment.hideHud()

        when (state) {
            is CheckStationState.CheckStationSuccess ->
                state.response?.let { response ->
                    when (response.isActive()) {
                        true -> {
                            val screen = SelectCategoryScreen()
                            // Args carry the selected station's code, its id (the code names the
                            // station) and type id and are set before navigating.
                            screen.args = SelectCategoryScreen.SelectCategoryArgs(fragment.selectedStationCode, fragment.selectedStationCode, fragment.stationType.id)
                            // The station type's id is read from the fragment at this moment, so
                            // it reflects whatever type is selected when the check result arrives.
                            fragment.navigateWithTransition(
                                screen,
                                type = FableAddAction.ADD
                            )
                        }
                        else -> fragment.showGenericErrorAlert(
                            message = StringResources.getString(R.string.label_taldetec_station_select_inactive)
                        )
                    }
                }

            is CheckStationState.CheckStationError ->
                fragment.showGenericErrorAlert()
        }
    }
}
