/*
 * Maps a failed request to UI feedback on the BriteTia vehicle fragment, with no path filter and
 * no HUD step. Bad requests go to handleErrors with a field-error handler and a dialog handler.
 * Other ErrorResponses show a dialog with their code and message, and anything else shows the
 * generic alert.
 */
package app.zaldanor

import network.ApiResult
import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.handleErrors
import com.norsavio.features.britetia.vehicle.presentation.BriteTiaVehicleFragment

internal class VehicleErrorHandler(private val fragment: BriteTiaVehicleFragment) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // Throws ClassCastException when the argument is not an ApiResult.
        val errorResponse = (result as ApiResult).error
        when (errorResponse) {
            is BadRequestErrorResponse -> errorResponse.handleErrors(
                    FieldErrorsHandler(fragment),
                    ErrorDialogHandler(fragment, errorResponse))

            is ErrorResponse ->
                fragment.showErrorDialog(errorResponse.code, errorResponse.message)

            else ->
                fragment.showGenericErrorAlert()
        }
    }
}
