package app.errorhandling

import app.core.OneShot
import app.errorhandling.PrileZaViewModel.LastUpdateState
import app.retrofit.Resource
import com.dratelix.data.model.LastUpdateResponse

class LastUpdateHandler(private val viewModel: PrileZaViewModel) : ((Resource<*>) -> Unit) {
    override fun invoke(lastUpdateResponse: Resource<*>) {
        // Success means a non-null body with code 204 or a code from 200 to 400 inclusive;
        // otherwise nothing is posted.
        val isSuccess = (lastUpdateResponse.body != null && (lastUpdateResponse.response.code == 204 || lastUpdateResponse.response.code in 200..400))
        if (isSuccess) {
            viewModel.lastUpdateLiveData.value = OneShot(LastUpdateState.Success(lastUpdateResponse.body as LastUpdateResponse))
        }
    }
}
