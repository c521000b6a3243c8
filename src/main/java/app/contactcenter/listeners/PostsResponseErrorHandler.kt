/*
 * Maps a failed API result on the posts screen to feedback, chosen by the type of its body.
 * Bad-request bodies go to handleErrors with the shared BadRequestErrorHandler and
 * PostsErrorAlertLambda. Error bodies show their own message, and anything else shows the generic
 * alert with its defaults. No request path is filtered out.
 */
package app.contactcenter.listeners

import network.ApiResult
import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.handleErrors
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterPostsFragment

class PostsResponseErrorHandler(private val fragment: ContactCenterPostsFragment) : (ApiResult) -> Unit {
    override fun invoke(errorResult: ApiResult) {
        when (errorResult.body) {
            is BadRequestErrorResponse -> {
                val errorResponse = errorResult.body as? BadRequestErrorResponse

                errorResponse?.handleErrors(BadRequestErrorHandler.instance, PostsErrorAlertLambda(fragment))
            }
            is ErrorResponse -> {
                val errorResponse = errorResult.body as? ErrorResponse

                fragment.showGenericErrorAlert(message = errorResponse?.message)
            }
            else -> {
                fragment.showGenericErrorAlert()
            }
        }
    }
}
