/*
 * Header bar that inflates its layout into itself and, when given a real theme, styles its icon
 * and its customer info view from the theme's text style. The binding is built once in the
 * constructor, so apply and withCustomerInfoView can reach the child views at any time after
 * construction.
 */
package com.norsavio.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.databinding.MainHeaderBarBinding;

import app.theme.fallback.NoThemeProvider;

import kotlin.jvm.functions.Function1;

import ui.theme.CustomerInfoViewAction;
import ui.theme.OpetIconColorAction;
import ui.theme.TextViewTheme;
import ui.theme.ThemeApplier;
import ui.theme.ThemeProvider;

import kotlin.Unit;

public final class HeaderBar extends ConstraintLayout implements ThemeApplier {
    public final MainHeaderBarBinding binding;

    public HeaderBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this bar as parent and attach set to true adds the layout's views as
        // children of the bar.
        MainHeaderBarBinding bind = MainHeaderBarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding = bind;
    }

    public final MainHeaderBarBinding getBinding() {
        return binding;
    }

    public final void withCustomerInfoView(kotlin.jvm.functions.Function1<? super CustomerInfoView, ?> action) {
        CustomerInfoView customerInfoView = binding.customerInfoView;
        action.invoke(customerInfoView);
    }

    @Override
    public final void apply(ThemeProvider theme) {
        // A NoThemeProvider leaves the bar as the layout drew it, and nothing is read from it.
        if (theme instanceof NoThemeProvider) return;

        TextViewTheme textViewTheme = theme.getTextViewTheme();

        // Both actions take the same TextViewTheme.
        new OpetIconColorAction(textViewTheme).invoke(binding.imgOpetIcon);
        withCustomerInfoView(new CustomerInfoViewAction(textViewTheme));
    }
}
