/*
 * Binds the fragment_bramevan_qr_list layout to fields for its header bar, packages list and two
 * texts. inflate builds the tree and calls bind. bind checks six ids in order, throws on the first
 * absent one, and otherwise builds the binding from what it found.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;

import util.ViewFinder;

/**
 * Typed handles to views in the fragment_bramevan_qr_list layout. packagesList, content and
 * title come from rv_packages, tv_content and tv_title.
 */
public final class FragmentBramevanQrListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final SecondaryHeaderBar headerBar;

  public final RecyclerView packagesList;

  public final TextView content;

  public final TextView title;

  /**
   * Stored arguments are assigned without checks; bind passes only views it has already found.
   */
  public FragmentBramevanQrListBinding(ConstraintLayout rootView,
      SecondaryHeaderBar headerBar, NoResultView noResultView,
      RecyclerView packagesList, TextView content, TextView title) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.packagesList = packagesList;
    this.content = content;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBramevanQrListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBramevanQrListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater takes only layout params from the parent. Attachment is left to addView below,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bramevan_qr_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException on the first id whose lookup yields null, or
   * ClassCastException when rootView is not a ConstraintLayout; the cast runs before any lookup.
   */
  public static FragmentBramevanQrListBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = ViewFinder.find(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      // no_result_view must be present for bind to succeed.
      id = R.id.no_result_view;
      NoResultView noResultView = ViewFinder.find(rootView, id);
      if (noResultView == null) {
        break missingId;
      }

      id = R.id.rv_packages;
      RecyclerView packagesList = ViewFinder.find(rootView, id);
      if (packagesList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewFinder.find(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewFinder.find(rootView, id);
      if (title == null) {
        break missingId;
      }

      // v_top_space is required to exist but is kept out of the binding.
      id = R.id.v_top_space;
      View vTopSpace = ViewFinder.find(rootView, id);
      if (vTopSpace == null) {
        break missingId;
      }

      return new FragmentBramevanQrListBinding(rootLayout, headerBar,
          noResultView, packagesList, content, title);
    }
    // Example: if only tv_title is missing, the four lookups before it pass, id holds
    // R.id.tv_title, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
