/*
 * Reacts to a preference state by replacing the current screen with the abroad-companies agreement
 * screen. It does this only when the state is a success that reports no stored preference value.
 * Every other state, including a success that has a value, is ignored, and invoke only adapts
 * handle to Kotlin's Function1 contract by returning Unit.
 */
package com.norsavio.features;

import app.core.FableAddAction;
import com.norsavio.features.auth.presentation.agreement.AbroadCompaniesScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AgreementHandler extends Lambda<Unit> implements Function1<PaymentStatusViewModel.PreferenceState, Unit> {
    public final MainActivity $activity;

    public AgreementHandler(MainActivity mainActivity) {
        super(1);
        this.$activity = mainActivity;
    }

    public final void handle(PaymentStatusViewModel.PreferenceState preferenceState) {
        if ((preferenceState instanceof PaymentStatusViewModel.PreferenceState.PreferenceSuccess) && !((PaymentStatusViewModel.PreferenceState.PreferenceSuccess) preferenceState).hasPreferenceValue) {
            this.$activity.pushRoute(new AbroadCompaniesScreen(), null, FableAddAction.REPLACE);
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(PaymentStatusViewModel.PreferenceState preferenceState) {
        handle(preferenceState);
        return Unit.INSTANCE;
    }
}
