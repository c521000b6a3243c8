/*
 * Notification card button that inflates its layout into itself and colors the
 * ftvNotificationButton text with the brand primary color. It also runs ButtonTypefaceStyle on the
 * tvNotificationButton label through applyToLabel, and apply does nothing for a NoThemeProvider.
 */
package com.norsavio.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.f0;

import com.norsavio.R;
import com.norsavio.databinding.NotificationCardButtonBinding;

import app.theme.fallback.NoThemeProvider;

import app.ui.ButtonTypefaceStyle;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import ui.theme.ThemeApplier;
import ui.theme.ThemeProvider;

public final class NotificationCardButton extends f0 implements ThemeApplier {

    public final NotificationCardButtonBinding binding;

    public NotificationCardButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        binding = NotificationCardButtonBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // Resources.getColor(int) resolves the color without a theme, so theme attributes do not
        // affect it; this targets ftvNotificationButton, not the tvNotificationButton label used
        // by applyToLabel.
        binding.ftvNotificationButton.setTextColor(binding.ftvNotificationButton.getResources().getColor(R.color.color_brand_primary));

        // Must follow the binding assignment, because applyToLabel reads binding.
        applyToLabel(ButtonTypefaceStyle.INSTANCE);
    }

    @Override
    public final void apply(ThemeProvider theme) {
        if (theme instanceof NoThemeProvider) {
            return;
        }

        Context context = getContext();
        theme.getCampaignTheme();
    }

    /**
     * Apply passed action to the card's button label.
     * */
    public final void applyToLabel(Function1<? super TextView, Unit> action) {
        action.invoke(binding.tvNotificationButton);
    }
}
