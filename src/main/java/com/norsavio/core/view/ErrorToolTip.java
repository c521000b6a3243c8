/*
 * Error tooltip whose text colour follows the provider's single colour theme. apply stores the
 * provider and colours the text through applyToText, which callers can also use to run their own
 * action on the text view.
 */
package com.norsavio.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.databinding.ViewErrorTooltipBinding;

import kotlin.jvm.internal.Intrinsics;

import ui.theme.BadgeTheme;
import ui.theme.SingleTextColorAction;
import ui.theme.ThemeApplier;
import ui.theme.ThemeProvider;

import app.theme.fallback.NoThemeProvider;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ErrorToolTip extends ConstraintLayout implements ThemeApplier {

    /**
     * The inflated tooltip views; the layout is attached directly to this view.
     */
    public final ViewErrorTooltipBinding binding;

    public ErrorToolTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        Throwable throwable = new IllegalArgumentException("NoTheme used as Theme");

        ViewErrorTooltipBinding b = ViewErrorTooltipBinding.inflate(LayoutInflater.from(getContext()), this, true);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(...)");
        this.binding = b;
    }

    /**
     * Kept from the last real provider passed to apply; it stays null until then.
     */
    public ThemeProvider theme;

    @Override
    public final void apply(ThemeProvider theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        // A NoThemeProvider is neither stored nor applied.
        if (theme instanceof NoThemeProvider) return;

        this.theme = theme;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

        // A new colour action is built with this provider's single colour theme.
        BadgeTheme singleColorTheme = theme.getSingleColorTheme();
        applyToText(new SingleTextColorAction(singleColorTheme));
    }

    public final ViewErrorTooltipBinding getBinding() {
        return binding;
    }

    /**
     * Runs the action on the tooltip's text view; apply routes its colouring through here.
     */
    public final void applyToText(Function1<? super TextView, Unit> action) {
        TextView tvText = binding.tvText;
        Intrinsics.checkNotNullExpressionValue(tvText, "tvText");
        action.invoke(tvText);
    }
}
