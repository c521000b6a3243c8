/*
 * Success callback for the check-filling request, converting the returned Resource into a
 * check-filling state on the view model. A successful resource with data posts a success holding
 * the response. An unsuccessful resource posts an error with a null throwable, so consumers cannot
 * rely on an error carrying a cause.
 */
package com.norsavio.features;

import app.retrofit.Resource;

import com.dratelix.data.model.CheckFillingResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FillingCheckHandler extends Lambda<Unit> implements Function1<Resource<CheckFillingResponse>, Unit> {
    public final PaymentStatusViewModel $viewModel;

    public FillingCheckHandler(PaymentStatusViewModel paymentStatusViewModel) {
        super(1);
        this.$viewModel = paymentStatusViewModel;
    }

    public final void handle(Resource<CheckFillingResponse> resource) {
        if (resource.isSuccess()) {
            CheckFillingResponse checkFillingResponse = resource.data;
            if (checkFillingResponse != null) {
                this.$viewModel.getCheckFillingState().postValue(new PaymentStatusViewModel.CheckFillingState.CheckFillingSuccess(checkFillingResponse));
                return;
            }
            // A successful resource with null data posts nothing, leaving the previous
            // check-filling state in place and triggering no navigation.
            return;
        }
        this.$viewModel.getCheckFillingState().postValue(new PaymentStatusViewModel.CheckFillingState.CheckFillingError(null));
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Resource<CheckFillingResponse> resource) {
        handle(resource);
        return Unit.INSTANCE;
    }
}
