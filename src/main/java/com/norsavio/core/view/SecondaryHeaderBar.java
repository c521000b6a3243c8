/*
 * Header bar view that inflates its layout into itself and exposes the page title, secondary text
 * and back button only through with-methods that run a caller's action on each. Theming through
 * apply colors the back button icon from the provider's text view theme, while a NoThemeProvider
 * leaves the bar unchanged.
 */
package com.norsavio.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.databinding.SecondaryHeaderBarBinding;

import app.theme.fallback.NoThemeProvider;

import ui.theme.OpetIconColorAction;
import ui.theme.TextViewTheme;
import ui.theme.ThemeApplier;
import ui.theme.ThemeProvider;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * OPET Page secondary bar view.
 */
public final class SecondaryHeaderBar extends ConstraintLayout implements ThemeApplier {
    public final SecondaryHeaderBarBinding binding;

    public final SecondaryHeaderBarBinding getBinding() {
        return binding;
    }

    public SecondaryHeaderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view makes the inflated layout its child content, so the binding's
        // views are already in place when the with-methods run.
        SecondaryHeaderBarBinding b = SecondaryHeaderBarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.binding = b;
    }

    public final void withPageTitle(Function1<? super TextView, Unit> action) {
        TextView tvPageTitle = binding.tvPageTitle;
        action.invoke(tvPageTitle);
    }

    public final void withSecondaryView(Function1<? super TextView, Unit> action) {
        TextView viewSecondary = binding.viewSecondary;
        action.invoke(viewSecondary);
    }

    public final void withBackButton(Function1<? super FontTextView, Unit> action) {
        FontTextView ftvBackButton = binding.ftvBackButton;
        action.invoke(ftvBackButton);
    }

    @Override
    public final void apply(ThemeProvider theme) {
        // The no-theme fallback returns early, so the layout's own styling stays untouched.
        if (theme instanceof NoThemeProvider) {
            return;
        }
        Context context = getContext();
        TextViewTheme themedTextField = theme.getTextViewTheme();
        // Only the back button is themed here; the title and secondary view keep their existing
        // colors.
        withBackButton(new OpetIconColorAction(themedTextField));
    }
}
