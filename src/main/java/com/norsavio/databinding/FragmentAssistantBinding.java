/*
 * View binding for the fragment_assistant layout. inflate builds the layout, optionally adds it to
 * a parent and calls bind, which checks eight child ids in a fixed order and wraps the root with
 * four of the views; the first missing one ends the checks with a NullPointerException naming it.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.R;
import com.norsavio.core.view.OpedoAssistantInput;

import viewutil.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class FragmentAssistantBinding implements ViewBinding {
    public final OpedoAssistantInput assistantInput;
    public final TextView backText;
    public final TextView opedoTitle;
    public final RecyclerView opedoList;
    public final ConstraintLayout rootView;

    /**
     * Argument order puts opedoList before the two text views, unlike the field order.
     */
    public FragmentAssistantBinding(ConstraintLayout rootView, OpedoAssistantInput assistantInput, RecyclerView opedoList, TextView backText, TextView opedoTitle) {
        this.rootView = rootView;
        this.assistantInput = assistantInput;
        this.opedoList = opedoList;
        this.backText = backText;
        this.opedoTitle = opedoTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentAssistantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated detached and added by hand, so passing attachToParent true needs a non-null parent.
     */
    public static FragmentAssistantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_assistant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAssistantBinding bind(View rootView) {
        int id;
        // assistant_input is checked first, ahead of the layout containers, so its absence is
        // reported before any other.
        id = R.id.assistant_input;
        OpedoAssistantInput assistantInput = ViewFinder.findView(rootView, R.id.assistant_input);
        if (assistantInput != null) {
            id = R.id.cl_bottom_view;
            // cl_bottom_view, cl_content, cl_toolbar and img_opedo are required to exist but are
            // not kept in any field.
            if (ViewFinder.findView(rootView, R.id.cl_bottom_view) != null) {
                id = R.id.cl_content;
                if (ViewFinder.findView(rootView, R.id.cl_content) != null) {
                    // The root cast runs only after three lookups passed, so a root that is not a
                    // ConstraintLayout still reports a missing earlier view first.
                    ConstraintLayout root = (ConstraintLayout) rootView;
                    id = R.id.cl_toolbar;
                    if (ViewFinder.findView(rootView, R.id.cl_toolbar) != null) {
                        id = R.id.img_opedo;
                        if (ViewFinder.findView(rootView, R.id.img_opedo) != null) {
                            id = R.id.rv_opedo;
                            RecyclerView opedoList = ViewFinder.findView(rootView, R.id.rv_opedo);
                            if (opedoList != null) {
                                id = R.id.tv_back;
                                TextView backText = ViewFinder.findView(rootView, R.id.tv_back);
                                if (backText != null) {
                                    id = R.id.tv_opedo;
                                    TextView opedoTitle = ViewFinder.findView(rootView, R.id.tv_opedo);
                                    if (opedoTitle != null) {
                                        // Reached only when all eight ids were found.
                                        return new FragmentAssistantBinding(root, assistantInput, opedoList, backText, opedoTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // E.g. with rv_opedo missing, id is rv_opedo here and tv_back and tv_opedo are never
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
