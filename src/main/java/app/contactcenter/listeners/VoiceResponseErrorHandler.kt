/*
 * Reports a failed voice-message request. An ErrorResponse body shows its message in the generic
 * alert, and any other body, bad requests included, shows the generic alert with its defaults.
 */
package app.contactcenter.listeners

import network.ApiResult
import com.dratelix.data.model.ErrorResponse
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterVoiceMessageFragment

class VoiceResponseErrorHandler(private val fragment: ContactCenterVoiceMessageFragment): (ApiResult) -> Unit {
    override fun invoke(errorResult: ApiResult) {
        when (errorResult.body) {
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
