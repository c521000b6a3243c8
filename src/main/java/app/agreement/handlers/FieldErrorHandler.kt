/*
 * Sends each bad-request field error to a place on the fragment. firstName and lastName errors
 * appear inline on their input fields, and any other property name opens a basic alert with the
 * generic API error title. Items whose errorMessage is null are skipped. Because the loop handles
 * one item at a time, several unmatched errors make several alert calls.
 */
package app.agreement.handlers

import app.core.FragmentDialogClickListener
import app.imageloading.StringResources
import com.dratelix.data.model.BadRequestErrorItemResponse
import com.norsavio.R
import com.norsavio.features.auth.presentation.agreement.AbroadCompaniesFragment

class FieldErrorHandler(val abroadCompaniesFragment: AbroadCompaniesFragment) : (Array<BadRequestErrorItemResponse>) -> Unit {
    override fun invoke(fieldErrors: Array<BadRequestErrorItemResponse>) {
        fieldErrors.onEach {
            it.errorMessage?.let { errorMessage ->
                when (it.propertyName) {
                    "firstName" -> abroadCompaniesFragment.binding.firstNameInput.showError(errorMessage)
                    "lastName" -> abroadCompaniesFragment.binding.lastNameInput.showError(errorMessage)
                    else -> abroadCompaniesFragment.showBasicAlert(
                        title = StringResources.getString(R.string.error_api_generic_title),
                        message = errorMessage,
                        positiveButtonListener = FragmentDialogClickListener(abroadCompaniesFragment, 1)
                    )
                }
            }
        }
    }
}
