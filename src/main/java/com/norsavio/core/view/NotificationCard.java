/*
 * Announcement card that inflates its container layout into itself, gives the title and subtitle a
 * semi bold typeface from assets, and places the button separator guideline at 65 percent. The
 * constructor also builds a 60 dp square countdown timer, styles it, adds it to the left container
 * and starts it with the value 60000 and a CountDownTimeoutListener, so counting begins as soon as
 * the card is constructed. apply leaves the card untouched for a NoThemeProvider. Any other theme
 * hides the subtitle, sets the default title color, and colors the separator and container
 * background from the theme's container theme. The applyOn methods hand the title, subtitle or
 * nested button label to a caller-supplied function.
 */
package com.norsavio.core.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.R;
import com.norsavio.databinding.AnnouncementBaseContainerBinding;

import app.theme.fallback.NoThemeProvider;

import ui.theme.AnnouncementTheme;
import ui.theme.ContainerBackgroundAction;
import ui.theme.DefaultTitleColorAction;
import ui.theme.HideSubtitleAction;
import ui.theme.SeparatorColorAction;
import ui.theme.ThemeApplier;
import ui.theme.ThemeProvider;

import app.ui.ProgressBarStyle;
import app.ui.TextStyle;

import util.ViewFinder;

public final class NotificationCard extends ConstraintLayout implements ThemeApplier {

    /**
     * Attached to this view at construction; baseButton inside it exposes its own binding, which
     * applyOnButton uses to reach the label.
     */
    public final AnnouncementBaseContainerBinding binding;

    public NotificationCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        binding = AnnouncementBaseContainerBinding .inflate(LayoutInflater.from(getContext()), this, true);

        // The whole font family is loaded; title and subtitle only use the semi bold face.
        Context titleContext = binding.tvBaseTitle.getContext();
        AssetManager titleAssets = titleContext.getAssets();
        Typeface.createFromAsset(titleAssets, titleContext.getString(R.string.path_source_opet_mobile));
        Typeface.createFromAsset(titleAssets, titleContext.getString(R.string.path_source_sans_pro_bold));
        Typeface.createFromAsset(titleAssets, titleContext.getString(R.string.path_source_sans_pro_bold_italic));
        Typeface.createFromAsset(titleAssets, titleContext.getString(R.string.path_source_sans_pro_regular));
        Typeface.createFromAsset(titleAssets, titleContext.getString(R.string.path_source_sans_pro_black));
        Typeface.createFromAsset(titleAssets, titleContext.getString(R.string.path_source_sans_pro_black_italic));
        Typeface.createFromAsset(titleAssets, titleContext.getString(R.string.path_source_sans_pro_extra_light));
        Typeface.createFromAsset(titleAssets, titleContext.getString(R.string.path_source_sans_pro_extra_light_italic));
        Typeface.createFromAsset(titleAssets, titleContext.getString(R.string.path_source_sans_pro_italic));
        Typeface.createFromAsset(titleAssets, titleContext.getString(R.string.path_source_sans_pro_light));
        Typeface.createFromAsset(titleAssets, titleContext.getString(R.string.path_source_sans_pro_light_italic));
        Typeface titleSemiBold = Typeface.createFromAsset(titleAssets, titleContext.getString(R.string.path_source_sans_pro_semi_bold));
        Typeface.createFromAsset(titleAssets, titleContext.getString(R.string.path_source_sans_pro_semi_bold_italic));
        // Of the faces loaded above, only the semi bold one is kept and set on the title.
        binding.tvBaseTitle.setTypeface(titleSemiBold);

