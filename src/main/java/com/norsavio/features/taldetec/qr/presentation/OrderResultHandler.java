/*
 * Handles order events for the landing fragment. A success event that carries a response builds a
 * PinScreen with the response's pin and navigates to it; a success with a null response and an
 * error event both put the fragment into its error state. Other event types are ignored, and Unit
 * is always returned.
 */
package com.norsavio.features.taldetec.qr.presentation;

import com.dratelix.data.model.TaldeTecOrderDetailResponse;
import com.norsavio.core.platform.FragmentNavigationKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.taldetec.order.TaldeTecOrderViewModel;

import kotlin.jvm.internal.Lambda;

public final class OrderResultHandler extends Lambda implements Function1 {
    public final TaldeTecQRLandingFragment fragment;

    public OrderResultHandler(TaldeTecQRLandingFragment taldeTecQRLandingFragment) {
        super(1);
        this.fragment = taldeTecQRLandingFragment;
    }

    @Override
    public final Object invoke(Object o) {
        TaldeTecOrderViewModel.OrderEvent orderEvent = (TaldeTecOrderViewModel.OrderEvent) o;
        if (orderEvent instanceof TaldeTecOrderViewModel.OrderEvent.OrderSuccessEvent) {
            TaldeTecOrderDetailResponse response = ((TaldeTecOrderViewModel.OrderEvent.OrderSuccessEvent) orderEvent).response;
            if (response != null) {
                PinScreen pinScreen = new PinScreen();
                // A null pin from the response becomes a null Integer, and then PinScreen stores
                // no pin argument.
                pinScreen.args = new PinScreen.PinArgs(response.getPin() != null ? Integer.valueOf(response.getPin()) : null);
                FragmentNavigationKt.navigateWithTransition$default(this.fragment, pinScreen, null, 6);
            } else {
                // A success event without a response counts as a failure.
                this.fragment.setErrorState();
            }
        } else if (orderEvent instanceof TaldeTecOrderViewModel.OrderEvent.OrderErrorEvent) {
            this.fragment.setErrorState();
        }
        return Unit.INSTANCE;
    }
}
