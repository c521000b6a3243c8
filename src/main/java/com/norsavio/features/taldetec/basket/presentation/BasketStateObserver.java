/*
 * Reacts to basket events for TaldeTecBasketFragment. A success event with a response is mapped by
 * TaldeTecPreInitCustomResponseMapper. The fragment's submitMode then chooses what to do with it:
 * Submit hands only the mapped basket to processSubmitBasket, and every other mode passes the
 * whole mapped response to fillView. SubmitBasketListener sets submitMode before it asks for the
 * fetch, so the mode is already in place when the answer arrives. A success without a response
 * shows the empty state, and any other event changes nothing here.
 */
package com.norsavio.features.taldetec.basket.presentation;

import com.dratelix.data.model.TaldeTecPreInitCustomResponse;
import com.dratelix.data.model.TaldeTecPreInitCustomResponseMapper;
import com.dratelix.data.model.TaldeTecPreInitMainResponse;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.taldetec.basket.TaldeTecBasketViewModel.BasketEvent;

public final class BasketStateObserver extends Lambda implements Function1 {
    public final TaldeTecBasketFragment fragment;

    public BasketStateObserver(TaldeTecBasketFragment taldeTecBasketFragment) {
        super(1);
        this.fragment = taldeTecBasketFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast throws ClassCastException for any value that is not a BasketEvent, so this must
        // only observe the basket event stream.
        BasketEvent basketEvent2 = (BasketEvent) o;
        if (basketEvent2 instanceof BasketEvent.BasketSuccessEvent) {
            TaldeTecPreInitMainResponse taldeTecPreInitMainResponse = ((BasketEvent.BasketSuccessEvent) basketEvent2).response;
            Unit result;
            if (taldeTecPreInitMainResponse != null) {
                TaldeTecBasketFragment taldeTecBasketFragment2 = this.fragment;
                Objects.requireNonNull(TaldeTecPreInitCustomResponse.Companion);
                TaldeTecPreInitCustomResponse taldeTecPreInitCustomResponse =
                        new TaldeTecPreInitCustomResponseMapper(taldeTecPreInitMainResponse).getReturnData();
                switch (taldeTecBasketFragment2.submitMode) {
                    case Submit:
                        TaldeTecBasketFragment.processSubmitBasket(taldeTecBasketFragment2, taldeTecPreInitCustomResponse.getBasket());
                        break;
                    default:
                        TaldeTecBasketFragment.fillView(taldeTecBasketFragment2, taldeTecPreInitCustomResponse);
                        break;
                }
                // Unit marks the response as handled; the null branch leaves result null so the
                // empty-state check below runs.
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            // A success without a response body shows the empty state.
            if (result == null) {
                this.fragment.showEmptyState();
            }
        } else {
            boolean isError = basketEvent2 instanceof BasketEvent.BasketErrorEvent;
        }
        // Every event returns Unit, including errors and empty successes, so the caller cannot
        // tell them apart.
        return Unit.INSTANCE;
    }
}
