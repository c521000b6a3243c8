package com.norsavio.features.calculation.domain.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A calculation that failed to arrive: the error state carries the throwable. */
public final class CalculationErrorHandler implements Function1<Throwable, Unit> {
    public final CalculationViewModel viewModel;

    public CalculationErrorHandler(CalculationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Throwable t) {
        viewModel.getConsumptionState().setValue(new CalculationViewModel.ConsumptionState.Error(t, null));
        return Unit.INSTANCE;
    }
}
