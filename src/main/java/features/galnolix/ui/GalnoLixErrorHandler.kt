package features.galnolix.ui

import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.handleErrors
import com.norsavio.features.galnolix.presentation.GalnoLixDetailFragment
import result.ApiResult

class GalnoLixErrorHandler(private val fragment: GalnoLixDetailFragment) : (ApiResult<*>) -> Unit {
    override fun invoke(error: ApiResult<*>) {
        val errorObject = error.errorObject
        // Bad-request errors go through handleErrors with the alert handler; other ErrorResponse
        // objects show their message; anything else, null included, shows the generic alert.
        if (errorObject is BadRequestErrorResponse)
            errorObject.handleErrors(BadRequestErrorAction, AlertMessageHandler(fragment))
        else if (errorObject is ErrorResponse)
            fragment.showAlertView(errorObject.message)
        else
            fragment.showGenericErrorAlert()
    }
}
