/*
 * Routes an ApiResult's error by its runtime type. A BadRequestErrorResponse goes to handleErrors
 * with BadRequestErrorHandler.INSTANCE and an AlertMessageHandler for the fragment, and an
 * ErrorResponse shows its message in the alert view. Anything else, including a null error, shows
 * the generic alert.
 */
package features.galnolix.ui

import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.handleErrors
import com.norsavio.features.galnolix.presentation.GalnoLixDetailFragment
import network.ApiResult

class GalnoLixErrorHandler(private val fragment: GalnoLixDetailFragment) : (ApiResult) -> Unit {
    override fun invoke(error: ApiResult) {
        val errorObject = error.error
        if (errorObject is BadRequestErrorResponse)
            errorObject.handleErrors(BadRequestErrorHandler.INSTANCE, AlertMessageHandler(fragment))
        else if (errorObject is ErrorResponse)
            GalnoLixDetailFragment.showAlertView(fragment, errorObject.errorMessage)
        else
            fragment.showGenericErrorAlert()
    }
}
