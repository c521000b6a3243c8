/*
 * View binding for the announcement_base_container layout. inflate builds the layout, optionally
 * adds it to a parent and hands the root to bind, which looks up the required child views one by
 * one and wraps them with the root in a new binding. Any missing child stops the lookups and
 * throws a NullPointerException naming that child's resource.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.norsavio.R;
import com.norsavio.core.view.NotificationCardButton;

import viewutil.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class AnnouncementBaseContainerBinding implements ViewBinding {
    public final NotificationCardButton baseButton;
    public final TextView tvBaseSubtitle;
    public final TextView tvBaseTitle;
    public final Guideline buttonSeparator;
    public final ImageView logo;
    public final RelativeLayout leftContainer;
    /**
     * Always the same object as rootView, since bind passes the root for both arguments.
     */
    public final ConstraintLayout clAnnouncementBaseContainer;
    public final ConstraintLayout rootView;
    public final View vSeparator;

    /**
     * Parameter order differs from the field order; bind passes the views in this order.
     */
    public AnnouncementBaseContainerBinding(ConstraintLayout rootView, ConstraintLayout baseContainer, Guideline buttonSeparator, ImageView logo, NotificationCardButton baseButton, RelativeLayout leftContainer, TextView baseSubtitle, TextView baseTitle, View separator) {
        this.rootView = rootView;
        this.clAnnouncementBaseContainer = baseContainer;
        this.buttonSeparator = buttonSeparator;
        this.logo = logo;
        this.baseButton = baseButton;
        this.leftContainer = leftContainer;
        this.tvBaseSubtitle = baseSubtitle;
        this.tvBaseTitle = baseTitle;
        this.vSeparator = separator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AnnouncementBaseContainerBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the layout is inflated without a container and never attached.
        return inflate(inflater, null, false);
    }

    public static AnnouncementBaseContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.announcement_base_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AnnouncementBaseContainerBinding bind(View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than the missing-view message.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id;
        // id is set before each lookup, so after a failed check it still names the view that was
        // missing.
        id = R.id.cl_middle_container;
        // cl_middle_container and gl_icon_separator are only checked for presence; no field keeps
        // them.
        if (ViewFinder.findView(rootView, R.id.cl_middle_container) != null) {
            id = R.id.gl_button_separator;
            Guideline glButtonSeparator = ViewFinder.findView(rootView, R.id.gl_button_separator);
            if (glButtonSeparator != null) {
                id = R.id.gl_icon_separator;
                if (ViewFinder.findView(rootView, R.id.gl_icon_separator) != null) {
                    id = R.id.iv_logo;
                    ImageView ivLogo = ViewFinder.findView(rootView, R.id.iv_logo);
                    if (ivLogo != null) {
                        id = R.id.ncb_base_button;
                        NotificationCardButton ncbBaseButton = ViewFinder.findView(rootView, R.id.ncb_base_button);
                        if (ncbBaseButton != null) {
                            id = R.id.rl_left_container;
                            RelativeLayout rlLeftContainer = ViewFinder.findView(rootView, R.id.rl_left_container);
                            if (rlLeftContainer != null) {
                                id = R.id.tv_base_subtitle;
                                TextView tvBaseSubtitle = ViewFinder.findView(rootView, R.id.tv_base_subtitle);
                                if (tvBaseSubtitle != null) {
                                    id = R.id.tv_base_title;
                                    TextView tvBaseTitle = ViewFinder.findView(rootView, R.id.tv_base_title);
                                    if (tvBaseTitle != null) {
                                        id = R.id.v_separator;
                                        View vSeparator = ViewFinder.findView(rootView, R.id.v_separator);
                                        if (vSeparator != null) {
                                            // Reached only when all nine lookups found their view.
                                            return new AnnouncementBaseContainerBinding(root, root, glButtonSeparator, ivLogo, ncbBaseButton, rlLeftContainer, tvBaseSubtitle, tvBaseTitle, vSeparator);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // E.g. with iv_logo absent, id is still iv_logo here, the message names it, and the later
        // views are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
