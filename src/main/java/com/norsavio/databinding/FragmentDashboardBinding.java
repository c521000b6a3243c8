/*
 * Binds the dashboard layout R.layout.fragment_dashboard to typed view references. The inflate
 * methods build the view tree and always pass it to bind. bind looks up each required child id in
 * a fixed order. It either returns a binding holding the found views or throws on the first id
 * that is absent. The root must be a SwipeRefreshLayout, and it is kept both as rootLayout and as
 * refreshLayout. Every field is final and set once in the constructor, so callers only read them
 * after construction.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norsavio.R;
import com.norsavio.core.view.AnnouncementCard;
import com.norsavio.core.view.HeaderBar;
import com.norsavio.core.view.LazyImageView;
import com.norsavio.core.view.NotificationCard;
import com.norsavio.core.view.OpedoAssistantButton;

/**
 * Every field points into one view tree whose root is rootLayout, so the binding is only valid for
 * as long as that tree is.
 */
public final class FragmentDashboardBinding implements ViewBinding {
    @NonNull
    public final AnnouncementCard announcementCard;

    @NonNull
    public final OpedoAssistantButton assistantButton;

    @NonNull
    public final ProgressBar campaignsProgress;

    @NonNull
    public final HeaderBar headerBar;

    @NonNull
    public final LazyImageView imgTop;

    @NonNull
    public final NotificationCard notificationCard;

    @NonNull
    public final RecyclerView rcCardView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvCampaignsTitle;

    /**
     * Filled from the view with id tv_social_responsibility_title.
     */
    @NonNull
    public final TextView tvGalnoLixTitle;

    @NonNull
    public final ViewPager2 vpCampaigns;

    /**
     * Filled from the view with id vp_social_responsibility.
     */
    @NonNull
    public final ViewPager2 vpGalnoLix;

    /**
     * Root of the inflated tree; bind passes this same object as refreshLayout too.
     */
    @NonNull
    public final SwipeRefreshLayout rootLayout;

    /**
     * Parameters come in a different order from the field declarations, and several share a type
     * (two TextViews, two ViewPager2s, two SwipeRefreshLayouts). Swapping two of them in bind
     * would still compile but would store the wrong views.
     */
    public FragmentDashboardBinding(@NonNull SwipeRefreshLayout rootLayout,
        @NonNull AnnouncementCard announcementCard, @NonNull OpedoAssistantButton assistantButton,
        @NonNull ProgressBar campaignsProgress, @NonNull HeaderBar headerBar,
        @NonNull LazyImageView imgTop, @NonNull NotificationCard notificationCard,
        @NonNull RecyclerView rcCardView, @NonNull SwipeRefreshLayout refreshLayout,
        @NonNull TextView tvCampaignsTitle, @NonNull TextView tvGalnoLixTitle,
        @NonNull ViewPager2 vpCampaigns, @NonNull ViewPager2 vpGalnoLix) {
        this.rootLayout = rootLayout;
        this.announcementCard = announcementCard;
        this.assistantButton = assistantButton;
        this.campaignsProgress = campaignsProgress;
        this.headerBar = headerBar;
        this.imgTop = imgTop;
        this.notificationCard = notificationCard;
        this.rcCardView = rcCardView;
        this.refreshLayout = refreshLayout;
        this.tvCampaignsTitle = tvCampaignsTitle;
        this.tvGalnoLixTitle = tvGalnoLixTitle;
        this.vpCampaigns = vpCampaigns;
        this.vpGalnoLix = vpGalnoLix;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootLayout;
    }

    /**
     * Same as inflate(inflater, null, false): the tree gets no parent layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root and
        // parent only supplies layout params; the addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
        // A true attachToParent needs a non-null parent; with a null parent the addView call
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Before each lookup the id is stored in id. When a lookup returns null, the labeled break
     * leaves id naming the first missing view, and the error message below uses it.
     */
    @NonNull
    public static FragmentDashboardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.aligner_notifications_card_center;
            // findChildViewById searches below rootView. A view with the right id but a class
            // other than the declared type fails with ClassCastException at the assignment, not on
            // the missing-id path.
            ViewStub alignerNotificationsCardCenter = ViewBindings.findChildViewById(rootView, id);
            if (alignerNotificationsCardCenter == null) {
                break missingId;
            }

            id = R.id.aligner_rc_card_bottom;
            View alignerRcCardBottom = ViewBindings.findChildViewById(rootView, id);
            if (alignerRcCardBottom == null) {
                break missingId;
            }

            id = R.id.announcement_card;
            AnnouncementCard announcementCard = ViewBindings.findChildViewById(rootView, id);
            if (announcementCard == null) {
                break missingId;
            }

            id = R.id.assistant_button;
            OpedoAssistantButton assistantButton = ViewBindings.findChildViewById(rootView, id);
            if (assistantButton == null) {
                break missingId;
            }

            id = R.id.barrier_notification_cards_bottom;
            Barrier barrierNotificationCardsBottom = ViewBindings.findChildViewById(rootView, id);
            if (barrierNotificationCardsBottom == null) {
                break missingId;
            }

            id = R.id.barrier_notification_cards_top;
            Barrier barrierNotificationCardsTop = ViewBindings.findChildViewById(rootView, id);
            if (barrierNotificationCardsTop == null) {
                break missingId;
            }

            id = R.id.campaigns_progress;
            ProgressBar campaignsProgress = ViewBindings.findChildViewById(rootView, id);
            if (campaignsProgress == null) {
                break missingId;
            }

            id = R.id.header_bar;
            HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }

            id = R.id.img_top;
            LazyImageView imgTop = ViewBindings.findChildViewById(rootView, id);
            if (imgTop == null) {
                break missingId;
            }

            id = R.id.notification_card;
            NotificationCard notificationCard = ViewBindings.findChildViewById(rootView, id);
            if (notificationCard == null) {
                break missingId;
            }

            id = R.id.nsv_dashboard_fragment;
            NestedScrollView nsvDashboardFragment = ViewBindings.findChildViewById(rootView, id);
            if (nsvDashboardFragment == null) {
                break missingId;
            }

            id = R.id.rc_card_view;
            RecyclerView rcCardView = ViewBindings.findChildViewById(rootView, id);
            if (rcCardView == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root of another type throws ClassCastException
            // here, but only after every earlier id has been found, because a missing one breaks
            // out first.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.tv_campaigns_title;
            TextView tvCampaignsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCampaignsTitle == null) {
                break missingId;
            }

            id = R.id.tv_social_responsibility_title;
            TextView tvGalnoLixTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGalnoLixTitle == null) {
                break missingId;
            }

            id = R.id.vp_campaigns;
            ViewPager2 vpCampaigns = ViewBindings.findChildViewById(rootView, id);
            if (vpCampaigns == null) {
                break missingId;
            }

            id = R.id.vp_social_responsibility;
            ViewPager2 vpGalnoLix = ViewBindings.findChildViewById(rootView, id);
            if (vpGalnoLix == null) {
                break missingId;
            }

            // Reached only when all lookups succeed; rootView is passed twice, once as the root
            // and once as refreshLayout.
            return new FragmentDashboardBinding((SwipeRefreshLayout) rootView, announcementCard,
                assistantButton, campaignsProgress, headerBar, imgTop, notificationCard, rcCardView,
                refreshLayout, tvCampaignsTitle, tvGalnoLixTitle, vpCampaigns,
                vpGalnoLix);
        }
        // Reached only through break missingId. getResourceName gives the full package:type/entry
        // name of the last id tried, so a missing header_bar yields a message ending in its entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
