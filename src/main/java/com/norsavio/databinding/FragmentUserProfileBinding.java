/*
 * Gives typed access to the views of the fragment_user_profile layout, whose root is a
 * CoordinatorLayout. inflate builds the tree and delegates to bind. bind resolves fifteen children
 * by ID in a fixed order and throws a NullPointerException naming the first one that is absent.
 * Eleven of them are passed to the constructor, while avatar_container, barrier_img_section_start,
 * cl_customer_info and nsv_user_profile must exist but are not kept.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.norsavio.R;
import com.norsavio.core.view.ListPicker;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.base.FontTextView;

/**
 * Every field is non-null once an instance is built, because bind throws before reaching the
 * constructor when a required child is missing.
 */
public final class FragmentUserProfileBinding implements ViewBinding {
    @NonNull public final AppBarLayout appBarLayout;
    @NonNull public final SubtitleCollapsingToolbarLayout collapsingToolbar;
    /**
     * userAvatar, cardSelector, deleteAccountButton, editButton, logoutButton, infoList,
     * editPictureText, selectedCardLabel and toolbar are renamed from img_user_avatar,
     * lp_selected_card, obtn_delete_account, obtn_edit_profile, obtn_logout, rv_profile,
     * tv_edit_picture, tv_selected_card_title and z_toolbar.
     */
    @NonNull public final ImageView userAvatar;
    @NonNull public final ListPicker cardSelector;
    @NonNull public final OpetButton deleteAccountButton;
    @NonNull public final OpetButton editButton;
    @NonNull public final OpetButton logoutButton;
    @NonNull public final RecyclerView infoList;
    /**
     * Typed as FontTextView rather than the plain TextView used for selectedCardLabel, so the view
     * with tv_edit_picture must be a FontTextView or bind fails on the cast.
     */
    @NonNull public final FontTextView editPictureText;
    @NonNull public final TextView selectedCardLabel;
    @NonNull public final Toolbar toolbar;
    /**
     * The view passed to bind, cast to CoordinatorLayout; getRoot returns it.
     */
    @NonNull public final CoordinatorLayout rootView;

    /**
     * The three OpetButton parameters are adjacent, so swapping delete, edit and logout would
     * compile and wire the buttons to the wrong fields.
     */
    public FragmentUserProfileBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull SubtitleCollapsingToolbarLayout collapsingToolbar,
            @NonNull ImageView imgUserAvatar,
            @NonNull ListPicker lpSelectedCard,
            @NonNull OpetButton obtnDeleteAccount,
            @NonNull OpetButton obtnEditProfile,
            @NonNull OpetButton obtnLogout,
            @NonNull RecyclerView rvProfile,
            @NonNull FontTextView tvEditPicture,
            @NonNull TextView tvSelectedCardTitle,
            @NonNull Toolbar zToolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.userAvatar = imgUserAvatar;
        this.cardSelector = lpSelectedCard;
        this.deleteAccountButton = obtnDeleteAccount;
        this.editButton = obtnEditProfile;
        this.logoutButton = obtnLogout;
        this.infoList = rvProfile;
        this.editPictureText = tvEditPicture;
        this.selectedCardLabel = tvSelectedCardTitle;
        this.toolbar = zToolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are dropped and the view is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserProfileBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Inflating with attachToRoot false returns the new view itself and uses the parent only
        // for layout params.
        View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null if attachToParent is true, otherwise this line
            // throws NullPointerException.
            parent.addView(root);
        }
        // Binding happens after addView, so a missing child throws with the view already attached.
        return bind(root);
    }

    @NonNull
    public static FragmentUserProfileBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so the throw can report the ID whose lookup failed.
        int id;

        // Every required child must be present; the first missing one is reported below.
        bindingFailure: {
            // Order decides the report: with both app_bar_layout and z_toolbar absent, the break
            // happens at the first check and the message names app_bar_layout.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break bindingFailure;
            }

            id = R.id.avatar_container;
            // avatar_container is checked only for presence; the constructor has no parameter for
            // it.
            ConstraintLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (avatarContainer == null) {
                break bindingFailure;
            }

            id = R.id.barrier_img_section_start;
            // A Barrier is a ConstraintLayout helper, but it is still a view with an ID, so it is
            // found like any other child and must be present.
            Barrier barrierImgSectionStart = ViewBindings.findChildViewById(rootView, id);
            if (barrierImgSectionStart == null) {
                break bindingFailure;
            }

            id = R.id.cl_customer_info;
            ConstraintLayout clCustomerInfo = ViewBindings.findChildViewById(rootView, id);
            if (clCustomerInfo == null) {
                break bindingFailure;
            }

            id = R.id.collapsing_toolbar;
            SubtitleCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break bindingFailure;
            }

            id = R.id.img_user_avatar;
            ImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgUserAvatar == null) {
                break bindingFailure;
            }

            id = R.id.lp_selected_card;
            ListPicker lpSelectedCard = ViewBindings.findChildViewById(rootView, id);
            if (lpSelectedCard == null) {
                break bindingFailure;
            }

            id = R.id.nsv_user_profile;
            NestedScrollView nsvUserProfile = ViewBindings.findChildViewById(rootView, id);
            if (nsvUserProfile == null) {
                break bindingFailure;
            }

            id = R.id.obtn_delete_account;
            OpetButton obtnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (obtnDeleteAccount == null) {
                break bindingFailure;
            }

            id = R.id.obtn_edit_profile;
            OpetButton obtnEditProfile = ViewBindings.findChildViewById(rootView, id);
            if (obtnEditProfile == null) {
                break bindingFailure;
            }

            id = R.id.obtn_logout;
            OpetButton obtnLogout = ViewBindings.findChildViewById(rootView, id);
            if (obtnLogout == null) {
                break bindingFailure;
            }

            id = R.id.rv_profile;
            RecyclerView rvProfile = ViewBindings.findChildViewById(rootView, id);
            if (rvProfile == null) {
                break bindingFailure;
            }

            id = R.id.tv_edit_picture;
            FontTextView tvEditPicture = ViewBindings.findChildViewById(rootView, id);
            if (tvEditPicture == null) {
                break bindingFailure;
            }

            id = R.id.tv_selected_card_title;
            TextView tvSelectedCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedCardTitle == null) {
                break bindingFailure;
            }

            id = R.id.z_toolbar;
            Toolbar zToolbar = ViewBindings.findChildViewById(rootView, id);
            if (zToolbar == null) {
                break bindingFailure;
            }

            // The cast assumes a CoordinatorLayout root; another root type throws
            // ClassCastException after all fifteen lookups succeed.
            return new FragmentUserProfileBinding((CoordinatorLayout) rootView, appBarLayout,
                    collapsingToolbar, imgUserAvatar, lpSelectedCard, obtnDeleteAccount,
                    obtnEditProfile, obtnLogout, rvProfile, tvEditPicture, tvSelectedCardTitle,
                    zToolbar);
        }

        // Reached only through a break. getResourceName gives the readable name of the ID left in
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
