/*
 * On success, stores the province list on the view model and then emits it as Success on
 * provincesSubject. A failure changes neither.
 */
package app.member

import app.retrofit.Resource
import com.dratelix.data.model.ProvinceResponse

class ProvincesUpdateHandler(private val viewModel: ProfileViewModel) : (Resource<*>) -> Unit {
    override fun invoke(provinces: Resource<*>) {
        if (provinces.isSuccessful()) {
            val data = provinces.data as ArrayList<ProvinceResponse>
            // It is stored before onNext, so subscribers reading viewModel.provinces during the
            // emission get the new list.
            viewModel.provinces = data
            viewModel.provincesSubject.onNext(
                ProfileViewModel.ProvincesState.Success(
                    data as ArrayList<ProvinceResponse>
                )
            )
        }
    }
}
