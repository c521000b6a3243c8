/*
 * Sets a TextView's text size to 22 and changes nothing else.
 */
package com.norsavio.features.auth.presentation.otp;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * One shared instance that changes only the text size and returns Unit.
 */
public final class TextSizeStyler extends Lambda implements Function1 {
    public static final TextSizeStyler INSTANCE = new TextSizeStyler();

    public TextSizeStyler() {
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        TextView textView = (TextView)arg;
        // Throws NullPointerException for a null TextView before changing it.
        Intrinsics.checkNotNullParameter(textView, "$this$applyOnText");
        // setTextSize(float) uses scaled pixels, so 22 means 22sp and grows with the user's font
        // scale.
        textView.setTextSize(22.0f);
        return Unit.INSTANCE;
    }
}
