/*
 * Sets the text size of the TextView passed as the argument to 22 scaled pixels, the default unit
 * of setTextSize(float), and returns Unit. INSTANCE is the shared stateless copy.
 */
package com.norsavio.features.payment.presentation;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TextStyler extends Lambda implements Function1 {
    public static final TextStyler INSTANCE = new TextStyler();

    public TextStyler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        textView.setTextSize(22.0f);
        return Unit.INSTANCE;
    }
}
