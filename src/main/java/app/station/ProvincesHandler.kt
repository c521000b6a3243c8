/*
 * Sets provincesState to ProvincesSuccess with the list on success. A failure leaves it unchanged.
 */
package app.station

import app.retrofit.Resource
import com.dratelix.data.model.ProvinceResponse

class ProvincesHandler(private val viewModel: StationViewModel) : (Resource<*>) -> Unit {
    override fun invoke(provinces: Resource<*>) {
        if (provinces.isSuccessful()) {
            // Element types are not checked by this cast; a wrong element fails only when it is
            // read.
            val data = provinces.data as ArrayList<ProvinceResponse>
            viewModel.provincesState.value = StationViewModel.ProvincesState.ProvincesSuccess(
                data as ArrayList<ProvinceResponse>
            )
        }
    }
}