        // The subtitle repeats the same loading sequence with its own view's context and also ends
        // with the semi bold face.
        Context subtitleContext = binding.tvBaseSubtitle.getContext();
        AssetManager subtitleAssets = subtitleContext.getAssets();
        Typeface.createFromAsset(subtitleAssets, subtitleContext.getString(R.string.path_source_opet_mobile));
        Typeface.createFromAsset(subtitleAssets, subtitleContext.getString(R.string.path_source_sans_pro_bold));
        Typeface.createFromAsset(subtitleAssets, subtitleContext.getString(R.string.path_source_sans_pro_bold_italic));
        Typeface.createFromAsset(subtitleAssets, subtitleContext.getString(R.string.path_source_sans_pro_regular));
        Typeface.createFromAsset(subtitleAssets, subtitleContext.getString(R.string.path_source_sans_pro_black));
        Typeface.createFromAsset(subtitleAssets, subtitleContext.getString(R.string.path_source_sans_pro_black_italic));
        Typeface.createFromAsset(subtitleAssets, subtitleContext.getString(R.string.path_source_sans_pro_extra_light));
        Typeface.createFromAsset(subtitleAssets, subtitleContext.getString(R.string.path_source_sans_pro_extra_light_italic));
        Typeface.createFromAsset(subtitleAssets, subtitleContext.getString(R.string.path_source_sans_pro_italic));
        Typeface.createFromAsset(subtitleAssets, subtitleContext.getString(R.string.path_source_sans_pro_light));
        Typeface.createFromAsset(subtitleAssets, subtitleContext.getString(R.string.path_source_sans_pro_light_italic));
        Typeface subtitleSemiBold = Typeface.createFromAsset(subtitleAssets, subtitleContext.getString(R.string.path_source_sans_pro_semi_bold));
        Typeface.createFromAsset(subtitleAssets, subtitleContext.getString(R.string.path_source_sans_pro_semi_bold_italic));
        binding.tvBaseSubtitle.setTypeface(subtitleSemiBold);

        // 0.65f is a fraction of the parent, so the guideline sits at 65 percent of its width or
        // height, depending on the guideline's orientation.
        binding.buttonSeparator.setGuidelinePercent(0.65f);

        // The timer is created in code rather than in the layout, so it exists only after this
        // constructor has run.
        OpetCountDownTimer countDownTimer = new OpetCountDownTimer(getContext());

        // The same pixel value is used for both width and height below, so the timer is square.
        int sizeInDp = ViewFinder.dpToPx(getContext(), 60.0f);

        countDownTimer.setLayoutParams(new RelativeLayout.LayoutParams(sizeInDp, sizeInDp));
        countDownTimer.styleProgress(ProgressBarStyle.INSTANCE);
        countDownTimer.styleText(TextStyle.INSTANCE);

        binding.leftContainer.addView(countDownTimer);

        // The value and state listener are set before start(), and start() runs inside the
        // constructor, so the countdown does not wait for the card to be attached or shown.
        countDownTimer.setTimerValues(60000L);
        countDownTimer.setCountDownStateListener(new CountDownTimeoutListener());
        countDownTimer.start();
    }

    @Override
    public final void apply(ThemeProvider theme) {
        // A NoThemeProvider keeps the layout's own styling, and none of the actions below run.
        if (theme instanceof NoThemeProvider) {
            return;
        }

        Context context = getContext();
        // The separator and background actions take their colors from this container theme; the
        // subtitle and title actions are shared instances that do not use it.
        AnnouncementTheme announcementTheme = theme.getContainerTheme();
        // The subtitle is hidden whenever a real theme is applied, even if it was shown before.
        HideSubtitleAction.INSTANCE.invoke(binding.tvBaseSubtitle);
        DefaultTitleColorAction.INSTANCE.invoke(binding.tvBaseTitle);
        new SeparatorColorAction(announcementTheme).invoke(binding.vSeparator);
        new ContainerBackgroundAction(announcementTheme).invoke(binding.clAnnouncementBaseContainer);
    }

    /** Runs the action on the card's title, subtitle or button label. */
    public final void applyOnTitle(kotlin.jvm.functions.Function1<? super android.widget.TextView, ?> action) {
        action.invoke(binding.tvBaseTitle);
    }

    public final void applyOnSubtitle(kotlin.jvm.functions.Function1<? super android.widget.TextView, ?> action) {
        action.invoke(binding.tvBaseSubtitle);
    }

    public final void applyOnButton(kotlin.jvm.functions.Function1<? super android.widget.TextView, ?> action) {
        // The label is reached through the nested button's public binding; whatever the action
        // returns is discarded.
        action.invoke(binding.baseButton.binding.tvNotificationButton);
    }
}
