/*
 * Sets stationState to StationSuccess on a successful Resource. A failure leaves the state
 * unchanged.
 */
package app.station

import app.retrofit.Resource
import com.dratelix.data.model.StationResponse

class StationHandler(private val viewModel: StationViewModel) : (Resource<*>) -> Unit {
    override fun invoke(station: Resource<*>) {
        if (station.isSuccessful()) {
            // The cast throws if data is null or not a StationResponse.
            val stationResponse = station.data as StationResponse
            viewModel.stationState.value = StationViewModel.StationState.StationSuccess(
                station = stationResponse
            )
        }
    }
}
