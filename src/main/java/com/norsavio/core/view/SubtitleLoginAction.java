/*
 * Fills a subtitle TextView with the login button title and makes it visible.
 */
package com.norsavio.core.view;

import android.view.View;
import android.widget.TextView;

import com.norsavio.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import lambdas.Lambda;

import app.imageloading.StringResources;

import kotlin.Unit;

public final class SubtitleLoginAction extends Lambda implements Function1<TextView, Unit> {

    /**
     * The action keeps no state, so one shared instance serves every caller.
     */
    public static final SubtitleLoginAction INSTANCE = new SubtitleLoginAction();

    public SubtitleLoginAction() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView textView) {
        TextView applyOnSubtitle = textView;
        Intrinsics.checkNotNullParameter(applyOnSubtitle, "$this$applyOnSubtitle");
        {
            // The text is looked up without the view's context. The view is made visible because
            // the member subtitle action can leave it GONE.
            applyOnSubtitle.setText(StringResources.getString(R.string.button_login_title));
            applyOnSubtitle.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
