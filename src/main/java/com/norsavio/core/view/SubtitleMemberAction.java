/*
 * Shows a member's first name, title-cased, in a subtitle TextView, and hides the view when there
 * is no name to show.
 */
package com.norsavio.core.view;

import android.view.View;
import android.widget.TextView;

import com.dratelix.data.model.MemberResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import lambdas.Lambda;

import app.imageloading.TextUtilsKt;

import kotlin.Unit;

public final class SubtitleMemberAction extends Lambda implements Function1<TextView, Unit> {

    /**
     * Read when invoke runs, not at construction.
     */
    public final MemberResponse member;

    public SubtitleMemberAction(MemberResponse member) {
        super(1);
        this.member = member;
    }

    @Override
    public final Unit invoke(TextView textView) {
        TextView applyOnSubtitle = textView;
        Intrinsics.checkNotNullParameter(applyOnSubtitle, "$this$applyOnSubtitle");
        {
            Unit resultUnit;
            String firstName = member.getFirstName();
            // There are three cases. A null name hides the view through the null resultUnit
            // branch. An empty name hides it directly. Any other name is title-cased and shown.
            if (firstName != null) {
                {
                    boolean isFirstNameEmpty = !(firstName.length() > 0);
                    if (!isFirstNameEmpty) {
                        applyOnSubtitle.setText(TextUtilsKt.toTitleCase(firstName));
                        applyOnSubtitle.setVisibility(View.VISIBLE);
                    } else {
                        applyOnSubtitle.setVisibility(View.GONE);
                    }
                }
                resultUnit = Unit.INSTANCE;
            } else {
                resultUnit = null;
            }
            if (resultUnit == null) {
                applyOnSubtitle.setVisibility(View.GONE);
            }
        }
        // Returns Unit in every case, whatever branch ran.
        return Unit.INSTANCE;
    }
}
