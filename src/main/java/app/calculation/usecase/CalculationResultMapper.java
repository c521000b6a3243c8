package app.calculation.usecase;

import app.retrofit.Response;

import io.reactivex.rxjava3.functions.Function;

/** The calculator's answer as the app's Response, which the result handler reads. */
public final class CalculationResultMapper<T> implements Function<app.retrofit.y_2<T>, Response<T>> {
    public final CalculateUseCase useCase;

    public CalculationResultMapper(CalculateUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public Response<T> apply(app.retrofit.y_2<T> response) {
        return response;
    }
}
