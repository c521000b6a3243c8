/*
 * View binding for the fragment_abroad_companies layout. inflate builds the layout, optionally
 * adds it to a parent and calls bind, which checks twelve child ids in a fixed order and wraps the
 * root and eight of the views in a new binding. The first missing view ends the checks with a
 * NullPointerException naming its resource.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.R;
import com.norsavio.core.view.ErrorToolTip;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SingleLineInputView;

import viewutil.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class FragmentAbroadCompaniesBinding implements ViewBinding {
    public final OpetButton acceptButton;
    public final RecyclerView conditionsList;
    public final SingleLineInputView firstNameInput;
    public final ErrorToolTip tooltipFirstName;
    public final SingleLineInputView lastNameInput;
    public final ErrorToolTip tooltipLastName;
    public final TextView pageNote;
    public final TextView pageTitle;
    public final ConstraintLayout rootView;

    /**
     * Takes both inputs before both tooltips, unlike the field order; bind passes arguments in
     * this order, so swapping two arguments of the same type here would mix up first and last
     * name.
     */
    public FragmentAbroadCompaniesBinding(ConstraintLayout rootView, OpetButton acceptButton, RecyclerView conditionsList, SingleLineInputView firstNameInput, SingleLineInputView lastNameInput, ErrorToolTip firstNameTooltip, ErrorToolTip lastNameTooltip, TextView pageNote, TextView pageTitle) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.conditionsList = conditionsList;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.tooltipFirstName = firstNameTooltip;
        this.tooltipLastName = lastNameTooltip;
        this.pageNote = pageNote;
        this.pageTitle = pageTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attachment.
     */
    public static FragmentAbroadCompaniesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated with attachToParent false and added by hand, so passing true needs a non-null
     * parent.
     */
    public static FragmentAbroadCompaniesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_abroad_companies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAbroadCompaniesBinding bind(View rootView) {
        int id;
        // id is updated before each lookup so the final exception names the view whose check
        // failed.
        id = R.id.cl_content;
        if (ViewFinder.findView(rootView, R.id.cl_content) != null) {
            // The root cast comes only after cl_content is found, so a missing cl_content is
            // reported even when the root is not a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.cl_header;
            // cl_header, sv_content and view_bottom, like cl_content, are required to exist but
            // are not kept in any field.
            if (ViewFinder.findView(rootView, R.id.cl_header) != null) {
                id = R.id.obtn_accept;
                OpetButton obtnAccept = ViewFinder.findView(rootView, R.id.obtn_accept);
                if (obtnAccept != null) {
                    id = R.id.rc_conditions;
                    RecyclerView rcConditions = ViewFinder.findView(rootView, R.id.rc_conditions);
                    if (rcConditions != null) {
                        id = R.id.sliv_first_name;
                        SingleLineInputView slivFirstName = ViewFinder.findView(rootView, R.id.sliv_first_name);
                        if (slivFirstName != null) {
                            id = R.id.sliv_last_name;
                            SingleLineInputView slivLastName = ViewFinder.findView(rootView, R.id.sliv_last_name);
                            if (slivLastName != null) {
                                id = R.id.sv_content;
                                if (ViewFinder.findView(rootView, R.id.sv_content) != null) {
                                    id = R.id.tooltip_first_name;
                                    // Both tooltips are looked up after sv_content, so a missing
                                    // scroll view is reported ahead of them.
                                    ErrorToolTip tooltipFirstName = ViewFinder.findView(rootView, R.id.tooltip_first_name);
                                    if (tooltipFirstName != null) {
                                        id = R.id.tooltip_last_name;
                                        ErrorToolTip tooltipLastName = ViewFinder.findView(rootView, R.id.tooltip_last_name);
                                        if (tooltipLastName != null) {
                                            id = R.id.tv_page_note;
                                            TextView tvPageNote = ViewFinder.findView(rootView, R.id.tv_page_note);
                                            if (tvPageNote != null) {
                                                id = R.id.tv_page_title;
                                                TextView tvPageTitle = ViewFinder.findView(rootView, R.id.tv_page_title);
                                                if (tvPageTitle != null) {
                                                    id = R.id.view_bottom;
                                                    if (ViewFinder.findView(rootView, R.id.view_bottom) != null) {
                                                        // The same root serves as rootView; the other eight
                                                        // arguments are the views found above.
                                                        return new FragmentAbroadCompaniesBinding(root, obtnAccept, rcConditions, slivFirstName, slivLastName, tooltipFirstName, tooltipLastName, tvPageNote, tvPageTitle);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // E.g. if sliv_last_name is missing, id holds sliv_last_name here and sv_content and the
        // later ids are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
