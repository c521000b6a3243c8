/*
 * Handles the average fuel consumption result for the calculation screen. On success the response
 * goes to the fragment's accessor that builds the average consumption card. On error, an alert
 * with the response's message and a dismiss-only button is shown, and then the loading indicator
 * is hidden.
 */
package app.calculation

import com.norsavio.features.calculation.domain.viewmodel.CalculationViewModel
import com.norsavio.features.calculation.presentation.CalculationFragment

class CalculationFuelCardHandler(private val fragment: CalculationFragment) :
    (CalculationViewModel.ConsumptionState) -> Unit {

    override fun invoke(event: CalculationViewModel.ConsumptionState) {
        when (event) {
            is CalculationViewModel.ConsumptionState.Success ->
                CalculationFragment.`_access$initAverageFuelConsumptionCard`(fragment, event.fuelConsumptionResponse)
            is CalculationViewModel.ConsumptionState.Error ->  {
                fragment.binding
                fragment.showGenericErrorAlert(
                    message = event.errorResponse?.errorMessage,
                    positiveButtonListener = DialogButtonClickListener.DISMISS
                )
                fragment.hideHud()
            }
        }
    }
}
