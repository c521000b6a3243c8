/*
 * Wraps the inflated fragment_free_content_modal layout, rooted at a ConstraintLayout, and keeps
 * its progress bar, content and title texts, top separator and web view. Both inflate overloads
 * funnel into bind. bind verifies a fixed list of IDs in order and builds the binding only when
 * each one is found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;

import views.ViewFinder;

public final class FragmentFreeContentModalBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ProgressBar progressBar;

    /**
     * contentText holds the view with ID tv_content; the other fields keep their ID-based names.
     */
    public final TextView contentText;

    public final TextView tvTitle;

    /**
     * vTopSeparator is kept, whereas the sheet_notch view is only checked by bind.
     */
    public final View vTopSeparator;

    public final WebView wvFreecontent;

    /**
     * The constructor assigns references only. tvContent maps to contentText, and webView maps to
     * wvFreecontent.
     */
    public FragmentFreeContentModalBinding(ConstraintLayout rootView,
            ProgressBar progressBar, TextView tvContent, TextView tvTitle,
            View vTopSeparator, WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.contentText = tvContent;
        this.tvTitle = tvTitle;
        this.vTopSeparator = vTopSeparator;
        this.wvFreecontent = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentFreeContentModalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater uses parent only to build fitting layout params. The root is added to parent
     * manually when attachToParent is true, which requires a non-null parent.
     */
    public static FragmentFreeContentModalBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_free_content_modal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast before any lookup. A root that is not a ConstraintLayout therefore throws
     * ClassCastException without reaching the ID checks.
     */
    public static FragmentFreeContentModalBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            ConstraintLayout contentConstraintLayout = (ConstraintLayout) rootView;
            // ll_content and sheet_notch are presence checks; neither is handed to the
            // constructor.
            id = R.id.ll_content;
            LinearLayout llContent = (LinearLayout) ViewFinder.findView(rootView, id);
            if (llContent == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findView(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.sheet_notch;
            View sheetNotch = ViewFinder.findView(rootView, id);
            if (sheetNotch == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewFinder.findView(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewFinder.findView(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.v_top_separator;
            View vTopSeparator = ViewFinder.findView(rootView, id);
            if (vTopSeparator == null) {
                break missingId;
            }
            id = R.id.wv_freecontent;
            WebView wvFreecontent = (WebView) ViewFinder.findView(rootView, id);
            if (wvFreecontent == null) {
                break missingId;
            }
            return new FragmentFreeContentModalBinding(contentConstraintLayout, 
                    progressBar, tvContent, tvTitle, vTopSeparator, wvFreecontent);
        }
        // Only a break reaches this line, leaving id on the failing lookup. For example, if only
        // tv_title is missing, the message names tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
