/*
 * Writes the current date, formatted by DateUtils2, into a title TextView, with the same steps as
 * TitleDateAction.
 */
package com.norsavio.core.view;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import lambdas.Lambda;

import java.util.Calendar;

import app.imageloading.DateUtils2;

import kotlin.Unit;

public final class TitleDateRefreshAction extends Lambda implements Function1<TextView, Unit> {

    /**
     * The action keeps no state, so one shared instance serves every caller.
     */
    public static final TitleDateRefreshAction INSTANCE = new TitleDateRefreshAction();

    public TitleDateRefreshAction() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView textView) {
        TextView applyOnTitle = textView;
        Intrinsics.checkNotNullParameter(applyOnTitle, "$this$applyOnTitle");
        {
            // The time is read on each invoke, so calling again after a day change shows the new
            // date.
            Calendar currentDate = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(currentDate, "getInstance(...)");
            // Formatting is left wholly to DateUtils2.formatDate.
            String weekDayString = DateUtils2.formatDate(currentDate.getTime());
            applyOnTitle.setText(weekDayString);
        }
        return Unit.INSTANCE;
    }
}
