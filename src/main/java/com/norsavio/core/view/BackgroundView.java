/*
 * Image view whose picture comes from the provider's button theme when a theme is applied. A value
 * of -1 in a theme drawable field means the field is unset.
 */
package com.norsavio.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

import ui.theme.BackgroundTheme;
import ui.theme.ThemeApplier;
import ui.theme.ThemeProvider;

import app.theme.fallback.NoThemeProvider;

public final class BackgroundView extends AppCompatImageView implements ThemeApplier {

    public BackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void apply(ThemeProvider theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        // With a NoThemeProvider, the image set by the layout stays in place.
        if (theme instanceof NoThemeProvider) return;

        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

        BackgroundTheme backgroundTheme = theme.getButtonTheme();
        int defaultValue = ThemeProvider.defaultValue;
        // The primary drawable wins when it is set. For example, primary -1 with fallback X shows
        // X. When both are -1, the current image stays unchanged.
        if (backgroundTheme.primaryDrawable != -1) {
            setImageResource(backgroundTheme.primaryDrawable);

        } else if (backgroundTheme.fallbackDrawable != -1 && backgroundTheme.primaryDrawable == -1) {
            setImageResource(backgroundTheme.fallbackDrawable);

        }
    }
}
