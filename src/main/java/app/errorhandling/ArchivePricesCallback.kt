/*
 * Publishes a Resource of archive price groups to the view model's archive-prices stream as a
 * one-shot Success or Error state.
 */
package app.errorhandling

import app.core.OneShot
import app.retrofit.Resource
import com.dratelix.data.model.ArchivePricesGroupResponse

class ArchivePricesCallback(private val viewModel: PrileZaViewModel) : (Any?) -> Unit {

    override fun invoke(archivePrices: Any?) {
        val resource:Resource<ArrayList<ArchivePricesGroupResponse>> = archivePrices as Resource<ArrayList<ArchivePricesGroupResponse>>
        // Failure passes no throwable or error response, so Error() keeps both of its null
        // defaults.
        if (resource.isSuccess())
            viewModel.archivePricesLiveData.value = OneShot(PrileZaViewModel.ArchivePricesState.Success(resource.data as ArrayList<ArchivePricesGroupResponse>))
        else
            viewModel.archivePricesLiveData.value = OneShot(PrileZaViewModel.ArchivePricesState.Error())
    }
}
