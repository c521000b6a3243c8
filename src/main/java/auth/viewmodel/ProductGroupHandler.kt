/*
 * Stores the product groups from a y_2 response on the view model, then reports a
 * ProductGroupResult to productGroupsResults.
 */
package auth.viewmodel

import com.dratelix.data.model.ProductGroupResponse
import app.retrofit.y_2

class ProductGroupHandler(val viewModel: AccountViewModel) :
    (y_2<*>?) -> Unit {
    override fun invoke(response: y_2<*>?) {
        val code = response!!.a.d
        val isLive = code == 204 || response.b != null && code >= 200 && code <= 400
        if (isLive) {
            // A 204 with null b stores an empty list, so productGroups is non-null when the !!
            // below reads it.
            viewModel.productGroups = (response.b ?: ArrayList<ProductGroupResponse>()) as ArrayList<ProductGroupResponse>
            viewModel.productGroupsResults.onNext(
                AccountViewModel.ProductGroupResult.ProductGroupSuccess(
                    viewModel.productGroups!!
                )
            )
        } else viewModel.productGroupsResults.onNext(AccountViewModel.ProductGroupResult.ProductGroupError())
    }
}
