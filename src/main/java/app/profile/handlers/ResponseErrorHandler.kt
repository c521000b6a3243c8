/*
 * Turns a failed API result into an alert on the profile fragment, picking the dialog by the
 * body's type. Bad-request bodies go through handleErrors, and only a non-null message from it
 * becomes an alert; error bodies show their message only for request paths under /api/me; any
 * other body gets the generic alert.
 */
package app.profile.handlers

import app.imageloading.StringResources
import app.ui.DialogButtonClickListener
import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.handleErrors
import network.ApiResult
import com.norsavio.R
import com.norsavio.features.profile.presentation.UserProfileFragment

class ResponseErrorHandler(private val fragment: UserProfileFragment) : (ApiResult) -> Unit {
    override fun invoke(restResponse: ApiResult) {
        val body = restResponse.body
        when (body) {
            is BadRequestErrorResponse -> body.handleErrors(BadRequestItemsConsumer()) { msg: String? ->
                if (msg != null) {
                    fragment.showBasicAlert(
                        title = StringResources.getString(R.string.error_api_generic_title),
                        message = msg,
                        positiveButtonListener = DialogButtonClickListener.listenerSix
                    )
                }
            }
            is ErrorResponse -> {
                // Paths matching neither prefix, compared ignoring case, show no alert at all.
                when {
                    // Tested before the /api/me prefix, which would also match this path.
                    restResponse.request.path.startsWith("/api/me/changepicture", true) -> {
                        fragment.showGenericErrorAlert(message = body.message)
                    }
                    restResponse.request.path.startsWith("/api/me", true) -> {
                        fragment.showGenericErrorAlert(message = body.message)
                    }
                }
            }
            else -> fragment.showGenericErrorAlert()
        }
    }
}
