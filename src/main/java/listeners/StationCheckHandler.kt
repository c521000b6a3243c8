package listeners

import app.core.FableAddAction
import app.imageloading.StringResources
import app.station.StationViewModel
import com.norsavio.R
import com.norsavio.core.platform.navigateWithTransition
import com.norsavio.features.maps.presentation.fragment.StationDetailFragment
import com.norsavio.features.taldetec.catalog.presentation.SelectCategoryScreen

/**
 * The answer to the drive-thru check of the station chosen on the detail screen: an active
 * station opens its categories, an inactive one says so, a failed check shows the generic alert.
 */
class StationCheckHandler(
    private val fragment: StationDetailFragment
) : (StationViewModel.CheckStationState) -> Unit {

    override fun invoke(state: StationViewModel.CheckStationState) {
        fragment.hideHud()
        when (state) {
            is StationViewModel.CheckStationState.CheckStationSuccess ->
                state.checkStationResponse?.let { response ->
                    if (response.getIsActive() == true) {
                        val screen = SelectCategoryScreen()
                        screen.args = SelectCategoryScreen.SelectCategoryArgs(
                            fragment.selectedCategory, fragment.sourceTag, fragment.searchQuery
                        )
                        fragment.navigateWithTransition(screen, addAction = FableAddAction.ADD)
                    } else {
                        fragment.showGenericErrorAlert(
                            message = StringResources.getString(R.string.label_taldetec_station_select_inactive)
                        )
                    }
                }

            is StationViewModel.CheckStationState.CheckStationError ->
                fragment.showGenericErrorAlert()
        }
    }
}
