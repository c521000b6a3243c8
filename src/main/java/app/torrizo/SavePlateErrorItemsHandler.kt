/*
 * Applies each bad-request item to the plate form: a message for the "plate" property appears on
 * the plate input, and any other message triggers the generic alert.
 */
package app.torrizo

import com.dratelix.data.model.BadRequestErrorItemResponse
import com.norsavio.databinding.FragmentSavePlateBinding
import com.norsavio.features.torrizo.presentation.SavePlateFragment

class SavePlateErrorItemsHandler(
    private val fragment: SavePlateFragment
) : (Array<BadRequestErrorItemResponse>) -> Unit {
    override fun invoke(responses: Array<BadRequestErrorItemResponse>) = responses.forEach { item ->
        item.errorMessage?.let {
            // Items without a message are skipped. The match is case-sensitive, and each non-plate
            // item shows the alert again.
            if (item.propertyName == "plate") {
                (fragment.binding as FragmentSavePlateBinding).plateInput.showError(it)
            } else {
                fragment.showGenericErrorAlert()
            }
        }
    }
}
