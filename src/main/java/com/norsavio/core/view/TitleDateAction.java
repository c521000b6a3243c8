/*
 * Writes the current date, formatted by DateUtils2, into a title TextView.
 */
package com.norsavio.core.view;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import lambdas.Lambda;

import java.util.Calendar;

import app.imageloading.DateUtils2;

import kotlin.Unit;

public final class TitleDateAction extends Lambda implements Function1<TextView, Unit> {

    /**
     * The action keeps no state, so one shared instance serves every caller.
     */
    public static final TitleDateAction INSTANCE = new TitleDateAction();

    public TitleDateAction() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView textView) {
        TextView applyOnTitle = textView;
        Intrinsics.checkNotNullParameter(applyOnTitle, "$this$applyOnTitle");
        {
            // The time is read on each invoke, so every run shows the date of that moment.
            Calendar currentDate = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(currentDate, "getInstance(...)");
            // Formatting is left wholly to DateUtils2.formatDate.
            String weekDayString = DateUtils2.formatDate(currentDate.getTime());
            applyOnTitle.setText(weekDayString);
        }
        return Unit.INSTANCE;
    }
}
