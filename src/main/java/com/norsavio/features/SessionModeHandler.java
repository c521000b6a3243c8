/*
 * Reacts to role changes on the activity and uses selectedTabIndex as a marker. A guest value
 * resets the marker to 0 and records the guest role in the static currentUserRole. A member value
 * records the member role and, only while the marker is 0, sets it to -1 and loads the payment
 * profile and the last fuel transaction. Repeated member values therefore trigger no reloads until
 * a guest value sets the marker back to 0. Any other role is ignored.
 */
package com.norsavio.features;

import auth.AuthManager;
import app.transaction.ItemType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SessionModeHandler extends Lambda<Unit> implements Function1<AuthManager.UserRole, Unit> {
    public final MainActivity $activity;

    public SessionModeHandler(MainActivity mainActivity) {
        super(1);
        this.$activity = mainActivity;
    }

    public final void handle(AuthManager.UserRole userRole) {
        if (userRole == AuthManager.UserRole.GUEST) {
            this.$activity.selectedTabIndex = 0;
            MainActivity.currentUserRole = AuthManager.UserRole.GUEST;
        } else if (userRole == AuthManager.UserRole.MEMBER) {
            MainActivity.currentUserRole = AuthManager.UserRole.MEMBER;
            MainActivity mainActivity = this.$activity;
            if (mainActivity.selectedTabIndex == 0) {
                mainActivity.selectedTabIndex = -1;
                PaymentStatusViewModel viewModel = mainActivity.getViewModel();
                viewModel.loadPaymentProfile();
                viewModel.fetchLastTransaction(ItemType.Fuel, false);
            }
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(AuthManager.UserRole userRole) {
        handle(userRole);
        return Unit.INSTANCE;
    }
}
