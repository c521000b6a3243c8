package app.station

import app.retrofit.Resource
import com.dratelix.data.model.StationResponse

class StationsHandler(private val viewModel: StationViewModel) : (Resource<*>) -> Unit {
    override fun invoke(stations: Resource<*>) {
        if (stations.isSuccessful()) {
            val stationList = stations.data as ArrayList<StationResponse>
            viewModel.stationListState.value =
                StationViewModel.StationListState.StationListSuccess(
                    stationList
                )
        } else {
            // A failed result is reported as an error, so observers can tell it from having no
            // stations.
            viewModel.stationListState.value =
                StationViewModel.StationListState.StationListError()
        }
    }
}
