/*
 * Turns a Resource result into a districts state on the view model's districtsLiveData. A
 * successful result posts its body as the district list. Any other result has its error body
 * parsed from JSON into an ErrorResponse and posted as an error state, and both are wrapped in
 * OneShot.
 */
package app.errorhandling

import app.core.OneShot
import app.errorhandling.PrileZaViewModel.FuelDistrictsState
import app.retrofit.Resource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.FuelPriceDistrictResponse

class FuelDistrictsHandler(private val viewModel: PrileZaViewModel) : Function1<Resource<*>, Unit> {
    override fun invoke(districtsResponse: Resource<*>) {
        if (districtsResponse.isSuccessful) {
            viewModel.districtsLiveData.value = OneShot(FuelDistrictsState.Success(districtsResponse.body as ArrayList<FuelPriceDistrictResponse>))
        } else {
            val errorResponse = Gson().fromJson<ErrorResponse>(districtsResponse.errorBody!!.string(), object : TypeToken<ErrorResponse>() {}.type)
            viewModel.districtsLiveData.value = OneShot(FuelDistrictsState.Error(errorResponse = errorResponse))
        }
    }
}
