/*
 * Posts a successful province-and-district Resource to the view model as Success. A failed one
 * posts nothing, so observers keep the previous value.
 */
package app.member

import app.retrofit.Resource
import com.dratelix.data.model.ProvinceAndDistrictResponse

class ProvinceAndDistrictHandler(private val viewModel: ProfileViewModel) :
    (Resource<*>) -> Unit {
    override fun invoke(provinceAndDistrict: Resource<*>) {
        if (provinceAndDistrict.isSuccessful()) {
            // The cast throws if data is null or of another type.
            val province = provinceAndDistrict.data as ProvinceAndDistrictResponse
            viewModel.provinceAndDistrictLiveData.postValue(
                ProfileViewModel.ProvinceDistrictState.Success(
                    province
                )
            )
        }
    }
}
