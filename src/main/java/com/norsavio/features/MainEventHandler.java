/*
 * Maps check-filling states to a modal screen. A success opens the fuel market screen with the
 * station taken from the check-filling response. An error, whether or not it carries a throwable,
 * opens the fuel market detail screen, and any other state returns without navigating. Both
 * outcomes are pushed with the same MAIN_TO_MODAL_CLEAR_TOP action, so only the chosen route
 * differs between them.
 */
package com.norsavio.features;

import app.core.FableAddAction;
import routing.FragmentRoute;

import com.norsavio.core.platform.RouteActivity;
import com.norsavio.features.fuelmarket.presentation.FuelMarketDetailRoute;
import com.norsavio.features.fuelmarket.presentation.FuelMarketRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainEventHandler extends Lambda<Unit> implements Function1<PaymentStatusViewModel.CheckFillingState, Unit> {
    public final MainActivity $activity;

    public MainEventHandler(MainActivity mainActivity) {
        super(1);
        this.$activity = mainActivity;
    }

    public final void handle(PaymentStatusViewModel.CheckFillingState checkFillingState) {
        // The route is left unassigned only on the early-return path, so pushRoute always receives
        // one of the two built routes.
        FragmentRoute route;
        if (checkFillingState instanceof PaymentStatusViewModel.CheckFillingState.CheckFillingSuccess) {
            FuelMarketRoute fuelMarketRoute = new FuelMarketRoute();
            fuelMarketRoute.args = new FuelMarketRoute.FuelMarketArgs(((PaymentStatusViewModel.CheckFillingState.CheckFillingSuccess) checkFillingState).checkFillingResponse.getStation());
            route = fuelMarketRoute;
        } else {
            if (!(checkFillingState instanceof PaymentStatusViewModel.CheckFillingState.CheckFillingError)) {
                return;
            }
            route = new FuelMarketDetailRoute();
        }
        this.$activity.pushRoute(route, null, FableAddAction.MAIN_TO_MODAL_CLEAR_TOP);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(PaymentStatusViewModel.CheckFillingState checkFillingState) {
        handle(checkFillingState);
        return Unit.INSTANCE;
    }
}
