/*
 * Builds an announcement card by inflating its layout straight into this ConstraintLayout, setting
 * the title typeface and placing the button separator guideline during construction. Theming
 * happens later through apply, which does nothing for a NoThemeProvider; for any other provider it
 * runs four view actions, two of which read the provider's container theme. The four applyOn
 * methods let callers run their own function on one child view each, so styling code never has to
 * reach into the binding.
 */
package com.norsavio.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.k;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.g;

import com.norsavio.R;
import com.norsavio.databinding.AnnouncementBaseContainerBinding;

import kotlin.jvm.internal.Intrinsics;

import ui.theme.AnnouncementTheme;
import ui.theme.ContainerBackgroundAction;
import ui.theme.DefaultTitleColorAction;
import ui.theme.HideSubtitleAction;
import ui.theme.SeparatorColorAction;
import ui.theme.ThemeApplier;
import ui.theme.ThemeProvider;

import app.theme.fallback.NoThemeProvider;

import typefaces.TypefaceLoader;

/**
 * Implements ThemeApplier, so theme code can restyle the card through apply without knowing its
 * child views.
 */
public final class AnnouncementCard extends ConstraintLayout implements ThemeApplier {

    /**
     * Holds the inflated child views; every later method reaches its views only through this
     * binding.
     */
    public final AnnouncementBaseContainerBinding binding;

    public AnnouncementCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the layout's views to this card, so the card itself is their
        // parent. This has to come before anything that reads the binding.
        this.binding = AnnouncementBaseContainerBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // Resource ids of font path strings, handed to the typeface chain below.
        int semiBold = R.string.path_source_sans_pro_semi_bold;
        int semiBoldItalic = R.string.path_source_sans_pro_semi_bold_italic;

        TextView tvBaseTitle = binding.tvBaseTitle;
        // The title view's own context supplies the assets and resources for the font loading
        // below.
        Context context1 = tvBaseTitle.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");

        // Loads the bundled font files and applies the semi-bold typeface to the title
        TypefaceLoader.applyTypeface(context1, semiBoldItalic, context1.getAssets(), "createFromAsset(...)", tvBaseTitle, g.e(context1, semiBold,
                k.d(context1, R.string.path_source_sans_pro_light_italic,
                k.d(context1, R.string.path_source_sans_pro_light,
                k.d(context1, R.string.path_source_sans_pro_italic,
                k.d(context1, R.string.path_source_sans_pro_extra_light_italic,
                k.d(context1, R.string.path_source_sans_pro_extra_light,
                k.d(context1, R.string.path_source_sans_pro_black_italic,
                k.d(context1, R.string.path_source_sans_pro_black,
                k.d(context1, R.string.path_source_sans_pro_regular,
                k.d(context1, R.string.path_source_sans_pro_bold_italic,
                k.d(context1, R.string.path_source_sans_pro_bold,
                k.d(context1, R.string.path_source_opet_mobile, context1.getAssets(), "createFromAsset(...)")
                , "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)")
                , "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)")
                , "createFromAsset(...)"));

        // Puts the separator guideline at 60 percent of the parent's extent; views constrained to
        // it split at that point.
        binding.buttonSeparator.setGuidelinePercent(0.60f);
    }

    @Override
    public final void apply(ThemeProvider theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        // A NoThemeProvider leaves the card exactly as the layout inflated it.
        if (theme instanceof NoThemeProvider) return;

        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

        // One container theme is read here and shared by the separator action and the background
        // action below.
        AnnouncementTheme containerTheme = theme.getContainerTheme();
        {
            // The subtitle and title actions are shared singletons that take no theme, so they run
            // the same way for every real provider.
            HideSubtitleAction action = HideSubtitleAction.INSTANCE;
            Intrinsics.checkNotNullParameter(action, "action");
            TextView tvBaseSubtitle = binding.tvBaseSubtitle;
            Intrinsics.checkNotNullExpressionValue(tvBaseSubtitle, "tvBaseSubtitle");
            action.invoke(tvBaseSubtitle);
        }
        {
            DefaultTitleColorAction action = DefaultTitleColorAction.INSTANCE;
            Intrinsics.checkNotNullParameter(action, "action");
            TextView tvBaseTitle = binding.tvBaseTitle;
            Intrinsics.checkNotNullExpressionValue(tvBaseTitle, "tvBaseTitle");
            action.invoke(tvBaseTitle);
        }
        {
            // A new action is built on each call so that it carries this provider's container
            // theme.
            SeparatorColorAction action = new SeparatorColorAction(containerTheme);
            View vSeparator = binding.vSeparator;
            Intrinsics.checkNotNullExpressionValue(vSeparator, "vSeparator");
            action.invoke(vSeparator);
        }
        {
            ContainerBackgroundAction action = new ContainerBackgroundAction(containerTheme);
            ConstraintLayout clAnnouncementBaseContainer = binding.clAnnouncementBaseContainer;
            Intrinsics.checkNotNullExpressionValue(clAnnouncementBaseContainer, "clAnnouncementBaseContainer");
            action.invoke(clAnnouncementBaseContainer);
        }
    }

    /** Runs the action on the card's button label, container, separator or icon. */
    public final void applyOnButton(kotlin.jvm.functions.Function1<? super TextView, ?> action) {
        // The label sits in a nested binding, reached through the button's own binding.
        action.invoke(binding.baseButton.binding.tvNotificationButton);
    }

    /**
     * Gives the action the root container of the card's layout.
     */
    public final void applyOnContainer(kotlin.jvm.functions.Function1<? super ConstraintLayout, ?> action) {
        action.invoke(binding.clAnnouncementBaseContainer);
    }

    /**
     * Gives the action the separator view that apply also colours.
     */
    public final void applyOnSeparator(kotlin.jvm.functions.Function1<? super View, ?> action) {
        action.invoke(binding.vSeparator);
    }

    /**
     * Gives the action the logo image view.
     */
    public final void applyOnIcon(kotlin.jvm.functions.Function1<? super android.widget.ImageView, ?> action) {
        action.invoke(binding.logo);
    }
}
