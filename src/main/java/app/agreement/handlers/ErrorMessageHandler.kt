/*
 * Shows a non-null error message in a basic alert on the fragment, titled with the generic API
 * error string and wired to a DialogActionListener with code 1; a null message does nothing.
 */
package app.agreement.handlers

import app.imageloading.StringResources
import app.ui.handlers.DialogActionListener
import com.norsavio.R
import com.norsavio.features.auth.presentation.agreement.AbroadCompaniesFragment

class ErrorMessageHandler(val abroadCompaniesFragment: AbroadCompaniesFragment) : (String?) -> Unit {
    override fun invoke(errorMessage: String?) {
        errorMessage?.let {
            abroadCompaniesFragment.showBasicAlert(
                title = StringResources.getString(R.string.error_api_generic_title),
                message = errorMessage,
                positiveButtonListener = DialogActionListener(abroadCompaniesFragment, 1)
            )
        }
    }
}
