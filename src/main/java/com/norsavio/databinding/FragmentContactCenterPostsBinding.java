/*
 * Binds the fragment_contact_center_posts layout: the inflate overloads create the view tree, and
 * bind checks its required IDs in order. bind then returns a binding with the root
 * ConstraintLayout, the header bar, the NoResultView and the RecyclerView found under rc_ticket,
 * or throws a NullPointerException that names the first missing ID.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsavio.R;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;

public final class FragmentContactCenterPostsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SecondaryHeaderBar headerBar;
    public final NoResultView noResultView;
    /**
     * Filled from the rc_ticket ID.
     */
    public final RecyclerView ticketList;

    public FragmentContactCenterPostsBinding(
            ConstraintLayout constraintLayout,
            SecondaryHeaderBar secondaryHeaderBar,
            NoResultView noResultView,
            RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.headerBar = secondaryHeaderBar;
        this.noResultView = noResultView;
        this.ticketList = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentContactCenterPostsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached and attaches only when z is true, which requires a non-null viewGroup;
     * this way the inflated root, not the parent, reaches bind.
     */
    public static FragmentContactCenterPostsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_contact_center_posts, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * cl_content, header_bar_underline and sv_content are required but only checked, not stored. i
     * always holds the ID being tried, so a layout lacking rc_ticket passes the earlier checks and
     * the message ends with the resource name of rc_ticket.
     */
    public static FragmentContactCenterPostsBinding bind(View view) {
        int i = R.id.cl_content;
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_content)) != null) {
            // The root is cast after cl_content is found; a root that is not a ConstraintLayout
            // throws ClassCastException here rather than the missing-ID exception.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.header_bar;
            SecondaryHeaderBar secondaryHeaderBar = (SecondaryHeaderBar) ViewBindings.findChildViewById(view, R.id.header_bar);
            if (secondaryHeaderBar != null) {
                i = R.id.header_bar_underline;
                if (ViewBindings.findChildViewById(view, R.id.header_bar_underline) != null) {
                    i = R.id.no_result_view;
                    NoResultView noResultView = (NoResultView) ViewBindings.findChildViewById(view, R.id.no_result_view);
                    if (noResultView != null) {
                        i = R.id.rc_ticket;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rc_ticket);
                        if (recyclerView != null) {
                            i = R.id.sv_content;
                            if (((NestedScrollView) ViewBindings.findChildViewById(view, R.id.sv_content)) != null) {
                                return new FragmentContactCenterPostsBinding(constraintLayout, secondaryHeaderBar, noResultView, recyclerView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
