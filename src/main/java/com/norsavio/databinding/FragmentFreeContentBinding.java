/*
 * Wraps the inflated fragment_free_content layout, rooted at a ConstraintLayout, and keeps its
 * header image, no-result view, back and title texts and web view. Both inflate overloads end in
 * bind. bind checks a fixed sequence of IDs and stops at the first missing one with a
 * NullPointerException naming it; otherwise it builds the binding through the constructor.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import com.norsavio.core.view.LazyImageView;
import com.norsavio.core.view.NoResultView;

import views.ViewFinder;

public final class FragmentFreeContentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LazyImageView headerImage;

    public final NoResultView noResultView;

    /**
     * backText holds tv_back and pageTitle holds tv_page_title, because the constructor maps each
     * differently named parameter onto these fields.
     */
    public final TextView backText;

    public final TextView pageTitle;

    public final WebView wvFreecontent;

    /**
     * The constructor stores references only. Its webView parameter becomes the wvFreecontent
     * field.
     */
    public FragmentFreeContentBinding(ConstraintLayout rootView, LazyImageView headerImage,
            NoResultView noResultView, TextView tvBack, TextView tvPageTitle, WebView webView) {
        this.rootView = rootView;
        this.headerImage = headerImage;
        this.noResultView = noResultView;
        this.backText = tvBack;
        this.pageTitle = tvPageTitle;
        this.wvFreecontent = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentFreeContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout params, with attach set to false.
     * Attaching is done by hand afterwards, and a true attachToParent with a null parent throws a
     * NullPointerException at addView.
     */
    public static FragmentFreeContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_free_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's ConstraintLayout root. The cast comes after the cl_content
     * lookup, so a missing cl_content is reported before a wrong root type raises
     * ClassCastException.
     */
    public static FragmentFreeContentBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            // cl_content, cl_header and sv_content must be present for bind to succeed, but none
            // of them is stored.
            id = R.id.cl_content;
            ConstraintLayout clContent = (ConstraintLayout) ViewFinder.findView(rootView, id);
            if (clContent == null) {
                break missingId;
            }
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.cl_header;
            ConstraintLayout clHeader = (ConstraintLayout) ViewFinder.findView(rootView, id);
            if (clHeader == null) {
                break missingId;
            }
            id = R.id.image_header;
            LazyImageView imageHeader = (LazyImageView) ViewFinder.findView(rootView, id);
            if (imageHeader == null) {
                break missingId;
            }
            id = R.id.no_result_view;
            NoResultView noResultView = (NoResultView) ViewFinder.findView(rootView, id);
            if (noResultView == null) {
                break missingId;
            }
            id = R.id.sv_content;
            ScrollView svContent = (ScrollView) ViewFinder.findView(rootView, id);
            if (svContent == null) {
                break missingId;
            }
            id = R.id.tv_back;
            TextView tvBack = (TextView) ViewFinder.findView(rootView, id);
            if (tvBack == null) {
                break missingId;
            }
            id = R.id.tv_page_title;
            TextView tvPageTitle = (TextView) ViewFinder.findView(rootView, id);
            if (tvPageTitle == null) {
                break missingId;
            }
            id = R.id.wv_freecontent;
            WebView wvFreecontent = (WebView) ViewFinder.findView(rootView, id);
            if (wvFreecontent == null) {
                break missingId;
            }
            // The cast root, not clContent, becomes rootView.
            return new FragmentFreeContentBinding(constraintLayout, 
                    imageHeader, noResultView, tvBack, tvPageTitle, wvFreecontent);
        }
        // id holds the ID whose lookup just returned null. For example, if only the scroll view is
        // absent, id is R.id.sv_content and the message names sv_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
