/*
 * Shows a basic alert with a generic title for an API error. It uses the friendly message when one
 * is given and the generic message otherwise. The confirm listener receives whether the failing
 * path contains /api/plateproducts (case ignored), along with the cause, the fragment and 1.
 */
package app.ralmelia.handlers

import app.dashboard.DialogClickHandler
import app.imageloading.StringResources
import com.norsavio.R
import com.norsavio.features.ralmelia.presentation.RalmeLiaFragment

class RalmeLiaBasicErrorHandler(
    private val path: String,
    private val fragment: RalmeLiaFragment,
    private val cause: Any?
) : (String?) -> Unit {

    override fun invoke(friendlyMessage: String?) {
        val isPlateProducts = path.contains("/api/plateproducts", true)
        val errorMessage = friendlyMessage ?: StringResources.getString(R.string.error_api_generic_message)

        fragment.showBasicAlert(
            title = StringResources.getString(R.string.error_api_generic_title),
            message = errorMessage,
            positiveButtonListener = DialogClickHandler(isPlateProducts, cause, fragment, 1)
        )
    }
}
