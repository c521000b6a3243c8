/*
 * Styles the header bar's title view by applying a colour captured when the lambda is built and
 * writing the fragment's title field as it stands when invoked.
 */
package com.norsavio.features.wallet.presentation;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WalletLandingFragment$setHeaderBar$1 extends Lambda implements Function1 {
    public final int val$titleColor;
    public final WalletLandingFragment val$fragment;

    @Override
    public final Object invoke(Object o) {
        TextView view = (TextView) o;
        view.setTextColor(val$titleColor);
        // The field is read at call time, so a title replaced from ARG_PAGE_TITLE in onCreate is
        // the one shown.
        view.setText(val$fragment.title);
        return Unit.INSTANCE;
    }

    public WalletLandingFragment$setHeaderBar$1(int titleColor, WalletLandingFragment fragment) {
        super(1);
        val$titleColor = titleColor;
        val$fragment = fragment;
    }
}
