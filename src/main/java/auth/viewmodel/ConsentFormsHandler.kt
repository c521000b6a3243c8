/*
 * Maps a y_2 response to a ConsentFormsResult pushed to the view model's consentFormsResults,
 * either success with a list or error.
 */
package auth.viewmodel

import com.dratelix.data.model.ConsentFormsResponse
import app.retrofit.y_2

class ConsentFormsHandler(val viewModel: AccountViewModel) :
    (y_2<*>?) -> Unit {
    override fun invoke(response: y_2<*>?) {
        val code = response!!.a.d
        val isLive = code == 204 || response.b != null && code >= 200 && code <= 400
        if (isLive) {
            // The safe cast gives an empty list for a 204 with null b, and also for a b that is
            // not an ArrayList.
            val resultList = response.b as? ArrayList<ConsentFormsResponse?> ?: ArrayList()
            viewModel.consentFormsResults.onNext(AccountViewModel.ConsentFormsResult.ConsentFormsSuccess(resultList))
        } else {
            viewModel.consentFormsResults.onNext(AccountViewModel.ConsentFormsResult.ConsentFormsError())
        }
    }
}
