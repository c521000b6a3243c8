/*
 * Header view with a date title, a subtitle, a user avatar and a notification badge. applyState
 * picks content from the view state and the static signed-in member. apply colours the title,
 * subtitle and badge from the provider's text colour theme. Each of the four child views gets a
 * tracked click handler that holds this view, and notifyGeneralClick forwards a click to the
 * optional GeneralClickListener. The three applyTo helpers run any given function on one child
 * view.
 */
package com.norsavio.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dratelix.data.model.MediaResponse;
import com.dratelix.data.model.MemberResponse;
import com.norsavio.databinding.ViewCustomerInfoBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.CustomerInfoClickOne;
import app.ui.CustomerInfoClickTwo;
import app.ui.CustomerInfoClickThree;
import app.ui.CustomerInfoClickFour;

import java.util.List;

import ui.theme.CustomerTheme;
import ui.theme.NotificationBadgeColorAction;
import ui.theme.SubtitleTextColorAction;
import ui.theme.ThemeApplier;
import ui.theme.ThemeProvider;
import ui.theme.TitleTextColorAction;

import app.imageloading.ViewUtils;
import app.theme.fallback.NoThemeProvider;
import app.core.UserRole;

import viewstate.CampaignDetailView;
import viewstate.CampaignDetailViewState;

import auth.AuthManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CustomerInfoView extends ConstraintLayout implements ThemeApplier, CampaignDetailView {

    /**
     * Called by notifyGeneralClick when a listener has been set.
     */
    public interface GeneralClickListener {
        void onGeneralClick();
    }

    public final ViewCustomerInfoBinding binding;

    public CustomerInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        ViewCustomerInfoBinding b = ViewCustomerInfoBinding.inflate(LayoutInflater.from(getContext()), this, true);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(...)");
        this.binding = b;

        TextView tvTitle = b.tvTitle;
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        // Each child gets its own handler, and each handler holds this view.
        ViewUtils.setOnClickTracked(tvTitle, new CustomerInfoClickOne(this));

        TextView tvSubtitle = b.tvSubtitle;
        Intrinsics.checkNotNullExpressionValue(tvSubtitle, "tvSubtitle");
        ViewUtils.setOnClickTracked(tvSubtitle, new CustomerInfoClickTwo(this));

        ImageView imgUserAvatar = b.imgUserAvatar;
        Intrinsics.checkNotNullExpressionValue(imgUserAvatar, "imgUserAvatar");
        ViewUtils.setOnClickTracked(imgUserAvatar, new CustomerInfoClickThree(this));

        TextView tvNotificationBadge = b.tvNotificationBadge;
        Intrinsics.checkNotNullExpressionValue(tvNotificationBadge, "tvNotificationBadge");
        ViewUtils.setOnClickTracked(tvNotificationBadge, new CustomerInfoClickFour(this));
    }

    @Override
    public final void applyState(CampaignDetailViewState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        // Every state gets the date title first.
        applyToTitle(TitleDateAction.INSTANCE);
        // States are matched by identity against the UserRole constants; any other state keeps
        // only the date. A guest gets the date title again, the login prompt and the plain
        // placeholder avatar.
        if (viewState == UserRole.GUEST) {
            applyToTitle(TitleDateRefreshAction.INSTANCE);
            applyToSubtitle(SubtitleLoginAction.INSTANCE);
            applyToAvatar(AvatarPlaceholderAction.INSTANCE);
        } else if (viewState == UserRole.MEMBER) {
            // Reads the static signed-in member. If it is null, the subtitle and avatar keep
            // whatever they showed before.
            MemberResponse member = AuthManager.member;
            if (member != null) {
                applyToSubtitle(new SubtitleMemberAction(member));
                {
                    Unit unit;
                    // A non-null media list goes to the Glide loader even when it is empty. Only a
                    // null list falls back to the Glide placeholder, since unit stays null only in
                    // that case.
                    List<MediaResponse> singleMedia = member.getMedia();
                    if (singleMedia != null) {
                        applyToAvatar(new AvatarMediaAction(singleMedia));
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                    if (unit == null) {
                        applyToAvatar(AvatarPlaceholderGlideAction.INSTANCE);
                    }
                }
            }
        }
    }

    @Override
    public final void apply(ThemeProvider theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        // A NoThemeProvider leaves the colours from the layout in place.
        if (theme instanceof NoThemeProvider) return;

        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

        // One customer theme feeds all three colour actions.
        CustomerTheme customerTheme = theme.getTextColorTheme();
        applyToTitle(new TitleTextColorAction(customerTheme));
        applyToSubtitle(new SubtitleTextColorAction(customerTheme));
        {
            // The badge has no applyTo helper, so its action runs on the binding view directly.
            NotificationBadgeColorAction action = new NotificationBadgeColorAction(customerTheme);
            TextView tvNotificationBadge = binding.tvNotificationBadge;
            Intrinsics.checkNotNullExpressionValue(tvNotificationBadge, "tvNotificationBadge");
            action.invoke(tvNotificationBadge);
        }
    }

    /**
     * Returns Unit when a listener was called and null when none is set. The clicked view is not
     * used.
     */
    public static final Unit notifyGeneralClick(CustomerInfoView customerInfoView, View it) {
        Unit resultUnit;
        GeneralClickListener listener = customerInfoView.generalClickListener;
        if (listener != null) {
            listener.onGeneralClick();
            resultUnit = Unit.INSTANCE;
        } else {
            resultUnit = null;
        }
        return resultUnit;
    }

    public final GeneralClickListener getGeneralClickListener() {
        return generalClickListener;
    }

    public final void setGeneralClickListener(GeneralClickListener generalClickListener) {
        this.generalClickListener = generalClickListener;
    }

    /**
     * Null until setGeneralClickListener is called; clicks are dropped until then.
     */
    public GeneralClickListener generalClickListener;

    /**
     * Checks that the action is not null, then runs it on the subtitle view.
     */
    public final void applyToSubtitle(Function1<? super TextView, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        TextView tvSubtitle = binding.tvSubtitle;
        Intrinsics.checkNotNullExpressionValue(tvSubtitle, "tvSubtitle");
        action.invoke(tvSubtitle);
    }

    /**
     * Checks that the action is not null, then runs it on the title view.
     */
    public final void applyToTitle(Function1<? super TextView, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        TextView tvTitle = binding.tvTitle;
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        action.invoke(tvTitle);
    }

    /**
     * Checks that the action is not null, then runs it on the avatar view.
     */
    public final void applyToAvatar(Function1<? super ImageView, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        ImageView imgUserAvatar = binding.imgUserAvatar;
        Intrinsics.checkNotNullExpressionValue(imgUserAvatar, "imgUserAvatar");
        action.invoke(imgUserAvatar);
    }
}
