/*
 * Styles the ProgressBar passed as the single argument. It sets the background to
 * circle_progress_background and the progress drawable to circle_progress, loads each through
 * ViewFinder.getDrawable with the bar's own context, and returns Unit.
 */
package com.norsavio.features.payment.presentation;

import android.content.Context;
import android.widget.ProgressBar;

import com.norsavio.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import a4.ViewFinder;

public final class ProgressStyler extends Lambda implements Function1 {
    /**
     * A shared instance; invoke keeps no state in fields, so one object can serve every caller.
     */
    public static final ProgressStyler INSTANCE = new ProgressStyler();

    public ProgressStyler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ProgressBar progressBar = (ProgressBar) obj;
        Context context = progressBar.getContext();
        progressBar.setBackground(ViewFinder.getDrawable(R.drawable.circle_progress_background, context));
        Context context2 = progressBar.getContext();
        progressBar.setProgressDrawable(ViewFinder.getDrawable(R.drawable.circle_progress, context2));
        return Unit.INSTANCE;
    }
}
