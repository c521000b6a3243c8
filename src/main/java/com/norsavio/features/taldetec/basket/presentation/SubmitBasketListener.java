/*
 * Handles a click on the submit view. It switches the fragment into Submit mode, turns each basket
 * adapter row into a TaldeTecProducts code and quantity pair, and asks the view model to fetch the
 * basket for that list. When the answer arrives, BasketStateObserver reads the mode and submits
 * rather than redraws.
 */
package com.norsavio.features.taldetec.basket.presentation;

import android.view.View;

import taldetec.basket.TaldeTecBasketAdapter;

import com.dratelix.data.model.TaldeTecProducts;
import com.dratelix.data.model.PreInitCustomBasket;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmitBasketListener extends Lambda implements Function1 {
    public final TaldeTecBasketFragment fragment;

    public SubmitBasketListener(TaldeTecBasketFragment taldeTecBasketFragment) {
        super(1);
        this.fragment = taldeTecBasketFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        // The mode is set before the fetch so the success event that answers it is already treated
        // as a submit.
        this.fragment.submitMode = TaldeTecBasketFragment.SubmitMode.Submit;
        ArrayList arrayList = new ArrayList();
        TaldeTecBasketAdapter taldeTecBasketAdapter = this.fragment.basketAdapter;
        // A click before basketAdapter is assigned throws UninitializedPropertyAccessException
        // rather than a NullPointerException.
        if (taldeTecBasketAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("basketAdapter");
            throw null;
        }
        // An empty adapter yields an empty list, and that empty list is still sent to fetchBasket.
        Iterator it = taldeTecBasketAdapter.data.iterator();
        while (it.hasNext()) {
            PreInitCustomBasket preInitCustomBasket = (PreInitCustomBasket) it.next();
            arrayList.add(new TaldeTecProducts(preInitCustomBasket.getCode(), preInitCustomBasket.getQuantity()));
        }
        this.fragment.getViewModel().fetchBasket(arrayList);
        return Unit.INSTANCE;
    }
}
