/*
 * Turns each fuel transaction state it receives into a navigation from the filling fragment it
 * holds. A success whose response carries a trx opens FuelTransactionRoute with that id. A success
 * without a response or trx, or an error state, opens FuelMarketDetailRoute, whose fragment is
 * PaymentNotFoundFragment.
 */
package com.norsavio.features.fuelmarket.presentation;

import com.norsavio.core.platform.FragmentNavigationKt;

import app.transaction.TransactionCommonResponse;
import app.transaction.status.TransactionStatusViewModel.FuelTransactionState;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Reacts to the fuel transaction that follows a finished filling: with its trx the fuel-filled
 * screen opens for it; without one, or on an error, the payment-not-found screen opens.
 */
public final class FillingProgressHandler extends kotlin.jvm.internal.Lambda implements Function1 {
   public final PaymentFuelFillingFragment fragment;

   public FillingProgressHandler(PaymentFuelFillingFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      // The raw Function1 signature makes this cast necessary; a state that is neither success nor
      // error passes both checks and causes no navigation.
      FuelTransactionState state = (FuelTransactionState) o;
      if (state instanceof FuelTransactionState.FuelTransactionSuccess) {
         TransactionCommonResponse commonResponse = ((FuelTransactionState.FuelTransactionSuccess) state).commonResponse;
         // Both null checks matter: without them the args would hold a null id, and
         // FuelTransactionRoute would then open the filled screen with no "ARG_TRX" entry.
         if (commonResponse != null && commonResponse.trx != null) {
            FuelTransactionRoute route = new FuelTransactionRoute();
            route.args = new FuelTransactionRoute.FuelTransactionArgs(commonResponse.trx);
            FragmentNavigationKt.navigateToRoute(this.fragment, route, null, 6);
         } else {
            FragmentNavigationKt.navigateToRoute(this.fragment, new FuelMarketDetailRoute(), null, 6);
         }
      } else if (state instanceof FuelTransactionState.FuelTransactionError) {
         FragmentNavigationKt.navigateToRoute(this.fragment, new FuelMarketDetailRoute(), null, 6);
      }
      return Unit.INSTANCE;
   }
}
