package com.norsavio.features.calculation.domain.viewmodel

/**
 * Handles a failed province request: the failure is published as ERROR carrying the throwable.
 */
class ProvincesSuccessHandler(private val viewModel: CalculationViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.getProvincesState().value = CalculationViewModel.ProvincesState.Error(t = t)
    }
}
