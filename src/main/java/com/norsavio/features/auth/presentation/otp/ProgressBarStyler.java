/*
 * Styles a ProgressBar as a circle by setting its background and progress drawables from app
 * resources.
 */
package com.norsavio.features.auth.presentation.otp;

import android.content.Context;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import helpers.ViewFinder;

/**
 * One shared instance that sets a circular background and progress drawable on the given
 * ProgressBar. It returns Unit.
 */
public final class ProgressBarStyler extends Lambda implements Function1 {
    public static final ProgressBarStyler INSTANCE = new ProgressBarStyler();

    public ProgressBarStyler() {
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        ProgressBar view = (ProgressBar)arg;
        // Throws NullPointerException for a null ProgressBar before any drawable is set.
        Intrinsics.checkNotNullParameter(view, "$this$applyOnProgressBar");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Both drawables are looked up through ViewFinder.getDrawable with the view's own context;
        // the background is set before the progress drawable.
        view.setBackground(ViewFinder.getDrawable(com.norsavio.R.drawable.circle_progress_background, context));
        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        view.setProgressDrawable(ViewFinder.getDrawable(com.norsavio.R.drawable.circle_progress, context2));
        // Function1 needs a return value, and Unit.INSTANCE tells Kotlin callers there is no
        // result.
        return Unit.INSTANCE;
    }
}
