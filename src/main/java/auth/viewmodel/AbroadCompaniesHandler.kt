/*
 * Reports the outcome of a y_2 response to the view model's abroadCompaniesResults, either as a
 * success carrying a list or as an error.
 */
package auth.viewmodel

import com.dratelix.data.model.AbroadCompaniesResponse
import app.retrofit.y_2

class AbroadCompaniesHandler(val viewModel: AccountViewModel) :
    (y_2<*>?) -> Unit {
    override fun invoke(response: y_2<*>?) {
        val code = response!!.a.d
        val isLive = code == 204 || response.b != null && code >= 200 && code <= 400
        if (isLive) {
            // A 204 with null b gives an empty list. Otherwise the loop copies every item, nulls
            // included, into a fresh list before it is emitted.
            val resultList = response.b as ArrayList<AbroadCompaniesResponse?>? ?: ArrayList<AbroadCompaniesResponse?>()
            val newList = ArrayList<AbroadCompaniesResponse?>()
            for (it in resultList) {
                newList.add(it)
            }
            viewModel.abroadCompaniesResults.onNext(AccountViewModel.AbroadCompaniesResult.AbroadCompaniesSuccess(newList))
        } else {
            viewModel.abroadCompaniesResults.onNext(AccountViewModel.AbroadCompaniesResult.AbroadCompaniesError())
        }
    }
}
