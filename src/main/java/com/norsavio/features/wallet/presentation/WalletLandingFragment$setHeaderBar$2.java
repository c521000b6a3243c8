/*
 * Colours the header bar's back-button view with one captured colour.
 */
package com.norsavio.features.wallet.presentation;

import android.widget.TextView;

import com.norsavio.core.view.base.FontTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WalletLandingFragment$setHeaderBar$2 extends Lambda implements Function1 {
    public final int val$textColor;

    @Override
    public final Object invoke(Object o) {
        // The cast is to FontTextView, so a back-button view of any other type throws
        // ClassCastException here.
        TextView view = (FontTextView) o;
        view.setTextColor(val$textColor);
        return Unit.INSTANCE;
    }

    public WalletLandingFragment$setHeaderBar$2(int textColor) {
        super(1);
        val$textColor = textColor;
    }
}
