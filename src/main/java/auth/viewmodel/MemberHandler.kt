/*
 * Passes a MemberResult for a y_2 response to the view model's memberState.i and, on success, also
 * stores the member in AuthManager.cachedMember.
 */
package auth.viewmodel

import auth.AuthManager
import com.dratelix.data.model.MemberResponse
import app.retrofit.y_2

class MemberHandler(val viewModel: AccountViewModel) :
    (y_2<*>?) -> Unit {
    override fun invoke(response: y_2<*>?) {
        val code = response!!.a.d
        // Unlike the other handlers here, a 204 still needs a non-null b, so a 204 with null b is
        // reported as an error.
        val isLive = response.b != null && (code == 204 || code >= 200 && code <= 400)
        if (isLive) {
            val memberResponse = response.b as MemberResponse
            viewModel.memberState.i(AccountViewModel.MemberResult.MemberSuccess(memberResponse))
            AuthManager.cachedMember = response.b as MemberResponse
        } else {
            viewModel.memberState.i(AccountViewModel.MemberResult.MemberError())
        }
    }
}
