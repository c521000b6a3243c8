/*
 * Handles district loading results on the calculation screen. On success the district list goes to
 * the fragment's fillDistricts accessor. On error, a generic alert with the response's message is
 * shown, and then the loading indicator is hidden.
 */
package app.calculation

import com.norsavio.features.calculation.domain.viewmodel.CalculationViewModel
import com.norsavio.features.calculation.presentation.CalculationFragment

class CalculationDistrictsHandler(private val fragment: CalculationFragment) :
    (CalculationViewModel.DistrictsState) -> Unit {

    override fun invoke(event: CalculationViewModel.DistrictsState) {
        when (event) {
            is CalculationViewModel.DistrictsState.Success -> CalculationFragment.`_access$fillDistricts`(fragment, event.districts)
            is CalculationViewModel.DistrictsState.Error -> {
                // The alert's confirm button gets a DistrictPickerClickListener built from the
                // fragment, this binding and a new empty list.
                val binding = fragment.binding
                fragment.showGenericErrorAlert(
                    message = event.errorResponse?.errorMessage,
                    positiveButtonListener = DistrictPickerClickListener(
                        fragment,
                        binding,
                        ArrayList<Any>()
                    )
                )
                fragment.hideHud()
            }
        }
    }
}
