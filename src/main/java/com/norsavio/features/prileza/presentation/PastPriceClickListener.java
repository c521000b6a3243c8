/*
 * Click handler that turns a tap into navigation from the held fragment, returning Unit so it fits
 * a Kotlin one-argument function.
 */
package com.norsavio.features.prileza.presentation;

import android.view.View;

import com.norsavio.core.platform.FragmentNavigationKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import gx.i_2;

import kotlin.Unit;

/**
 * Click callback of the past prices button: opens the past fuel prices screen.
 */
public final class PastPriceClickListener extends i_2 implements Function1<View, Unit> {
    public final PrileZaFragment fragment;

    public PastPriceClickListener(PrileZaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(View view) {
        // A null view throws here before any navigation, and a new route object is built on each
        // click.
        Intrinsics.checkNotNullParameter(view, "it");
        FragmentNavigationKt.navigateToRoute(this.fragment, new PastPrileZaRoute(), null, 6);
        return Unit.INSTANCE;
    }
}
