/*
 * Emits a ConsentFormsState on the view model's subject: Success with a list of forms, or Failure.
 */
package app.member

import app.retrofit.Resource
import com.dratelix.data.model.ConsentFormsResponse

class ConsentFormsHandler(private val viewModel: ProfileViewModel) : (Resource<*>) -> Unit {
    override fun invoke(consentForms: Resource<*>) {
        // A non-204 code counts as success only with a non-null body and a code from 200 through
        // 400 inclusive. So 400 with data succeeds, while 404, or 200 without data, fails.
        val isSuccess: Boolean = if (consentForms.raw.code != 204) {
            consentForms.data != null && consentForms.raw.code in 200..400
        } else {
            true
        }
        if (isSuccess) {
            // A 204 response has no body, so it stands for an empty list
            val data = consentForms.data as ArrayList<ConsentFormsResponse>? ?: ArrayList()
            viewModel.consentFormsSubject.onNext(
                ProfileViewModel.ConsentFormsState.Success(
                    data as ArrayList<ConsentFormsResponse>
                )
            )
        } else {
            viewModel.consentFormsSubject.onNext(ProfileViewModel.ConsentFormsState.Failure())
        }
    }
}
