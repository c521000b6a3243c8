/*
 * Text view that takes part in theming through ThemeApplier; apply returns at once for a
 * NoThemeProvider and otherwise reads the view context and asks the provider for its text view
 * theme.
 */
package com.norsavio.core.view.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import ui.theme.ThemeApplier;
import ui.theme.ThemeProvider;

import app.theme.fallback.NoThemeProvider;

public final class OpetTextView extends AppCompatTextView implements ThemeApplier {
    @Override // ui.theme.ThemeApplier
    public final void apply(ThemeProvider theme) {
        // A null theme throws here, before the NoThemeProvider test.
        Intrinsics.checkNotNullParameter(theme, "theme");
        if ((theme instanceof NoThemeProvider)) {
            return;
        }
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        theme.getTextViewTheme();
    }

    public OpetTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
