/*
 * Serves as the generic-error callback for a plate-save bad request and shows the response's
 * message only when showAlert is set.
 */
package app.torrizo

import com.dratelix.data.model.BadRequestErrorResponse
import com.norsavio.features.torrizo.presentation.SavePlateFragment

class SavePlateGenericErrorHandler(
    private val showAlert: Boolean,
    private val fragment: SavePlateFragment,
    private val error: Any?
) : (String?) -> Unit {

    override fun invoke(message: String?) {
        // A null message suppresses the alert even when showAlert is true.
        if (message != null && showAlert) {
            // Uses the error's own errorMessage, not the argument; the cast throws if error is
            // another type.
            fragment.showGenericErrorAlert(
                message = (error as BadRequestErrorResponse).errorMessage
            )
        }
    }

}
