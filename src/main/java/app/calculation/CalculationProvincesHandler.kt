/*
 * Handles province loading results. On success the province list goes to the fragment's
 * fillProvinces accessor. On error, a generic alert is shown whose button listener is a
 * DialogClickListener built from the fragment and 1. Neither path hides a loading indicator here.
 */
package app.calculation

import app.zaldanor.DialogClickListener
import com.norsavio.features.calculation.domain.viewmodel.CalculationViewModel
import com.norsavio.features.calculation.presentation.CalculationFragment

class CalculationProvincesHandler(private val fragment: CalculationFragment) : (CalculationViewModel.ProvincesState) -> Unit {
    override fun invoke(event: CalculationViewModel.ProvincesState) {
        when (event) {
            is CalculationViewModel.ProvincesState.Success -> CalculationFragment.`_access$fillProvinces`(fragment, event.provinces)
            is CalculationViewModel.ProvincesState.Error ->
                fragment.showGenericErrorAlert(
                    message = event.errorResponse?.errorMessage,
                    positiveButtonListener = DialogClickListener(fragment, 1)
                )
        }
    }
}
