/*
 * View binding for the fragment_agreement layout. inflate builds the layout, optionally adds it to
 * a parent and calls bind, which checks ten child ids in a fixed order, stops at the first missing
 * one with a NullPointerException naming it, and otherwise wraps the root and seven views.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.R;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.base.FontTextView;

import viewutil.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class FragmentAgreementBinding implements ViewBinding {
    public final OpetButton acceptButton;
    public final WebView wvAgreement;
    public final TextView backText;
    public final ConstraintLayout buttonContainer;
    public final ScrollView contentScroll;
    public final TextView pageTitle;
    /**
     * Declared as FontTextView, so once inflated it already shows the typeface that class sets in
     * its constructor.
     */
    public final FontTextView scrollDownText;
    public final ConstraintLayout rootView;

    /**
     * Argument order differs from the field order; bind passes the views in exactly this order.
     */
    public FragmentAgreementBinding(ConstraintLayout rootView, ConstraintLayout buttonContainer, FontTextView scrollDownText, OpetButton acceptButton, ScrollView contentScroll, TextView backText, TextView pageTitle, WebView agreementWebView) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.scrollDownText = scrollDownText;
        this.acceptButton = acceptButton;
        this.contentScroll = contentScroll;
        this.backText = backText;
        this.pageTitle = pageTitle;
        this.wvAgreement = agreementWebView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attachment, so the root is returned unattached.
     */
    public static FragmentAgreementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only when attachToParent is true; the layout is always inflated detached
     * first.
     */
    public static FragmentAgreementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAgreementBinding bind(View rootView) {
        int id;
        // id is set before each lookup so the final exception names the view whose check failed.
        id = R.id.cl_content;
        if (ViewFinder.findView(rootView, R.id.cl_content) != null) {
            // The root cast follows the cl_content check, so a missing cl_content is reported
            // before a ClassCastException for a root that is not a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.cl_header;
            // cl_header and cl_web, like cl_content, must exist but are not kept in any field.
            if (ViewFinder.findView(rootView, R.id.cl_header) != null) {
                id = R.id.cl_obtn;
                ConstraintLayout buttonContainer = ViewFinder.findView(rootView, R.id.cl_obtn);
                if (buttonContainer != null) {
                    id = R.id.cl_web;
                    if (ViewFinder.findView(rootView, R.id.cl_web) != null) {
                        id = R.id.ftv_scroll_down;
                        FontTextView scrollDownText = ViewFinder.findView(rootView, R.id.ftv_scroll_down);
                        if (scrollDownText != null) {
                            id = R.id.obtn_accept;
                            OpetButton acceptButton = ViewFinder.findView(rootView, R.id.obtn_accept);
                            if (acceptButton != null) {
                                id = R.id.sv_content;
                                ScrollView contentScroll = ViewFinder.findView(rootView, R.id.sv_content);
                                if (contentScroll != null) {
                                    id = R.id.tv_back;
                                    TextView backText = ViewFinder.findView(rootView, R.id.tv_back);
                                    if (backText != null) {
                                        id = R.id.tv_page_title;
                                        TextView pageTitle = ViewFinder.findView(rootView, R.id.tv_page_title);
                                        if (pageTitle != null) {
                                            id = R.id.wv_agreement;
                                            WebView agreementWebView = ViewFinder.findView(rootView, R.id.wv_agreement);
                                            if (agreementWebView != null) {
                                                // Reached only after all ten ids were found.
                                                return new FragmentAgreementBinding(root, buttonContainer, scrollDownText, acceptButton, contentScroll, backText, pageTitle, agreementWebView);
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
        // E.g. with wv_agreement missing, every earlier check passed and the message names
        // wv_agreement.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
