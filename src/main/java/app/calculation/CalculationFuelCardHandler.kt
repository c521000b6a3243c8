package app.calculation

import com.norsavio.features.calculation.domain.viewmodel.CalculationViewModel
import com.norsavio.features.calculation.presentation.CalculationFragment

/**
 * On error, the alert is dismissed through DismissListener and loading is hidden after the alert
 * is shown. Success leaves loading untouched here.
 */
class CalculationFuelCardHandler(private val fragment: CalculationFragment) :
    (CalculationViewModel.ConsumptionState) -> Unit {

    override fun invoke(event: CalculationViewModel.ConsumptionState) {
        when (event) {
            is CalculationViewModel.ConsumptionState.Success ->
                fragment.initAverageFuelConsumptionCard(event.fuelConsumptionResponse)
            is CalculationViewModel.ConsumptionState.Error ->  {
                fragment.binding
                fragment.showGenericErrorAlert(
                    errorMessage = event.errorResponse?.message,
                    clickListener = DismissListener
                )
                fragment.hideLoading()
            }
        }
    }
}
