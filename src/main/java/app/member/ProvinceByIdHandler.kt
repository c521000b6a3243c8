/*
 * Posts a successful province Resource to provinceLiveData as Success. A failure posts nothing.
 */
package app.member

import app.retrofit.Resource
import com.dratelix.data.model.ProvinceResponse

class ProvinceByIdHandler(private val viewModel: ProfileViewModel) :
    (Resource<*>) -> Unit {
    override fun invoke(province: Resource<*>) {
        if (province.isSuccessful()) {
            // The cast throws if data is null or not a ProvinceResponse.
            val provinceData = province.data as ProvinceResponse
            viewModel.provinceLiveData.postValue(
                ProfileViewModel.ProvinceState.Success(
                    provinceData
                )
            )
        }
    }
}
