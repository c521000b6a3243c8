package app.taldetec.station

import app.core.FableAddAction
import app.imageloading.StringResources
import app.station.check.CheckStation
import com.norsavio.R
import com.norsavio.core.platform.navigateWithTransition
import com.norsavio.features.taldetec.catalog.presentation.SelectCategoryScreen
import com.norsavio.features.taldetec.station.presentation.TaldeTecStationSelectFragment

class TaldeTecStationSelectHandler(
    private val fragment: TaldeTecStationSelectFragment
) : (CheckStation.State) -> Unit {

    override fun invoke(state: CheckStation.State) {
        // Hidden before branching so every outcome clears the HUD, including a Success without a
        // response, which does nothing else.
        fragment.hideHud()

        when (state) {
            is CheckStation.State.Success ->
                state.response?.let { response ->
                    when (response.isActive) {
                        // Anything but true counts as inactive and shows the inactive message
                        // instead of navigating.
                        true -> {
                            val screen = SelectCategoryScreen()
                            // Args carry the selected station's code, name and type id and are set
                            // before navigating.
                            screen.args = SelectCategoryScreen.SelectCategoryArgs(fragment.selectedStationCode, fragment.selectedStationName, fragment.stationType.id)
                            fragment.navigateWithTransition(
                                screen,
                                addAction = FableAddAction.ADD
                            )
                        }
                        else -> fragment.showGenericErrorAlert(
                            errorMessage = StringResources.getString(R.string.label_taldetec_station_select_inactive)
                        )
                    }
                }

            is CheckStation.State.Error ->
                fragment.showGenericErrorAlert()
        }
    }
}
