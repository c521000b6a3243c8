/*
 * Shows the TextView it is given and serves as the header bar's secondary-view action. A single
 * INSTANCE is enough because the action holds no state, and a null argument throws from the
 * parameter check.
 */
package com.norsavio.features.taldetec.basket.presentation;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.imageloading.ViewUtils;

public final class ShowViewAction extends Lambda implements Function1 {
    public static final ShowViewAction INSTANCE = new ShowViewAction();

    public ShowViewAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        TextView textView2 = (TextView) o;
        Intrinsics.checkNotNullParameter(textView2, "$this$applyOnSecondaryView");
        ViewUtils.show(textView2);
        return Unit.INSTANCE;
    }
}
