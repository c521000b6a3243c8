/*
 * Converts a preferences Resource into a preference state on the view model. Only a successful
 * resource whose data holds a non-null, non-empty value yields a success carrying true. A failed
 * resource, null data, or a null or empty value all yield a success carrying false, which
 * AgreementHandler treats as no stored preference.
 */
package com.norsavio.features;

import app.retrofit.Resource;

import com.dratelix.data.model.PreferencesResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PreferencesHandler extends Lambda<Unit> implements Function1<Resource<PreferencesResponse>, Unit> {
    public final PaymentStatusViewModel $viewModel;

    public PreferencesHandler(PaymentStatusViewModel paymentStatusViewModel) {
        super(1);
        this.$viewModel = paymentStatusViewModel;
    }

    public final void handle(Resource<PreferencesResponse> resource) {
        if (resource.isSuccess()) {
            PreferencesResponse data = resource.data;
            if (data != null) {
                String value = data.getValue();
                // For example, a value of null or "" gives false, while "x" gives true.
                this.$viewModel.getPreferenceState().setValue(new PaymentStatusViewModel.PreferenceState.PreferenceSuccess(!(value == null || value.length() == 0)));
                return;
            } else {
                this.$viewModel.getPreferenceState().setValue(new PaymentStatusViewModel.PreferenceState.PreferenceSuccess(false));
                return;
            }
        }
        this.$viewModel.getPreferenceState().setValue(new PaymentStatusViewModel.PreferenceState.PreferenceSuccess(false));
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Resource<PreferencesResponse> resource) {
        handle(resource);
        return Unit.INSTANCE;
    }
}
