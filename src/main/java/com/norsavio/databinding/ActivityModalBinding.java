/*
 * View binding for the activity_modal layout: inflate builds the layout, optionally adds it to a
 * parent, and bind checks that container_modal exists before wrapping the root ConstraintLayout.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.R;

import viewutil.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityModalBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivityModalBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityModalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityModalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand, so passing attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_modal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityModalBinding bind(View rootView) {
        // Throws ClassCastException if the root is not a ConstraintLayout, before the child check.
        ConstraintLayout root = (ConstraintLayout) rootView;
        if (ViewFinder.findView(rootView, R.id.container_modal) != null) {
            return new ActivityModalBinding(root);
        }
        // Reached only when container_modal is absent; the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.container_modal)));
    }
}
